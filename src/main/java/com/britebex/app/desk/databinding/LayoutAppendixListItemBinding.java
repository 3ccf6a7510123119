/*
 * Declares the appendix row binding: one TextView plus two bindable inputs, the view model and the
 * row position. The static inflate and bind overloads resolve R.layout.layout_appendix_list_item
 * through ViewDataBinding and return the concrete subclass. The setters are abstract, so the
 * subclass marks each input dirty and schedules a rebind, while the getters here only read the
 * stored fields.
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
import com.britebex.app.desk.viewmodels.AppendixViewModel;

/**
 * Binding of one appendix row. The row shows the name of the entry at position in the view
 * model, and a tap on it goes to AppendixViewModel.onItemClick(position).
 */
public abstract class LayoutAppendixListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppendixName;

  /**
   * Protected so the subclass can read it in both its binding pass and its click handler; null
   * until set.
   */
  @Bindable
  protected AppendixViewModel mAppendixViewModel;

  /**
   * Boxed, so it can be null; the subclass passes it unchanged to the view model.
   */
  @Bindable
  protected Integer mPosition;

  protected LayoutAppendixListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppendixName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once here and final, so the subclass writes text into this same view on every pass.
    this.tvAppendixName = tvAppendixName;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setAppendixViewModel(@Nullable AppendixViewModel appendixViewModel);

  @Nullable
  public AppendixViewModel getAppendixViewModel() {
    return mAppendixViewModel;
  }

  /**
   * Same contract as setAppendixViewModel, with its own dirty bit in the subclass.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LayoutAppendixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppendixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppendixListItemBinding>inflateInternal(inflater, R.layout.layout_appendix_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppendixListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppendixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the row's container, such as a list, adds the
    // view later.
    return ViewDataBinding.<LayoutAppendixListItemBinding>inflateInternal(inflater, R.layout.layout_appendix_list_item, null, false, component);
  }

  public static LayoutAppendixListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppendixListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_appendix_list_item, since that layout id decides which
    // binding is built.
    return (LayoutAppendixListItemBinding)bind(component, view, R.layout.layout_appendix_list_item);
  }
}
