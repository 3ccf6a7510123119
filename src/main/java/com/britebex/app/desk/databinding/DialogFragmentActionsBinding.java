/*
 * Abstract binding for dialog_fragment_actions that exposes rvActions and holds the ActionAdapter
 * variable in the @Bindable field mAdapter. The subclass implements setAdapter to store the field
 * and schedule a rebind. getAdapter reads the field back, so it returns what was last set even
 * before the next binding pass copies it into rvActions. Static inflate and bind helpers wrap
 * ViewDataBinding with R.layout.dialog_fragment_actions.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.adapters.ActionAdapter;

/**
 * Binding base for the ticket actions sheet: one list whose adapter is a bindable variable.
 */
public abstract class DialogFragmentActionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvActions;

    /**
     * Null until setAdapter is called; it is protected so the subclass can write it directly.
     */
    @Bindable
    protected ActionAdapter mAdapter;

    protected DialogFragmentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvActions = rvActions;
    }

    /**
     * Declared here so callers can set the adapter through the base type; the implementation
     * stores it and requests a rebind.
     */
    public abstract void setAdapter(@Nullable ActionAdapter adapter);

    @Nullable
    public ActionAdapter getAdapter() {
        // Returns the stored value, not necessarily the adapter currently attached to rvActions.
        return mAdapter;
    }

    @NonNull
    public static DialogFragmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogFragmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentActionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_actions, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static DialogFragmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentActionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_actions, null, false, component);
    }

    public static DialogFragmentActionsBinding bind(@NonNull View view) {
        // Uses the default component; the overload's cast relies on the view belonging to
        // dialog_fragment_actions.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static DialogFragmentActionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentActionsBinding)bind(component, view, R.layout.dialog_fragment_actions);
    }
}
