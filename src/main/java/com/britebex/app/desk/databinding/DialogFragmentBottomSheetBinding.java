/*
 * Abstract binding for dialog_fragment_bottom_sheet that exposes recyclerView and holds the
 * SingleSelectionAdapter variable. setAdapter is abstract and supplied by the subclass, while
 * getAdapter returns the stored field. Static factories inflate or bind the layout through
 * ViewDataBinding with R.layout.dialog_fragment_bottom_sheet, using the default component when
 * none is given.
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

/**
 * Binding for dialog_fragment_bottom_sheet: a titled single-choice list whose adapter is the
 * only bindable variable.
 */
public abstract class DialogFragmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through setAdapter, which flags it for the next rebind onto recyclerView.
   */
  @Bindable
  protected SingleSelectionAdapter mAdapter;

  protected DialogFragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The subclass passes 0 local fields, since the adapter variable is not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Lets callers set the adapter through the base type.
   */
  public abstract void setAdapter(@Nullable SingleSelectionAdapter adapter);

  @Nullable
  public SingleSelectionAdapter getAdapter() {
    // Null until an adapter is set; returns the stored value whether or not a binding pass has run
    // since.
    return mAdapter;
  }

  @NonNull
  public static DialogFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_fragment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view is returned detached.
    return ViewDataBinding.<DialogFragmentBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_fragment_bottom_sheet, null, false, component);
  }

  public static DialogFragmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's binding being for dialog_fragment_bottom_sheet.
    return (DialogFragmentBottomSheetBinding)bind(component, view, R.layout.dialog_fragment_bottom_sheet);
  }
}
