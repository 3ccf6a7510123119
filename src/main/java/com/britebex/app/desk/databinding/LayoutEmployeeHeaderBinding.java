/*
 * Declares the close icon, title and bindable EmployeeListener for layout_employee_header, along
 * with the static factories that inflate or bind that layout. The listener is set through the
 * abstract setViewListener. Its implementation stores the listener, sets a dirty bit and requests
 * a rebind that wires the click handler of ivCross to it. Overloads that omit a component pass
 * DataBindingUtil's default one to the deprecated overloads, which name the layout resource and
 * let ViewDataBinding build the implementation.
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
import com.britebex.app.desk.addtickets.interfaces.EmployeeListener;

/**
 * Binding for layout_employee_header. It holds a close icon ivCross, a title, and an
 * EmployeeListener variable.
 */
public abstract class LayoutEmployeeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvTitle;

  /**
   * The listener whose onClose receives clicks on ivCross.
   */
  @Bindable
  protected EmployeeListener mViewListener;

  protected LayoutEmployeeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mViewListener so that getViewListener returns it. Null
   * is accepted and removes the click handler on the next rebind.
   */
  public abstract void setViewListener(@Nullable EmployeeListener viewListener);

  @Nullable
  public EmployeeListener getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static LayoutEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters to the inflated view.
    return ViewDataBinding.<LayoutEmployeeHeaderBinding>inflateInternal(inflater, R.layout.layout_employee_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmployeeHeaderBinding>inflateInternal(inflater, R.layout.layout_employee_header, null, false, component);
  }

  public static LayoutEmployeeHeaderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmployeeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEmployeeHeaderBinding)bind(component, view, R.layout.layout_employee_header);
  }
}
