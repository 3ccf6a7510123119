/*
 * Exposes the views and bound values of the row_service_board_details layout as one typed object,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. A caller obtains an instance from inflate or bind, then supplies a Status model, a position
 * and a ServiceBoardSummaryAdapter.OnItemClickListener through the abstract setters, which the
 * subclass implements to push values into the four view fields. The getters only return the
 * protected fields those setters write, so they give null until a setter has run.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter;
import com.britebex.app.desk.homepage.v2.model.responses.Status;

public abstract class RowServiceBoardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View viewSelected;

  /**
   * No view of this row displays this value; it is handed back, together with the model, to the
   * listener when the row is clicked.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Status mModel;

  /**
   * Kept in a field rather than attached to a view, so a click uses whichever listener is set at
   * the moment it happens.
   */
  @Bindable
  protected ServiceBoardSummaryAdapter.OnItemClickListener mListener;

  /**
   * The subclass locates the four views and passes them in already cast to their widget types.
   */
  protected RowServiceBoardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView1, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView1 = textView1;
    this.viewSelected = viewSelected;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable Status model);

  @Nullable
  public Status getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ServiceBoardSummaryAdapter.OnItemClickListener listener);

  @Nullable
  public ServiceBoardSummaryAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false the row is returned without being
   * added to root.
   */
  @NonNull
  public static RowServiceBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowServiceBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal with R.layout.row_service_board_details; they
    // differ only in whether a parent and attach flag are given.
    return ViewDataBinding.<RowServiceBoardDetailsBinding>inflateInternal(inflater, R.layout.row_service_board_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RowServiceBoardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowServiceBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowServiceBoardDetailsBinding>inflateInternal(inflater, R.layout.row_service_board_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_service_board_details instead of inflating a new one,
   * using the default component.
   */
  public static RowServiceBoardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowServiceBoardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowServiceBoardDetailsBinding)bind(component, view, R.layout.row_service_board_details);
  }
}
