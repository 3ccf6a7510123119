/*
 * Declares typed references to the date-range selection layout: the date areas and their from and
 * to labels, an included header binding and a RecyclerView. It also holds a bindable adapter and
 * the static factories for R.layout.fragment_date_range_selection. setAdapter is left to a
 * subclass, while getAdapter only returns the stored field. Factories without a component use the
 * default one.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.days_selection.adapter.DateRangeSelectionAdapter;

public abstract class FragmentDateRangeSelectionBinding extends ViewDataBinding {
  /**
   * Container around both date areas; all view fields are final and set once.
   */
  @NonNull
  public final LinearLayout layDateSelection;

  @NonNull
  public final LinearLayout layEndDate;

  /**
   * Binding of an included header layout rather than a plain view.
   */
  @NonNull
  public final LayoutHeaderWithCrossBinding layHeader;

  @NonNull
  public final LinearLayout layStartDate;

  @NonNull
  public final RecyclerView rvDateRange;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  /**
   * Nullable, read by getAdapter and changed only by subclasses, which implement setAdapter.
   */
  @Bindable
  protected DateRangeSelectionAdapter mAdapter;

  /**
   * Parameters follow the field order, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDateRangeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layDateSelection, LinearLayout layEndDate,
      LayoutHeaderWithCrossBinding layHeader, LinearLayout layStartDate, RecyclerView rvDateRange,
      TextView tvFromDate, TextView tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layDateSelection = layDateSelection;
    this.layEndDate = layEndDate;
    this.layHeader = layHeader;
    this.layStartDate = layStartDate;
    this.rvDateRange = rvDateRange;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  public abstract void setAdapter(@Nullable DateRangeSelectionAdapter adapter);

  /**
   * Returns the field as is, which is null when nothing has been set.
   */
  @Nullable
  public DateRangeSelectionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot adds the inflated view to root; root may be null.
   */
  @NonNull
  public static FragmentDateRangeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateRangeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateRangeSelectionBinding>inflateInternal(inflater, R.layout.fragment_date_range_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static FragmentDateRangeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateRangeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateRangeSelectionBinding>inflateInternal(inflater, R.layout.fragment_date_range_selection, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the base result is cast to this type.
   */
  public static FragmentDateRangeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateRangeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDateRangeSelectionBinding)bind(component, view, R.layout.fragment_date_range_selection);
  }
}
