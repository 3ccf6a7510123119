/*
 * Declares the view references of the service board split view layout and the static factories
 * that inflate or bind it. Unlike the list binding it has no bindable variables, so a subclass
 * only supplies the eight views through the protected constructor. Each factory passes
 * R.layout.fragment_service_board_split_view to ViewDataBinding's inflateInternal or bind and
 * casts the result to this type. The factories use DataBindingUtil's default component unless a
 * component is given.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.britebex.app.desk.R;

/**
 * A data binding class for the <tt>fragment_service_board_split_view.xml</tt> layout file.
 */
public abstract class FragmentServiceBoardSplitViewBinding extends ViewDataBinding {
  /**
   * The {@code R.id.fab_add} resource.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * The {@code R.id.iv_sb_listing} resource.
   */
  @NonNull
  public final ImageView ivSbListing;

  /**
   * The {@code R.id.lay_service_board} resource.
   */
  @NonNull
  public final FrameLayout layServiceBoard;

  /**
   * The {@code R.id.lay_ticket_list} resource.
   */
  @NonNull
  public final FrameLayout layTicketList;

  /**
   * The {@code R.id.rl_content_helper} resource.
   */
  @NonNull
  public final RelativeLayout rlContentHelper;

  /**
   * The {@code R.id.tv_no_data} resource.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * The {@code R.id.tv_service_board_content_helper} resource.
   */
  @NonNull
  public final TextView tvServiceBoardContentHelper;

  /**
   * The {@code R.id.view_divider} resource.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps each view
   * reference, which the fields mark as non-null.
   */
  protected FragmentServiceBoardSplitViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAdd, ImageView ivSbListing,
      FrameLayout layServiceBoard, FrameLayout layTicketList, RelativeLayout rlContentHelper,
      TextView tvNoData, TextView tvServiceBoardContentHelper, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.ivSbListing = ivSbListing;
    this.layServiceBoard = layServiceBoard;
    this.layTicketList = layTicketList;
    this.rlContentHelper = rlContentHelper;
    this.tvNoData = tvNoData;
    this.tvServiceBoardContentHelper = tvServiceBoardContentHelper;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentServiceBoardSplitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the root may be null; the call delegates with DataBindingUtil's default component to
    // the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceBoardSplitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id yields a binding of this type.
    return (FragmentServiceBoardSplitViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_service_board_split_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBoardSplitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceBoardSplitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached to any parent.
    return (FragmentServiceBoardSplitViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_service_board_split_view, null, false, component);
  }

  public static FragmentServiceBoardSplitViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentServiceBoardSplitViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (FragmentServiceBoardSplitViewBinding) bind(component, view,
        R.layout.fragment_service_board_split_view);
  }
}
