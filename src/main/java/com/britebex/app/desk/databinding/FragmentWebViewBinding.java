/*
 * Gives typed access to the two views of the web view screen layout, a TextView and a WebView,
 * which are fixed at construction. It declares no bindable variables, so its only work is
 * inflation or binding through the static factories. Each factory passes
 * R.layout.fragment_web_view to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoHelp;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views the concrete subclass located; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoHelp, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoHelp = tvNoHelp;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_web_view.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
