/*
 * Declares the typed view references and the adapter variable for the item-selection dialog
 * layout, plus static factories that inflate or bind it. Every inflate and bind variant ends in a
 * ViewDataBinding call with R.layout.dialog_fragment_item_selection; the shorter ones only supply
 * the default component. A subclass implements setAdapter and decides when the adapter reaches
 * recyclerView.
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
import com.britebex.app.desk.addtickets.adapter.SingleSelectionAdapter;

public abstract class DialogFragmentItemSelectionBinding extends ViewDataBinding {
  /**
   * Binding of the included search layout, assigned once by the constructor.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included header layout; like the other view fields it is final and marked
   * non-null.
   */
  @NonNull
  public final LayoutSelectionHeaderBinding viewHeader;

  /**
   * Changed through the subclass's setAdapter; getAdapter returns whatever is stored, which is
   * null until something is set.
   */
  @Bindable
  protected SingleSelectionAdapter mAdapter;

  /**
   * Takes views already located by the subclass; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected DialogFragmentItemSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSearchBinding layoutSearch, RecyclerView recyclerView,
      LayoutSelectionHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.viewHeader = viewHeader;
  }

  public abstract void setAdapter(@Nullable SingleSelectionAdapter adapter);

  @Nullable
  public SingleSelectionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static DialogFragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentItemSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_item_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static DialogFragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentItemSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_item_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogFragmentItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id so the base class picks the matching binding, then casts the result to
   * this type.
   */
  @Deprecated
  public static DialogFragmentItemSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentItemSelectionBinding)bind(component, view, R.layout.dialog_fragment_item_selection);
  }
}
