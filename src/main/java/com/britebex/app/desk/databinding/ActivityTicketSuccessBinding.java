/*
 * Declares the ticket success screen's typed handles, the view-details button and the cross
 * header's binding, plus a bindable slot for the submitted ticket. Instances come only from the
 * static inflate and bind methods, which resolve R.layout.activity_ticket_success. The concrete
 * subclass decides how setModel schedules a rebind of the summary.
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

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.model.response.SubmitTicket;

/**
 * Binding for activity_ticket_success: the cross header include, the ticket summary bound to
 * model, and the view-details button.
 */
public abstract class ActivityTicketSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewDetails;

  /**
   * This is the binding of the included cross header, not a plain view.
   */
  @NonNull
  public final LayoutCrossHeaderBinding header;

  /**
   * The created ticket; its fields fill the summary rows.
   */
  @Bindable
  protected SubmitTicket mModel;

  protected ActivityTicketSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewDetails, LayoutCrossHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetails = btnViewDetails;
    this.header = header;
  }

  /**
   * Abstract so the implementation can mark its own flags and request a rebind when the ticket
   * changes; a null model is allowed.
   */
  public abstract void setModel(@Nullable SubmitTicket model);

  @Nullable
  public SubmitTicket getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityTicketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to the library's inflater.
    return ViewDataBinding.<ActivityTicketSuccessBinding>inflateInternal(inflater, R.layout.activity_ticket_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view where it belongs.
    return ViewDataBinding.<ActivityTicketSuccessBinding>inflateInternal(inflater, R.layout.activity_ticket_success, null, false, component);
  }

  public static ActivityTicketSuccessBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which may be none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTicketSuccessBinding)bind(component, view, R.layout.activity_ticket_success);
  }
}
