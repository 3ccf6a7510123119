/*
 * Declares the binding for a date range list item: one RadioButton plus two bindable values, a
 * DateRangeListener and a DateRangeSelection, whose setters the subclass implements. Callers
 * create it through the inflate and bind factories, which pass R.layout.item_date_range to
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given. The
 * subclass fills the radio button from the selection and forwards clicks to the listener.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.days_selection.listener.DateRangeListener;
import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;

public abstract class ItemDateRangeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbNDays;

  /**
   * Read by the subclass when a click happens rather than copied into a view, so replacing it
   * takes effect on the next click.
   */
  @Bindable
  protected DateRangeListener mListener;

  /**
   * Source of the radio button's checked state and text; when null, the button is left unchecked
   * with null text.
   */
  @Bindable
  protected DateRangeSelection mDateRangeSelection;

  protected ItemDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbNDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbNDays = rbNDays;
  }

  public abstract void setListener(@Nullable DateRangeListener Listener);

  @Nullable
  public DateRangeListener getListener() {
    return mListener;
  }

  public abstract void setDateRangeSelection(@Nullable DateRangeSelection DateRangeSelection);

  @Nullable
  public DateRangeSelection getDateRangeSelection() {
    return mDateRangeSelection;
  }

  @NonNull
  public static ItemDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateRangeBinding>inflateInternal(inflater, R.layout.item_date_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no parent-supplied layout
    // params.
    return ViewDataBinding.<ItemDateRangeBinding>inflateInternal(inflater, R.layout.item_date_range, null, false, component);
  }

  public static ItemDateRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_date_range.
    return (ItemDateRangeBinding)bind(component, view, R.layout.item_date_range);
  }
}
