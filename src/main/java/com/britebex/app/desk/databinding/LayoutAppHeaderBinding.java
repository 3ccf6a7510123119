/*
 * Declares the typed binding for layout_app_header. It exposes the two ImageButtons, the profile
 * CircularImageView, the profile FrameLayout and the title TextView as public final fields, set
 * once in the constructor. It declares no bindable variables, so callers use it only to reach
 * these views. Every inflate and bind overload resolves to R.layout.layout_app_header, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.views.CircularImageView;

public abstract class LayoutAppHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton btnHeaderHelp;

  @NonNull
  public final ImageButton btnHeaderNews;

  @NonNull
  public final CircularImageView ivUserProfile;

  @NonNull
  public final FrameLayout layUserProfile;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Each view is passed in once the bindings array has located it; because the fields are final, a
   * binding always refers to the views of a single inflation.
   */
  protected LayoutAppHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnHeaderHelp, ImageButton btnHeaderNews, CircularImageView ivUserProfile,
      FrameLayout layUserProfile, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderHelp = btnHeaderHelp;
    this.btnHeaderNews = btnHeaderNews;
    this.ivUserProfile = ivUserProfile;
    this.layUserProfile = layUserProfile;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static LayoutAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppHeaderBinding>inflateInternal(inflater, R.layout.layout_app_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached, as the four-argument form with a null root and false.
   */
  @NonNull
  public static LayoutAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppHeaderBinding>inflateInternal(inflater, R.layout.layout_app_header, null, false, component);
  }

  /**
   * Wraps a header view that is already inflated instead of inflating a new one.
   */
  public static LayoutAppHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppHeaderBinding)bind(component, view, R.layout.layout_app_header);
  }
}
