/*
 * Declares the ticket list screen's typed handles: the back-button header's binding and the frame
 * that holds the list. It also provides the static ways to get an instance. Inflate creates the
 * views from activity_ticket_list, while bind wraps a view tree that already exists. The overloads
 * without a component pass the default one from DataBindingUtil.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

/**
 * Binding base for the ticket list screen: the back-button header and the container that holds the
 * list fragment.
 */
public abstract class ActivityTicketListBinding extends ViewDataBinding {
    /**
     * This is a binding rather than a view, so callers reach the header's own views through it.
     */
    @NonNull
    public final LayoutHeaderWithBackBtnBinding layHeader;
    @NonNull
    public final FrameLayout layTicketListContainer;

    /**
     * Both handles are final and set only here, before any subclass step runs.
     */
    protected ActivityTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeaderWithBackBtnBinding layHeader, FrameLayout layTicketListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layHeader = layHeader;
        this.layTicketListContainer = layTicketListContainer;
    }

    @NonNull
    public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is given, the inflated tree is added to root. In
        // either case, the root's layout parameters come from root when it is non-null.
        return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, null, false, component);
    }

    public static ActivityTicketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityTicketListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build over the given view.
        return (ActivityTicketListBinding)bind(component, view, R.layout.activity_ticket_list);
    }
}
