/*
 * Declares the shared binding type for the service board summary layout. It holds the seven views
 * the layout exposes, plus three bindable variables: a summary adapter, a show-back flag and a
 * service board model. The setters are abstract, so a subclass both stores each value and marks
 * its own flags dirty. The static inflate and bind methods create or attach a binding, and the
 * library picks the concrete subclass from the layout resource. Calls without a component argument
 * resolve DataBindingUtil's default component and then delegate to the deprecated overloads.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter;
import com.britebex.app.desk.homepage.v2.model.ServiceBoardDto;

public abstract class FragmentServiceBoardSummaryBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor and is final, so code can read the views
   * directly without looking them up.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llServiceBoardName;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlDateRange;

  @NonNull
  public final SwipeRefreshLayout srlStatusList;

  @NonNull
  public final TextView tvCustomDates;

  @NonNull
  public final TextView tvSummary;

  /**
   * The three bindable fields are written only by the subclass's setters; until a setter runs,
   * each getter below returns null.
   */
  @Bindable
  protected ServiceBoardSummaryAdapter mSbAdapter;

  @Bindable
  protected Boolean mShowBack;

  @Bindable
  protected ServiceBoardDto mModel;

  /**
   * Subclasses pass the views in this exact order, matching their own bindings array;
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected FragmentServiceBoardSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llServiceBoardName,
      RecyclerView recyclerView1, RelativeLayout rlDateRange, SwipeRefreshLayout srlStatusList,
      TextView tvCustomDates, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llServiceBoardName = llServiceBoardName;
    this.recyclerView1 = recyclerView1;
    this.rlDateRange = rlDateRange;
    this.srlStatusList = srlStatusList;
    this.tvCustomDates = tvCustomDates;
    this.tvSummary = tvSummary;
  }

  /**
   * Implementations must store the adapter and mark it dirty so the next pass applies it to the
   * list.
   */
  public abstract void setSbAdapter(@Nullable ServiceBoardSummaryAdapter sbAdapter);

  @Nullable
  public ServiceBoardSummaryAdapter getSbAdapter() {
    return mSbAdapter;
  }

  /**
   * A null value is allowed here; the subclass decides how null affects the back button.
   */
  public abstract void setShowBack(@Nullable Boolean showBack);

  @Nullable
  public Boolean getShowBack() {
    return mShowBack;
  }

  public abstract void setModel(@Nullable ServiceBoardDto model);

  @Nullable
  public ServiceBoardDto getModel() {
    return mModel;
  }

  /**
   * Inflates the summary layout into root, attaching it only when attachToRoot is true, and
   * returns the binding for the new views.
   */
  @NonNull
  public static FragmentServiceBoardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBoardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which subclass inflateInternal builds, so this cast holds only for
    // that layout.
    return ViewDataBinding.<FragmentServiceBoardSummaryBinding>inflateInternal(inflater, R.layout.fragment_service_board_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBoardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBoardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentServiceBoardSummaryBinding>inflateInternal(inflater, R.layout.fragment_service_board_summary, null, false, component);
  }

  /**
   * The view must be the root of an already inflated summary layout; if a binding is already
   * stored on it, that same binding is returned.
   */
  public static FragmentServiceBoardSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBoardSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentServiceBoardSummaryBinding)bind(component, view, R.layout.fragment_service_board_summary);
  }
}
