/*
 * Provides typed access to the activity_appendix layout: the included header binding, the
 * RecyclerView, the empty-state TextView and a bindable AppendixViewModel. The static factories
 * either inflate the layout or attach to a view that has already been inflated. Each factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_appendix, which returns the
 * concrete binding for that layout. The view model is set through the abstract setter, so the
 * concrete class decides how a new value schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.viewmodels.AppendixViewModel;

public abstract class ActivityAppendixBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final RecyclerView rvAppendix;

  @NonNull
  public final TextView tvNoAppendix;

  /**
   * Returned by getAppendixViewModel. It stays null until setAppendixViewModel is called, so
   * callers must handle null.
   */
  @Bindable
  protected AppendixViewModel mAppendixViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding will track. The
   * three views are stored once and never reassigned.
   */
  protected ActivityAppendixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonHeaderBinding header, RecyclerView rvAppendix, TextView tvNoAppendix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvAppendix = rvAppendix;
    this.tvNoAppendix = tvNoAppendix;
  }

  public abstract void setAppendixViewModel(@Nullable AppendixViewModel appendixViewModel);

  @Nullable
  public AppendixViewModel getAppendixViewModel() {
    return mAppendixViewModel;
  }

  @NonNull
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null if none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppendixBinding>inflateInternal(inflater, R.layout.activity_appendix, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityAppendixBinding>inflateInternal(inflater, R.layout.activity_appendix, null, false, component);
  }

  public static ActivityAppendixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppendixBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_appendix, or the cast to this
    // type fails.
    return (ActivityAppendixBinding)bind(component, view, R.layout.activity_appendix);
  }
}
