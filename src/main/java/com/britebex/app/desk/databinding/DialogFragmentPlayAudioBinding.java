/*
 * Holds typed references to the play-audio dialog layout's root LinearLayout and its close
 * TextView, and offers static ways to inflate or bind that layout. It declares no bindable
 * variables, so callers use it only to reach views. Each factory variant ends in a ViewDataBinding
 * call with R.layout.dialog_fragment_play_audio.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public abstract class DialogFragmentPlayAudioBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, as tvClose is.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvClose;

  protected DialogFragmentPlayAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvClose = tvClose;
  }

  /**
   * Uses the default binding component; attachToRoot adds the new view to root when root is given.
   */
  @NonNull
  public static DialogFragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPlayAudioBinding>inflateInternal(inflater, R.layout.dialog_fragment_play_audio, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place the returned root view itself.
   */
  @NonNull
  public static DialogFragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPlayAudioBinding>inflateInternal(inflater, R.layout.dialog_fragment_play_audio, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static DialogFragmentPlayAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id so the matching binding class is chosen.
   */
  @Deprecated
  public static DialogFragmentPlayAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentPlayAudioBinding)bind(component, view, R.layout.dialog_fragment_play_audio);
  }
}
