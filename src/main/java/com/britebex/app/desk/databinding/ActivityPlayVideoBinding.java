/*
 * Gives typed access to the loading ProgressBar, the close TextView and the VideoView of the
 * activity_play_video layout. inflate creates the views from that layout resource and returns
 * their binding, and bind wraps views already inflated from it. The three view fields are set once
 * in the constructor and never change.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

/**
 * Binding for activity_play_video: the video view, its loading spinner and the close text. There
 * are no bindable variables.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final TextView tvCrossBtn;

  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount is handed to the base class, which sizes its table of observed fields by it.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbVideo, TextView tvCrossBtn, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbVideo = pbVideo;
    this.tvCrossBtn = tvCrossBtn;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the new
    // view.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so the root gets no layout parameters from one.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for activity_play_video over an existing view instead of
    // inflating.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
