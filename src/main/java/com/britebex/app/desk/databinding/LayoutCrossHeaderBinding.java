/*
 * Exposes the close icon and title of layout_cross_header plus one bindable CrossHeaderListener,
 * and supplies the static inflate and bind factories for that layout. The setter is abstract: the
 * implementation stores the listener, sets its dirty bit and requests a rebind, and the rebind
 * installs the click handler on ivCross. The factories without a component argument substitute
 * DataBindingUtil's default component and forward to the deprecated overloads that name the layout
 * resource.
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
import com.britebex.app.desk.addtickets.interfaces.CrossHeaderListener;

/**
 * Header with a close control and a title. A tap on ivCross goes to the listener's onClose.
 */
public abstract class LayoutCrossHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is null until setViewListener runs, and while it is null the rebind leaves ivCross with
   * no click listener.
   */
  @Bindable
  protected CrossHeaderListener mViewListener;

  protected LayoutCrossHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewListener(@Nullable CrossHeaderListener viewListener);

  @Nullable
  public CrossHeaderListener getViewListener() {
    // Returns the last listener given, without consulting the view.
    return mViewListener;
  }

  @NonNull
  public static LayoutCrossHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCrossHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCrossHeaderBinding>inflateInternal(inflater, R.layout.layout_cross_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCrossHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCrossHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCrossHeaderBinding>inflateInternal(inflater, R.layout.layout_cross_header, null, false, component);
  }

  public static LayoutCrossHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCrossHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_cross_header.
    return (LayoutCrossHeaderBinding)bind(component, view, R.layout.layout_cross_header);
  }
}
