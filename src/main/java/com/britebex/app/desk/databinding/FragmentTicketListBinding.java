/*
 * Exposes the views of the ticket list screen layout as final fields and holds two bindable
 * values, a view model and an adapter, whose setters subclasses implement. Callers get an instance
 * through the static inflate or bind factories, which all pass R.layout.fragment_ticket_list to
 * ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). After creation the fragment code reads the view fields
 * directly and pushes state through the two setters; the subclass decides what, if anything, to
 * rebind.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.adapters.TicketListAdapter;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFilterTicket;

  @NonNull
  public final CardView cvFilterTicket;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final SwipeRefreshLayout srlTicketList;

  @NonNull
  public final SearchView svTicket;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvNoTickets;

  /**
   * Read back by getTicketListViewModel, but only the abstract setter writes it, so the subclass
   * controls whether assigning it triggers a rebind.
   */
  @Bindable
  protected TicketListViewModel mTicketListViewModel;

  /**
   * Returned by getTicketListAdapter; the subclass setter decides how a new value reaches the
   * RecyclerView.
   */
  @Bindable
  protected TicketListAdapter mTicketListAdapter;

  /**
   * Receives each view after the subclass has located it and keeps it in a final field.
   * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFilterTicket, CardView cvFilterTicket, RecyclerView rvTickets,
      LinearLayout scroll, SwipeRefreshLayout srlTicketList, SearchView svTicket,
      TabLayout tabLayout, TextView tvFilterCount, TextView tvNoTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterTicket = btnFilterTicket;
    this.cvFilterTicket = cvFilterTicket;
    this.rvTickets = rvTickets;
    this.scroll = scroll;
    this.srlTicketList = srlTicketList;
    this.svTicket = svTicket;
    this.tabLayout = tabLayout;
    this.tvFilterCount = tvFilterCount;
    this.tvNoTickets = tvNoTickets;
  }

  public abstract void setTicketListViewModel(@Nullable TicketListViewModel TicketListViewModel);

  @Nullable
  public TicketListViewModel getTicketListViewModel() {
    return mTicketListViewModel;
  }

  public abstract void setTicketListAdapter(@Nullable TicketListAdapter TicketListAdapter);

  @Nullable
  public TicketListAdapter getTicketListAdapter() {
    return mTicketListAdapter;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which hands the layout id and the default component
    // to ViewDataBinding.inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from fragment_ticket_list.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
