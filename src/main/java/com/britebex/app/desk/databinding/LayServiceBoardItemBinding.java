/*
 * Holds typed references to the views of the lay_service_board_item layout and the four values
 * bound into them: a position, a list of Status entries, a selection listener and a
 * ServiceBoardDataHandler. The static inflate methods build the view tree from that layout and
 * return its binding, while bind wraps a view that already exists. The getters read the stored
 * values. The setters are abstract, so the implementing subclass decides when a change reaches the
 * views.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler;
import com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardsItemSelectionListener;
import com.britebex.app.desk.homepage.v2.model.responses.Status;

import java.util.List;

public abstract class LayServiceBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llServiceBoard;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvClosedCount;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvExpiredCount;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvInProgressCount;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenCount;

  /**
   * The bound values are protected so the implementing subclass can write them in its setters and
   * read them when it refreshes the views; each stays null until set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected List<Status> mStatusList;

  @Bindable
  protected ServiceBoardsItemSelectionListener mListener;

  @Bindable
  protected ServiceBoardDataHandler mViewModel;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so each
   * reference stays fixed for the life of the binding; the observed-field count goes straight to
   * ViewDataBinding.
   */
  protected LayServiceBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llServiceBoard, RelativeLayout rlContent, TextView textView,
      TextView tvClosed, TextView tvClosedCount, TextView tvExpired, TextView tvExpiredCount,
      TextView tvInProgress, TextView tvInProgressCount, TextView tvOpen, TextView tvOpenCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llServiceBoard = llServiceBoard;
    this.rlContent = rlContent;
    this.textView = textView;
    this.tvClosed = tvClosed;
    this.tvClosedCount = tvClosedCount;
    this.tvExpired = tvExpired;
    this.tvExpiredCount = tvExpiredCount;
    this.tvInProgress = tvInProgress;
    this.tvInProgressCount = tvInProgressCount;
    this.tvOpen = tvOpen;
    this.tvOpenCount = tvOpenCount;
  }

  /**
   * Returns whatever was last passed to setPosition, or null if it was never set.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public List<Status> getStatusList() {
    return mStatusList;
  }

  @Nullable
  public ServiceBoardsItemSelectionListener getListener() {
    return mListener;
  }

  @Nullable
  public ServiceBoardDataHandler getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer Position);

  public abstract void setStatusList(@Nullable List<Status> StatusList);

  public abstract void setListener(@Nullable ServiceBoardsItemSelectionListener Listener);

  public abstract void setViewModel(@Nullable ServiceBoardDataHandler ViewModel);

  /**
   * Uses the application-wide default binding component; with attachToRoot false the view is only
   * given layout parameters from root and is not added to it.
   */
  @NonNull
  public static LayServiceBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lay_service_board_item, viewGroup, attachToViewGroup, component)
   */
  @NonNull
  @Deprecated
  public static LayServiceBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is inflated and which binding type comes
    // back, so the cast to this type holds only for lay_service_board_item.
    return ViewDataBinding.<LayServiceBoardItemBinding>inflateInternal(inflater, R.layout.lay_service_board_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container's layout parameters apply to the
   * root view.
   */
  @NonNull
  public static LayServiceBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lay_service_board_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayServiceBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayServiceBoardItemBinding>inflateInternal(inflater, R.layout.lay_service_board_item, null, false, component);
  }

  /**
   * The view must come from lay_service_board_item, since the binding lookup is keyed by that
   * layout id.
   */
  public static LayServiceBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayServiceBoardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding made for this layout id.
    return (LayServiceBoardItemBinding)bind(component, view, R.layout.lay_service_board_item);
  }
}
