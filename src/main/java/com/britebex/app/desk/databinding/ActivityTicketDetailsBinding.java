/*
 * Declares the shared face of the ticket details screen, which both the phone and sw600dp
 * implementations extend. It holds four view handles assigned once in the constructor, a bindable
 * view model slot, and the static inflate and bind entry points. Every entry point resolves
 * through R.layout.activity_ticket_details, so the library picks the implementation that matches
 * the configuration's layout folder. Subclasses decide how the view model is applied; this class
 * only stores and returns it.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for the ticket details screen (phone and sw600dp variants): header, the Details and
 * Activity tabs, the tab container and the actions button.
 */
public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAdd;
    /**
     * This is the binding of the included back-button header, not a plain view, and its own
     * bindings run as part of this one's.
     */
    @NonNull
    public final LayoutHeaderWithBackBtnBinding layHeader;
    @NonNull
    public final FrameLayout layTicketDetailsTabContainer;
    @NonNull
    public final TabLayout tabLayout;

    @Bindable
    protected TicketDetailsViewModel mTicketDetailsViewModel;

    protected ActivityTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabAdd, LayoutHeaderWithBackBtnBinding layHeader, FrameLayout layTicketDetailsTabContainer, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.layHeader = layHeader;
        this.layTicketDetailsTabContainer = layTicketDetailsTabContainer;
        this.tabLayout = tabLayout;
    }

    /**
     * Abstract so that each layout variant decides whether setting the model triggers a rebind.
     */
    public abstract void setTicketDetailsViewModel(@Nullable TicketDetailsViewModel TicketDetailsViewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public TicketDetailsViewModel getTicketDetailsViewModel() {
        return mTicketDetailsViewModel;
    }

    @NonNull
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, which may be null when
        // none was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, null, false, component);
    }

    public static ActivityTicketDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTicketDetailsBinding)bind(component, view, R.layout.activity_ticket_details);
    }
}
