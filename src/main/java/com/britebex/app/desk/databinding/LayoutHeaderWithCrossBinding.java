/*
 * Declares the data-binding holder for the header with a close icon, an add text and a title text,
 * plus one bindable variable, a HeaderActionListener. Callers create it through the inflate or
 * bind overloads, all of which end in ViewDataBinding.inflateInternal or bind with this layout's
 * id. They then pass the listener through setViewListener, and the concrete subclass turns that
 * listener into click handlers on the views.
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

public abstract class LayoutHeaderWithCrossBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass during rebind; setting it through setViewListener also marks the binding
   * dirty, while writing the field alone schedules no rebind.
   */
  @Bindable
  protected HeaderActionListener mViewListener;

  protected LayoutHeaderWithCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, TextView tvAdd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind so the click handlers follow the
   * new listener; a null listener removes them.
   */
  public abstract void setViewListener(@Nullable HeaderActionListener viewListener);

  @Nullable
  public HeaderActionListener getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static LayoutHeaderWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves to the same path as the four-argument overload, with the default component filled
    // in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderWithCrossBinding>inflateInternal(inflater, R.layout.layout_header_with_cross, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutHeaderWithCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutHeaderWithCrossBinding>inflateInternal(inflater, R.layout.layout_header_with_cross, null, false, component);
  }

  public static LayoutHeaderWithCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderWithCrossBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout's id.
    return (LayoutHeaderWithCrossBinding)bind(component, view, R.layout.layout_header_with_cross);
  }
}
