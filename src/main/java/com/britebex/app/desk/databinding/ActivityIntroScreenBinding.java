/*
 * Gives typed access to the close ImageView and the intro ViewPager of the activity_intro_screen
 * layout, and holds an IntroScreenViewModel variable. An instance comes from inflate, which
 * inflates that layout resource and returns the binding made for it, or from bind, which wraps a
 * view already inflated from it. The view fields are fixed in the constructor. The view model is
 * stored by the abstract setter and read back through the getter.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.britebex.app.desk.R;
import com.britebex.app.desk.viewmodels.IntroScreenViewModel;

/**
 * Holds the views of activity_intro_screen: the close button and the pager of intro images.
 */
public abstract class ActivityIntroScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager vpIntroScreen;

  /**
   * Null until a view model is passed to setIntroScreenViewModel.
   */
  @Bindable
  protected IntroScreenViewModel mIntroScreenViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields by it.
   */
  protected ActivityIntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ViewPager vpIntroScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.vpIntroScreen = vpIntroScreen;
  }

  public abstract void setIntroScreenViewModel(@Nullable IntroScreenViewModel introScreenViewModel);

  @Nullable
  public IntroScreenViewModel getIntroScreenViewModel() {
    return mIntroScreenViewModel;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set as default through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityIntroScreenBinding>inflateInternal(inflater, R.layout.activity_intro_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroScreenBinding>inflateInternal(inflater, R.layout.activity_intro_screen, null, false, component);
  }

  public static ActivityIntroScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for activity_intro_screen over the existing view hierarchy
    // instead of inflating a new one.
    return (ActivityIntroScreenBinding)bind(component, view, R.layout.activity_intro_screen);
  }
}
