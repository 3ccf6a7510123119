/*
 * Gives typed access to the got-it TextView and the WebView of the activity_news_critical layout,
 * and holds a CriticalNewsViewModel variable. inflate creates the views from that layout and
 * returns their binding, and bind wraps views already inflated from it. The abstract setter,
 * implemented in the subclass, stores the view model and schedules the rebind that wires tvGotIt's
 * click listener.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.viewmodels.CriticalNewsViewModel;

/**
 * Holds the views of activity_news_critical. A tap on tvGotIt goes to
 * CriticalNewsViewModel.onGotItBtnClicked.
 */
public abstract class ActivityNewsCriticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final WebView webView;

  /**
   * Null until setCriticalNewsViewModel is called; the subclass reads it when bindings run.
   */
  @Bindable
  protected CriticalNewsViewModel mCriticalNewsViewModel;

  /**
   * _localFieldCount is passed through to size the base class's table of observed fields.
   */
  protected ActivityNewsCriticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGotIt, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGotIt = tvGotIt;
    this.webView = webView;
  }

  public abstract void setCriticalNewsViewModel(@Nullable CriticalNewsViewModel criticalNewsViewModel);

  @Nullable
  public CriticalNewsViewModel getCriticalNewsViewModel() {
    return mCriticalNewsViewModel;
  }

  @NonNull
  public static ActivityNewsCriticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsCriticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ActivityNewsCriticalBinding>inflateInternal(inflater, R.layout.activity_news_critical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsCriticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsCriticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityNewsCriticalBinding>inflateInternal(inflater, R.layout.activity_news_critical, null, false, component);
  }

  public static ActivityNewsCriticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsCriticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for activity_news_critical over an existing view rather than
    // inflating.
    return (ActivityNewsCriticalBinding)bind(component, view, R.layout.activity_news_critical);
  }
}
