/*
 * Gives typed access to the settings screen: the included header binding and three option
 * TextViews, together with a SettingViewModel variable. inflate creates the views from
 * activity_setting and returns their binding, and bind wraps views already inflated from that
 * layout. The subclass implements the abstract setter, which stores the view model and schedules a
 * rebind. That rebind sets each option's click listener and the visibility of two of the options.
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

import com.britebex.app.desk.R;
import com.britebex.app.desk.viewmodels.SettingViewModel;

/**
 * Holds the views of activity_setting. header is the binding of the included back-button header;
 * each option's tap goes to SettingViewModel.onSettingOptionClicked.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The subclass registers this nested binding as contained, so invalidation, pending checks, the
   * lifecycle owner and binding passes reach it too.
   */
  @NonNull
  public final LayoutHeaderWithBackBtnBinding header;

  @NonNull
  public final TextView tvDefaultSb;

  @NonNull
  public final TextView tvManageUsers;

  @NonNull
  public final TextView tvNotification;

  /**
   * Null until setSettingViewModel is called; with null, the listeners are cleared and two options
   * are hidden.
   */
  @Bindable
  protected SettingViewModel mSettingViewModel;

  /**
   * _localFieldCount is passed to the base class; the subclass uses one field, to observe header.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderWithBackBtnBinding header, TextView tvDefaultSb, TextView tvManageUsers, TextView tvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvDefaultSb = tvDefaultSb;
    this.tvManageUsers = tvManageUsers;
    this.tvNotification = tvNotification;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for activity_setting over an existing view instead of
    // inflating.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
