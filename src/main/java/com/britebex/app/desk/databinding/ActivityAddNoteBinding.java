/*
 * Holds typed references to the views and included sub-bindings of the activity_add_note layout,
 * along with two bindable variables: a note view model and a media-click listener. The static
 * inflate and bind factories pass R.layout.activity_add_note to the data binding library, which
 * returns the concrete subclass that implements the abstract setters. Callers inflate or bind
 * first, then call setViewModel and setListener. Those setters store each value in the protected
 * fields below, and the getters only read the fields back, so they return null until a setter has
 * run.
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
import com.britebex.app.desk.add_note.viewmodels.AddNoteVM;
import com.britebex.app.desk.addtickets.interfaces.AddMediaListener;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNotes;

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
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llAudioAttachment;

  @NonNull
  public final LinearLayout llPdfAttachment;

  /**
   * Written by the subclass's setViewModel. It is protected so the subclass can assign it, while
   * outside code goes through getViewModel.
   */
  @Bindable
  protected AddNoteVM mViewModel;

  @Bindable
  protected AddMediaListener mListener;

  /**
   * The view arguments arrive in the order the subclass unpacks them from its mapped view array.
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNotes, LayoutHeaderWithCrossBinding header, ImageView ivAddAudio,
      ImageView ivAddImage, ImageView ivAddPdf, ImageView ivAddVideo,
      LayoutAttachmentBinding layoutAttachment, LayoutAttachmentBinding layoutAudioAttachment,
      LayoutAttachmentBinding layoutPdfAttachment, LinearLayout llAttachment,
      LinearLayout llAudioAttachment, LinearLayout llPdfAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.llPdfAttachment = llPdfAttachment;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the next rebind pushes the
   * new model's notes into edtNotes.
   */
  public abstract void setViewModel(@Nullable AddNoteVM viewModel);

  @Nullable
  public AddNoteVM getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable AddMediaListener listener);

  @Nullable
  public AddMediaListener getListener() {
    return mListener;
  }

  /**
   * Supplies the library's default binding component. The overload that takes an explicit
   * component is deprecated.
   */
  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_note and returns its binding, attaching the root to the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached until
   * the caller attaches it.
   */
  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the two-argument overload assumes the view
   * came from activity_add_note.
   */
  public static ActivityAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNoteBinding)bind(component, view, R.layout.activity_add_note);
  }
}
