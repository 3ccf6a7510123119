/*
 * Declares the typed binding for the layout_action_item layout: a public ImageView plus three
 * bindable variables, namely a TicketAction model, a Boolean lastIndex and an
 * ActionDialogFragment.ActionListener, whose abstract setters LayoutActionItemBindingImpl
 * implements. The static inflate and bind methods all resolve to R.layout.layout_action_item. They
 * either inflate it through ViewDataBinding.inflateInternal or bind an already inflated view, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.fragments.ActionDialogFragment;
import com.britebex.app.desk.ticket_listing.models.responses.TicketAction;

public abstract class LayoutActionItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @Bindable
  protected TicketAction mModel;

  /**
   * Boxed so it can be null; the implementation unboxes it with safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean mLastIndex;

  @Bindable
  protected ActionDialogFragment.ActionListener mListener;

  /**
   * Only the view with an id is passed in here; bound views without ids are kept by the
   * implementation.
   */
  protected LayoutActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
  }

  public abstract void setModel(@Nullable TicketAction model);

  @Nullable
  public TicketAction getModel() {
    return mModel;
  }

  public abstract void setLastIndex(@Nullable Boolean lastIndex);

  @Nullable
  public Boolean getLastIndex() {
    return mLastIndex;
  }

  public abstract void setListener(@Nullable ActionDialogFragment.ActionListener listener);

  @Nullable
  public ActionDialogFragment.ActionListener getListener() {
    return mListener;
  }

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static LayoutActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionItemBinding>inflateInternal(inflater, R.layout.layout_action_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the four-argument form with null and false.
   */
  @NonNull
  public static LayoutActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionItemBinding>inflateInternal(inflater, R.layout.layout_action_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActionItemBinding)bind(component, view, R.layout.layout_action_item);
  }
}
