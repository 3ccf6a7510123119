/*
 * Holds typed references to the views of the lay_ticket_details layout and a single bound
 * TicketDetailsCommonViewModel. The inflate methods build the view tree from that layout, and bind
 * wraps an existing view. The abstract setter leaves it to the implementing subclass how a new
 * view model reaches the views.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsCommonViewModel;

public abstract class LayTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddAudio;

  @NonNull
  public final RelativeLayout rlCreatedBy;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView txtAssignedTo;

  @NonNull
  public final View viewDivider;

  /**
   * Stays null until setTicketDetailsCommonViewModel is called; the subclass writes it in that
   * setter.
   */
  @Bindable
  protected TicketDetailsCommonViewModel mTicketDetailsCommonViewModel;

  /**
   * Stores views the subclass has already found in final fields; viewDivider is typed as a plain
   * View, so any view type at that spot fits.
   */
  protected LayTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddAudio, RelativeLayout rlCreatedBy, TextView tvCategory, TextView tvCreatedBy,
      TextView tvExpense, TextView tvPriority, TextView txtAssignedTo, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddAudio = ivAddAudio;
    this.rlCreatedBy = rlCreatedBy;
    this.tvCategory = tvCategory;
    this.tvCreatedBy = tvCreatedBy;
    this.tvExpense = tvExpense;
    this.tvPriority = tvPriority;
    this.txtAssignedTo = txtAssignedTo;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public TicketDetailsCommonViewModel getTicketDetailsCommonViewModel() {
    return mTicketDetailsCommonViewModel;
  }

  public abstract void setTicketDetailsCommonViewModel(
      @Nullable TicketDetailsCommonViewModel TicketDetailsCommonViewModel);

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static LayTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lay_ticket_details, viewGroup, attachToViewGroup, component)
   */
  @NonNull
  @Deprecated
  public static LayTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is inflated and which binding type comes
    // back, so the cast to this type holds only for lay_ticket_details.
    return ViewDataBinding.<LayTicketDetailsBinding>inflateInternal(inflater, R.layout.lay_ticket_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container's layout parameters apply to the
   * root view.
   */
  @NonNull
  public static LayTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lay_ticket_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayTicketDetailsBinding>inflateInternal(inflater, R.layout.lay_ticket_details, null, false, component);
  }

  /**
   * The view must come from lay_ticket_details, since the binding lookup is keyed by that layout
   * id.
   */
  public static LayTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding made for this layout id.
    return (LayTicketDetailsBinding)bind(component, view, R.layout.lay_ticket_details);
  }
}
