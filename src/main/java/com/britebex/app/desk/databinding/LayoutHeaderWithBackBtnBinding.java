/*
 * Declares the data-binding holder for the back-button header layout, exposing its cross button,
 * back button and title text as fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the views and the rebind logic.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public abstract class LayoutHeaderWithBackBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Subclasses pass the views already found in the layout; _localFieldCount is the number of
   * observed fields the base class tracks for this binding.
   */
  protected LayoutHeaderWithBackBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCross, ImageButton btnHeaderBack, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCross = btnCross;
    this.btnHeaderBack = btnHeaderBack;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static LayoutHeaderWithBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderWithBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root, attaching
    // to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutHeaderWithBackBtnBinding>inflateInternal(inflater, R.layout.layout_header_with_back_btn, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutHeaderWithBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderWithBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<LayoutHeaderWithBackBtnBinding>inflateInternal(inflater, R.layout.layout_header_with_back_btn, null, false, component);
  }

  public static LayoutHeaderWithBackBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderWithBackBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind resolves the binding for the
    // given layout id.
    return (LayoutHeaderWithBackBtnBinding)bind(component, view, R.layout.layout_header_with_back_btn);
  }
}
