/*
 * Declares the data binding for the layout_header_cross layout, exposing an ImageView and a title
 * TextView plus one bindable variable, a HeaderActionListener. The static inflate and bind methods
 * defer to ViewDataBinding, which creates the concrete subclass for this layout. Setting the
 * listener is abstract here, so a subclass stores it and wires it to the views. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener;

public abstract class LayoutHeaderCrossBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HeaderActionListener mViewListener;

  protected LayoutHeaderCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind. Passing null is allowed and removes
   * any previously wired click handling.
   */
  public abstract void setViewListener(@Nullable HeaderActionListener viewListener);

  @Nullable
  public HeaderActionListener getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static LayoutHeaderCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_header_cross through ViewDataBinding, which returns the binding for that
    // layout and attaches the view to root when attachToRoot is true.
    return ViewDataBinding.<LayoutHeaderCrossBinding>inflateInternal(inflater, R.layout.layout_header_cross, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<LayoutHeaderCrossBinding>inflateInternal(inflater, R.layout.layout_header_cross, null, false, component);
  }

  public static LayoutHeaderCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderCrossBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // layout_header_cross.
    return (LayoutHeaderCrossBinding)bind(component, view, R.layout.layout_header_cross);
  }
}
