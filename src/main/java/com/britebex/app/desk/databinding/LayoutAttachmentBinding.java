/*
 * Gives typed access to the attachment layout, which holds just the attachment RecyclerView.
 * Callers get it through the static inflate overloads, which inflate R.layout.layout_attachment
 * through ViewDataBinding, or through bind for a view already inflated from that layout. The
 * constructor stores the list once, and the field is final.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;

/**
 * Binding for layout_attachment: the attachment list, whose layout manager and adapter
 * AttachmentView sets. There are no bindable variables.
 */
public abstract class LayoutAttachmentBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the same list instance serves for the whole life of this binding.
   */
  @NonNull
  public final RecyclerView rvAttachment;

  protected LayoutAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAttachment) {
    // The local field count goes to the base class, which uses it to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttachment = rvAttachment;
  }

  @NonNull
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<LayoutAttachmentBinding>inflateInternal(inflater, R.layout.layout_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
    // LayoutParams, so the caller adds the view to a container.
    return ViewDataBinding.<LayoutAttachmentBinding>inflateInternal(inflater, R.layout.layout_attachment, null, false, component);
  }

  public static LayoutAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from layout_attachment, since that layout id selects the
    // binding that is built.
    return (LayoutAttachmentBinding)bind(component, view, R.layout.layout_attachment);
  }
}
