/*
 * Declares the data-binding holder for one image preview page, whose root is the TouchImageView
 * ivIntro, with two bindable variables: the page position and an ImagePreviewVm. The concrete
 * subclass uses the pair to pick one image URL from the view model's list and load it into ivIntro
 * whenever either value changes. Instances come from the inflate and bind overloads, which all end
 * in ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.media_attachment.viewmodels.ImagePreviewVm;
import com.britebex.app.desk.utils.TouchImageView;

public abstract class LayoutImagePreviewPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView ivIntro;

  /**
   * Index into the view model's image list; the subclass reads a null value as 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Supplies the image list; while it is null the subclass loads a null URL.
   */
  @Bindable
  protected ImagePreviewVm mImagePreviewVm;

  protected LayoutImagePreviewPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView ivIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntro = ivIntro;
  }

  /**
   * Implementations store the value and schedule a rebind so the shown image follows the new
   * position.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setImagePreviewVm(@Nullable ImagePreviewVm ImagePreviewVm);

  @Nullable
  public ImagePreviewVm getImagePreviewVm() {
    return mImagePreviewVm;
  }

  @NonNull
  public static LayoutImagePreviewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImagePreviewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the new root to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutImagePreviewPagerItemBinding>inflateInternal(inflater, R.layout.layout_image_preview_pager_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutImagePreviewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImagePreviewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImagePreviewPagerItemBinding>inflateInternal(inflater, R.layout.layout_image_preview_pager_item, null, false, component);
  }

  public static LayoutImagePreviewPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImagePreviewPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout's id.
    return (LayoutImagePreviewPagerItemBinding)bind(component, view, R.layout.layout_image_preview_pager_item);
  }
}
