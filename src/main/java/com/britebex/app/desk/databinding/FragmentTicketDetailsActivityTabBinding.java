/*
 * Declares the shared binding type for the ticket details activity tab layout. It exposes the
 * activity list, its swipe refresh parent, an empty-state text and a nested binding for the ticket
 * details header. It also holds three bindable variables: the activity list adapter, the ticket
 * details response and the tab's view model. A subclass implements the abstract setters, and the
 * getters just return the stored values. The static inflate and bind methods build a binding from
 * the fragment_ticket_details_activity_tab layout, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.adapters.TicketDetailsActivityListAdapter;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel;

public abstract class FragmentTicketDetailsActivityTabBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor and is final, so it stays valid for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final SwipeRefreshLayout srlParent;

  @NonNull
  public final TextView tvNoActivity;

  /**
   * The header comes as its own binding object instead of a raw view, so its views and variables
   * are reached through this field.
   */
  @NonNull
  public final LayTicketDetailsBinding viewTicketDetails;

  /**
   * The bindable fields stay null until their setters run, and the getters return whatever value
   * was stored last.
   */
  @Bindable
  protected TicketDetailsActivityListAdapter mTicketDetailsActivityListAdapter;

  @Bindable
  protected TicketDetailsResponse mTicketDetailsResponse;

  @Bindable
  protected TicketDetailsActivityTabViewModel mTicketDetailsActivityTabViewModel;

  /**
   * A subclass must pass the views in this order; _localFieldCount tells the parent how many
   * observable fields to track.
   */
  protected FragmentTicketDetailsActivityTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvActivity, SwipeRefreshLayout srlParent,
      TextView tvNoActivity, LayTicketDetailsBinding viewTicketDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActivity = rvActivity;
    this.srlParent = srlParent;
    this.tvNoActivity = tvNoActivity;
    this.viewTicketDetails = viewTicketDetails;
  }

  /**
   * A subclass must implement this so that storing the adapter also schedules a pass that applies
   * it.
   */
  public abstract void setTicketDetailsActivityListAdapter(
      @Nullable TicketDetailsActivityListAdapter ticketDetailsActivityListAdapter);

  @Nullable
  public TicketDetailsActivityListAdapter getTicketDetailsActivityListAdapter() {
    return mTicketDetailsActivityListAdapter;
  }

  /**
   * Implementations receive the raw response; any values shown from it are read during the
   * subclass's binding pass.
   */
  public abstract void setTicketDetailsResponse(@Nullable TicketDetailsResponse ticketDetailsResponse);

  @Nullable
  public TicketDetailsResponse getTicketDetailsResponse() {
    return mTicketDetailsResponse;
  }

  /**
   * The view model is optional at this level; null is allowed and stays null until it is set.
   */
  public abstract void setTicketDetailsActivityTabViewModel(
      @Nullable TicketDetailsActivityTabViewModel ticketDetailsActivityTabViewModel);

  @Nullable
  public TicketDetailsActivityTabViewModel getTicketDetailsActivityTabViewModel() {
    return mTicketDetailsActivityTabViewModel;
  }

  /**
   * Inflates the activity tab layout under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTicketDetailsActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which subclass inflateInternal creates, so the cast is valid only for
    // this layout resource.
    return ViewDataBinding.<FragmentTicketDetailsActivityTabBinding>inflateInternal(inflater, R.layout.fragment_ticket_details_activity_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailsActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view tree that has no container
    // layout params.
    return ViewDataBinding.<FragmentTicketDetailsActivityTabBinding>inflateInternal(inflater, R.layout.fragment_ticket_details_activity_tab, null, false, component);
  }

  /**
   * Works only on the root view of an already inflated activity tab layout; any other view makes
   * the cast or lookup fail.
   */
  public static FragmentTicketDetailsActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailsActivityTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // When a binding is already stored on the view, that binding is returned instead of a new one.
    return (FragmentTicketDetailsActivityTabBinding)bind(component, view, R.layout.fragment_ticket_details_activity_tab);
  }
}
