/*
 * Declares the typed handles for the PDF screen and the static ways to obtain them. The inflate
 * overloads create the layout's views, while bind wraps views that already exist. Every route ends
 * with the library resolving activity_show_pdf to a concrete binding. Overloads without a
 * component fall back to the library's default component.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for activity_show_pdf: the back-button header include and the PDF view. There are no
 * bindable variables.
 */
public abstract class ActivityShowPdfBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderWithBackBtnBinding header;

  @NonNull
  public final PDFView pdfView;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; for this layout
   * that is the header include.
   */
  protected ActivityShowPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderWithBackBtnBinding header, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowPdfBinding>inflateInternal(inflater, R.layout.activity_show_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ActivityShowPdfBinding>inflateInternal(inflater, R.layout.activity_show_pdf, null, false, component);
  }

  public static ActivityShowPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPdfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the matching binding class for the view tree.
    return (ActivityShowPdfBinding)bind(component, view, R.layout.activity_show_pdf);
  }
}
