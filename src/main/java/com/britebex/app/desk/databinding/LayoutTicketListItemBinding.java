/*
 * Declares the views and bindable variables of the ticket list row layout, plus static factories
 * that inflate that layout or attach to an existing view of it. The constructor sets the view
 * fields once. The position and TicketListViewModel live in protected fields that subclasses fill
 * through the abstract setters, and the getters only read them back. Every factory resolves to
 * layout_ticket_list_item.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel;

public abstract class LayoutTicketListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTicketItem;

  @NonNull
  public final ImageView ivAddAudio;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBar pbMenu;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView txtAssignedTo;

  /**
   * Null until a subclass's setPosition stores a value; getPosition returns whatever was last
   * stored.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected TicketListViewModel mTicketListViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must arrive in this parameter order.
   */
  protected LayoutTicketListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTicketItem, ImageView ivAddAudio, ImageView ivMenu, ProgressBar pbMenu,
      RelativeLayout rlMenu, TextView tvCategory, TextView tvExpense, TextView tvLastUpdated,
      TextView tvLocation, TextView tvPriority, TextView tvTicketTitle, TextView txtAssignedTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTicketItem = cvTicketItem;
    this.ivAddAudio = ivAddAudio;
    this.ivMenu = ivMenu;
    this.pbMenu = pbMenu;
    this.rlMenu = rlMenu;
    this.tvCategory = tvCategory;
    this.tvExpense = tvExpense;
    this.tvLastUpdated = tvLastUpdated;
    this.tvLocation = tvLocation;
    this.tvPriority = tvPriority;
    this.tvTicketTitle = tvTicketTitle;
    this.txtAssignedTo = txtAssignedTo;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTicketListViewModel(
      @Nullable TicketListViewModel TicketListViewModel);

  @Nullable
  public TicketListViewModel getTicketListViewModel() {
    return mTicketListViewModel;
  }

  /**
   * When attachToRoot is true the inflated row is added to root;
   * DataBindingUtil.getDefaultComponent returns null unless a default component was set.
   */
  @NonNull
  public static LayoutTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketListItemBinding>inflateInternal(inflater, R.layout.layout_ticket_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketListItemBinding>inflateInternal(inflater, R.layout.layout_ticket_list_item, null, false, component);
  }

  /**
   * The view should be the root of a layout_ticket_list_item; the general result of bind is cast
   * to this type.
   */
  public static LayoutTicketListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTicketListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTicketListItemBinding)bind(component, view, R.layout.layout_ticket_list_item);
  }
}
