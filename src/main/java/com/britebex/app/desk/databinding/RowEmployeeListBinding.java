/*
 * Declares the views and bindable variables of the row_employee_list layout, along with the static
 * entry points for obtaining a binding for it. The constructor stores the four resolved views,
 * while the Employee model and EmployeeListener are held for a concrete subclass that applies them
 * through the abstract setters. The inflate and bind variants delegate inflation and lookup to
 * ViewDataBinding and DataBindingUtil.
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
import com.britebex.app.desk.addtickets.interfaces.EmployeeListener;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.views.CircularImageView;

public abstract class RowEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView pivPeopleImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewDivider;

  /**
   * Set only through the abstract setModel, so the concrete subclass decides how a new model
   * reaches the views; getModel just returns the held value.
   */
  @Bindable
  protected Employee mModel;

  @Bindable
  protected EmployeeListener mListener;

  /**
   * The view arguments must already be resolved from the layout; the constructor only stores them.
   */
  protected RowEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView pivPeopleImage, TextView title, TextView userName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pivPeopleImage = pivPeopleImage;
    this.title = title;
    this.userName = userName;
    this.viewDivider = viewDivider;
  }

  public abstract void setModel(@Nullable Employee model);

  @Nullable
  public Employee getModel() {
    return mModel;
  }

  @Nullable
  public EmployeeListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable EmployeeListener listener);

  /**
   * Uses the default binding component; the variants that take an explicit component are
   * deprecated.
   */
  @NonNull
  public static RowEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_employee_list under root and returns its binding typed
    // as this class.
    return ViewDataBinding.<RowEmployeeListBinding>inflateInternal(inflater, R.layout.row_employee_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is created detached, ready to be added to a
    // parent later.
    return ViewDataBinding.<RowEmployeeListBinding>inflateInternal(inflater, R.layout.row_employee_list, null, false, component);
  }

  public static RowEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEmployeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout. The cast assumes
    // the view came from row_employee_list.
    return (RowEmployeeListBinding)bind(component, view, R.layout.row_employee_list);
  }
}
