/*
 * Declares the views and the bindable adapter of the service board list layout, plus the static
 * ways to get a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_service_board_list. They use DataBindingUtil's default component unless one is
 * given. A subclass supplies the view references through the protected constructor and implements
 * setAdapter, which must store the value in mAdapter for getAdapter to return it.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.adapters.ServiceBoardListAdapter;

public abstract class FragmentServiceBoardListBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView atvServiceBoard;
    @NonNull
    public final RelativeLayout rlDateRange;
    @NonNull
    public final RecyclerView rvCustomer;
    @NonNull
    public final SwipeRefreshLayout srlServiceBoardList;
    @NonNull
    public final TextView tvCustomDates;
    @NonNull
    public final TextView tvNoData;

    /**
     * Held in the base so getAdapter can read it; only subclasses write it, through setAdapter.
     */
    @Bindable
    protected ServiceBoardListAdapter mAdapter;

    /**
     * The local field count goes to ViewDataBinding as the number of observed local fields; the
     * six views are kept as given.
     */
    protected FragmentServiceBoardListBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView atvServiceBoard, RelativeLayout rlDateRange, RecyclerView rvCustomer, SwipeRefreshLayout srlServiceBoardList, TextView tvCustomDates, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atvServiceBoard = atvServiceBoard;
        this.rlDateRange = rlDateRange;
        this.rvCustomer = rvCustomer;
        this.srlServiceBoardList = srlServiceBoardList;
        this.tvCustomDates = tvCustomDates;
        this.tvNoData = tvNoData;
    }

    public abstract void setAdapter(@Nullable ServiceBoardListAdapter adapter);

    @Nullable
    public ServiceBoardListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentServiceBoardListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component to the four-argument overload, which
        // is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentServiceBoardListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentServiceBoardListBinding>inflateInternal(inflater, R.layout.fragment_service_board_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentServiceBoardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentServiceBoardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view comes back
        // unattached.
        return ViewDataBinding.<FragmentServiceBoardListBinding>inflateInternal(inflater, R.layout.fragment_service_board_list, null, false, component);
    }

    public static FragmentServiceBoardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentServiceBoardListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the result is cast to this
        // type.
        return (FragmentServiceBoardListBinding)bind(component, view, R.layout.fragment_service_board_list);
    }
}
