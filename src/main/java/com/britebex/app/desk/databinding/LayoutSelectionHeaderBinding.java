/*
 * Typed holder for layout_selection_header: an ImageView, a title TextView and one bindable
 * SingleSelectionListener. The subclass implements setViewListener and wires the listener to the
 * ImageView's clicks when bindings run. Callers reach the binding through the static inflate and
 * bind factories, which pass this layout id to ViewDataBinding.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.interfaces.SingleSelectionListener;

public abstract class LayoutSelectionHeaderBinding extends ViewDataBinding {

    /**
     * Null means no listener; the subclass then removes the click handler it had set.
     */
    @Bindable
    protected SingleSelectionListener mViewListener;
    public final ImageView ivCross;
    public final TextView tvTitle;


    /**
     * The subclass supplies both views from its mapped bindings array.
     */
    protected LayoutSelectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCross, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCross = ivCross;
        this.tvTitle = tvTitle;
    }
        public SingleSelectionListener getViewListener() {
        return mViewListener;
    }

    /**
     * The new listener takes effect on the next executeBindings pass, not at once.
     */
    public abstract void setViewListener(@Nullable SingleSelectionListener viewListener);

    @NonNull
    public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class by layout id, so the layout and this cast target
        // must correspond.
        return ViewDataBinding.<LayoutSelectionHeaderBinding>inflateInternal(inflater, R.layout.layout_selection_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so no layout params from a parent are applied.
        return ViewDataBinding.<LayoutSelectionHeaderBinding>inflateInternal(inflater, R.layout.layout_selection_header, null, false, component);
    }
    public static LayoutSelectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSelectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_selection_header inflation for the cast to hold.
        return (LayoutSelectionHeaderBinding)bind(component, view, R.layout.layout_selection_header);
    }
}
