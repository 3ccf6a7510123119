/*
 * Gives typed access to the views of the activity_add_expense layout: expense and notes inputs,
 * four add-media icons, three attachment containers, and the nested bindings of the included
 * header and attachment layouts. Static inflate and bind methods create an instance from a
 * LayoutInflater or from an existing view. The subclass fills the fields and implements
 * setListener, which stores an AddMediaListener that becomes click handlers on the icons.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.interfaces.AddMediaListener;

/**
 * Abstract because setListener is left to the implementation, which also decides how a changed
 * listener reaches the views.
 */
public abstract class ActivityAddExpenseBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextExpense;

  @NonNull
  public final EditText edtNotes;

  /**
   * A binding of an included layout rather than a plain view; layoutAttachment,
   * layoutAudioAttachment and layoutPdfAttachment are likewise nested bindings of the same
   * attachment layout.
   */
  @NonNull
  public final LayoutHeaderWithCrossBinding header;

  @NonNull
  public final ImageView ivAddAudio;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddPdf;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final LayoutAttachmentBinding layoutAttachment;

  @NonNull
  public final LayoutAttachmentBinding layoutAudioAttachment;

  @NonNull
  public final LayoutAttachmentBinding layoutPdfAttachment;

  @NonNull
  public final LinearLayout llAddExpense;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llAudioAttachment;

  @NonNull
  public final LinearLayout llPdfAttachment;

  /**
   * Bindable marks the listener as an observable binding variable; getListener returns it, and it
   * is null until setListener has run.
   */
  @Bindable
  protected AddMediaListener mListener;

  /**
   * The arguments arrive already resolved from the inflated hierarchy; after the base class
   * records the root and local field count, the constructor only stores them in the final fields.
   */
  protected ActivityAddExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextExpense, EditText edtNotes, LayoutHeaderWithCrossBinding header,
      ImageView ivAddAudio, ImageView ivAddImage, ImageView ivAddPdf, ImageView ivAddVideo,
      LayoutAttachmentBinding layoutAttachment, LayoutAttachmentBinding layoutAudioAttachment,
      LayoutAttachmentBinding layoutPdfAttachment, LinearLayout llAddExpense,
      LinearLayout llAttachment, LinearLayout llAudioAttachment, LinearLayout llPdfAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextExpense = editTextExpense;
    this.edtNotes = edtNotes;
    this.header = header;
    this.ivAddAudio = ivAddAudio;
    this.ivAddImage = ivAddImage;
    this.ivAddPdf = ivAddPdf;
    this.ivAddVideo = ivAddVideo;
    this.layoutAttachment = layoutAttachment;
    this.layoutAudioAttachment = layoutAudioAttachment;
    this.layoutPdfAttachment = layoutPdfAttachment;
    this.llAddExpense = llAddExpense;
    this.llAttachment = llAttachment;
    this.llAudioAttachment = llAudioAttachment;
    this.llPdfAttachment = llPdfAttachment;
  }

  public abstract void setListener(@Nullable AddMediaListener listener);

  @Nullable
  public AddMediaListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_expense under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAddExpenseBinding>inflateInternal(inflater, R.layout.activity_add_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAddExpenseBinding>inflateInternal(inflater, R.layout.activity_add_expense, null, false, component);
  }

  public static ActivityAddExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_add_expense.
    return (ActivityAddExpenseBinding)bind(component, view, R.layout.activity_add_expense);
  }
}
