/*
 * Gives typed access to the employee-list dialog's views: a search include, a RecyclerView and a
 * header include, plus one adapter reference. Callers get an instance through the static inflate
 * or bind methods, which pass the layout id to ViewDataBinding and return the concrete subclass
 * built for that layout. The constructor then stores the three views. The adapter is read through
 * getAdapter, but writes go through the abstract setAdapter, so the subclass decides how a change
 * schedules a rebind.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.adapter.EmployeeAdapter;

/**
 * Abstract binding for dialog_fragment_employee_list. The views and includes are fixed at
 * construction; the adapter is the only bindable variable.
 */
public abstract class DialogFragmentEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutEmployeeHeaderBinding viewHeader;

  /**
   * Change this only through setAdapter in the subclass, which flags it for rebinding.
   */
  @Bindable
  protected EmployeeAdapter mAdapter;

  /**
   * Argument order has to match the cast order in the subclass constructor: search, list, header.
   */
  protected DialogFragmentEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchBinding layoutSearch, RecyclerView recyclerView, LayoutEmployeeHeaderBinding viewHeader) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.viewHeader = viewHeader;
  }

  public abstract void setAdapter(@Nullable EmployeeAdapter adapter);

  @Nullable
  public EmployeeAdapter getAdapter() {
    // Returns whatever the subclass last stored, or null before any value is stored.
    return mAdapter;
  }

  @NonNull
  public static DialogFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the view only when attachToRoot is true, then returns the
    // binding for this layout id.
    return ViewDataBinding.<DialogFragmentEmployeeListBinding>inflateInternal(inflater, R.layout.dialog_fragment_employee_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<DialogFragmentEmployeeListBinding>inflateInternal(inflater, R.layout.dialog_fragment_employee_list, null, false, component);
  }

  public static DialogFragmentEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEmployeeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_fragment_employee_list, since that layout id selects which
    // binding is built.
    return (DialogFragmentEmployeeListBinding)bind(component, view, R.layout.dialog_fragment_employee_list);
  }
}
