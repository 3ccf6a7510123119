/*
 * Holds final typed references to the seven views of the recorder dialog layout, including a
 * ShapeRipple view from the shaperipplelibrary dependency, and static factories that inflate or
 * bind R.layout.dialog_fragment_recorder. It has no bindable variables, so any change to these
 * views is made by the code holding the binding. Overloads without a component argument use the
 * default component.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.britebex.app.desk.R;

public abstract class DialogFragmentRecorderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddAudio;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * Ripple view type from the shaperipplelibrary dependency; this class only exposes it.
   */
  @NonNull
  public final ShapeRipple srAudio;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  /**
   * Separate labels for the maximum time and the current time; this class writes no text to
   * either.
   */
  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in the same order the fields are declared, as views the subclass located in
   * the layout.
   */
  protected DialogFragmentRecorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddAudio, RelativeLayout rlRecord, ShapeRipple srAudio,
      TextView tvClose, TextView tvDone, TextView tvMaxTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddAudio = ivAddAudio;
    this.rlRecord = rlRecord;
    this.srAudio = srAudio;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
    this.tvMaxTime = tvMaxTime;
    this.tvTime = tvTime;
  }

  /**
   * Inflates with the default component; root may be null, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static DialogFragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRecorderBinding>inflateInternal(inflater, R.layout.dialog_fragment_recorder, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static DialogFragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRecorderBinding>inflateInternal(inflater, R.layout.dialog_fragment_recorder, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static DialogFragmentRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRecorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentRecorderBinding)bind(component, view, R.layout.dialog_fragment_recorder);
  }
}
