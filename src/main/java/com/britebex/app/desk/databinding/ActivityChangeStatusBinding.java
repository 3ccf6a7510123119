/*
 * Provides typed access to the activity_change_status layout. It holds final references to its
 * edit fields, media icons, attachment rows, status radio buttons and due-date views, plus four
 * included bindings: a header and three attachment layouts. Two bindable variables, a
 * ChangeStatusViewModel and an AddMediaListener, are kept here and read back through getters,
 * while their setters are abstract. The static inflate and bind factories all pass through
 * ViewDataBinding with R.layout.activity_change_status, using the default DataBindingComponent
 * unless a component is passed in.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.interfaces.AddMediaListener;
import com.britebex.app.desk.ticket_listing.viewmodels.ChangeStatusViewModel;

public abstract class ActivityChangeStatusBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextExpense;

  @NonNull
  public final EditText edtNotes;

  /**
   * Binding of the included header layout. Its views are reached through this object, not through
   * fields of this class.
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

  /**
   * layoutAttachment, layoutAudioAttachment and layoutPdfAttachment are three separate instances
   * of the same included attachment binding, so changing one leaves the others as they are.
   */
  @NonNull
  public final LayoutAttachmentBinding layoutAttachment;

  @NonNull
  public final LayoutAttachmentBinding layoutAudioAttachment;

  @NonNull
  public final LayoutAttachmentBinding layoutPdfAttachment;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llAudioAttachment;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llExpense;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llNoteDateMedia;

  @NonNull
  public final LinearLayout llPdfAttachment;

  @NonNull
  public final LinearLayout llRg;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbInProgress;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvLabelDate;

  /**
   * Typed as a plain View, so only generic View methods such as setVisibility work without a cast.
   */
  @NonNull
  public final View viewRbClose;

  @NonNull
  public final View viewRbOpen;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected ChangeStatusViewModel mViewModel;

  /**
   * Null until setListener is called, so getListener may return null.
   */
  @Bindable
  protected AddMediaListener mListener;

  /**
   * Arguments are taken by position, so a subclass must pass the views in exactly this order.
   * Swapping two of the same type, such as rbClose and rbOpen, would still compile but bind the
   * wrong view.
   */
  protected ActivityChangeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextExpense, EditText edtNotes, LayoutHeaderWithCrossBinding header,
      ImageView ivAddAudio, ImageView ivAddImage, ImageView ivAddPdf, ImageView ivAddVideo,
      LayoutAttachmentBinding layoutAttachment, LayoutAttachmentBinding layoutAudioAttachment,
      LayoutAttachmentBinding layoutPdfAttachment, LinearLayout llAttachment,
      LinearLayout llAudioAttachment, LinearLayout llDate, LinearLayout llExpense,
      LinearLayout llNote, LinearLayout llNoteDateMedia, LinearLayout llPdfAttachment,
      LinearLayout llRg, RadioButton rbClose, RadioButton rbInProgress, RadioButton rbOpen,
      RadioGroup rgStatus, TextView tvDueDate, TextView tvLabelDate, View viewRbClose,
      View viewRbOpen) {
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
    this.llAttachment = llAttachment;
    this.llAudioAttachment = llAudioAttachment;
    this.llDate = llDate;
    this.llExpense = llExpense;
    this.llNote = llNote;
    this.llNoteDateMedia = llNoteDateMedia;
    this.llPdfAttachment = llPdfAttachment;
    this.llRg = llRg;
    this.rbClose = rbClose;
    this.rbInProgress = rbInProgress;
    this.rbOpen = rbOpen;
    this.rgStatus = rgStatus;
    this.tvDueDate = tvDueDate;
    this.tvLabelDate = tvLabelDate;
    this.viewRbClose = viewRbClose;
    this.viewRbOpen = viewRbOpen;
  }

  /**
   * Abstract. getViewModel only returns mViewModel, so an implementation has to store the value
   * there for the getter to see it.
   */
  public abstract void setViewModel(@Nullable ChangeStatusViewModel viewModel);

  @Nullable
  public ChangeStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract. getListener only returns mListener, so an implementation has to store the value
   * there for the getter to see it.
   */
  public abstract void setListener(@Nullable AddMediaListener listener);

  @Nullable
  public AddMediaListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout's root is added to root. The returned binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityChangeStatusBinding>inflateInternal(inflater, R.layout.activity_change_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityChangeStatusBinding>inflateInternal(inflater, R.layout.activity_change_status, null, false, component);
  }

  public static ActivityChangeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_change_status, or the cast to
    // this type fails.
    return (ActivityChangeStatusBinding)bind(component, view, R.layout.activity_change_status);
  }
}
