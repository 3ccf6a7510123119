/*
 * Declares the public view fields of layout_common_header and the static factories that build a
 * binding for it. Each inflate and bind overload without a component fills in DataBindingUtil's
 * default component and forwards to a deprecated overload, which names the layout resource. The
 * base ViewDataBinding then creates the concrete binding, whose constructor hands the three views
 * to this one to store.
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

/**
 * Base binding for the header with back and help buttons; the help button starts hidden.
 */
public abstract class LayoutCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final ImageButton btnHeaderHelp;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0.
   */
  protected LayoutCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnHeaderBack, ImageButton btnHeaderHelp, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderBack = btnHeaderBack;
    this.btnHeaderHelp = btnHeaderHelp;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<LayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.layout_common_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<LayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.layout_common_header, null, false, component);
  }

  public static LayoutCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonHeaderBinding)bind(component, view, R.layout.layout_common_header);
  }
}
