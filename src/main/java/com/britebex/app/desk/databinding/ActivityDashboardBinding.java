/*
 * Declares the binding type for the dashboard layout. It holds public fields for its views and for
 * the included header binding, a bindable view model, and static factories that inflate or bind
 * activity_dashboard. A concrete subclass fills the fields through the protected constructor and
 * implements setViewModel. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which calls ViewDataBinding with the layout id.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.viewmodels.DashboardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView btmNavView;
    @NonNull
    public final ConstraintLayout containerMain;
    @NonNull
    public final FrameLayout containerTabData;
    /**
     * This is the binding of the included app header, not a plain view, and it keeps its own flags
     * as a child binding.
     */
    @NonNull
    public final LayoutAppHeaderBinding header;
    @NonNull
    public final DrawerLayout main;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvVersionName;
    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel. It is null until
     * it is set.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * views arrive already cast from the bindings array.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView btmNavView, ConstraintLayout containerMain, FrameLayout containerTabData, LayoutAppHeaderBinding header, DrawerLayout main, NavigationView navigationView, TextView tvNoData, TextView tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btmNavView = btmNavView;
        this.containerMain = containerMain;
        this.containerTabData = containerTabData;
        this.header = header;
        this.main = main;
        this.navigationView = navigationView;
        this.tvNoData = tvNoData;
        this.tvVersionName = tvVersionName;
    }

    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used only as a parent; when attachToRoot is true, the new view is added to it.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned binding's
        // root view.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_dashboard for the cast to this type to
        // hold.
        return (ActivityDashboardBinding) bind(component, view, R.layout.activity_dashboard);
    }

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
