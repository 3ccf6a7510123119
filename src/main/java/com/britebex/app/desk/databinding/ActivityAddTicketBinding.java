/*
 * Exposes typed fields for the views and included sub-bindings in the activity_add_ticket layout,
 * together with two bindable variables: a MenuType and a ticket click listener. The static
 * factories inflate or bind that layout through the data binding library, which returns a concrete
 * subclass implementing setMenuType and setListener. Those setters fill the protected fields, and
 * the getters return the stored values, which are null before any setter call.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener;
import com.britebex.app.desk.homepage.v2.enums.MenuType;

public abstract class ActivityAddTicketBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDescription;

  /**
   * The title field is an AppCompatEditText, while edtDescription above is a plain EditText, so
   * code that handles both must use the matching types.
   */
  @NonNull
  public final AppCompatEditText edtTitle;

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
  public final ImageView ivEdit;

  /**
   * An included row binding; its inner views are reached through this field rather than through
   * fields on this class.
   */
  @NonNull
  public final RowEmployeeListBinding layEmployee;

  /**
   * There are three attachment bindings of the same type. Each one pairs with one of the
   * llAttachment, llAudioAttachment and llPdfAttachment containers below.
   */
  @NonNull
  public final LayoutAttachmentBinding layoutAttachment;

  @NonNull
  public final LayoutAttachmentBinding layoutAudioAttachment;

  @NonNull
  public final LayoutAttachmentBinding layoutPdfAttachment;

  @NonNull
  public final LinearLayout llAssignee;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llAudioAttachment;

  @NonNull
  public final LinearLayout llPdfAttachment;

  @NonNull
  public final TextView tvAssignee;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvLabelSubCategory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvSubCategory;

  /**
   * Stored for the subclass's bindings. This class only reads it back, in getMenuType.
   */
  @Bindable
  protected MenuType mMenuType;

  @Bindable
  protected AddTicketClickListener mListener;

  /**
   * Receives the views in the order the subclass unpacks them. _localFieldCount is the number of
   * observable slots that subclass watches, passed unchanged to the base class.
   */
  protected ActivityAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDescription, AppCompatEditText edtTitle, LayoutHeaderWithCrossBinding header,
      ImageView ivAddAudio, ImageView ivAddImage, ImageView ivAddPdf, ImageView ivAddVideo,
      ImageView ivEdit, RowEmployeeListBinding layEmployee, LayoutAttachmentBinding layoutAttachment,
      LayoutAttachmentBinding layoutAudioAttachment, LayoutAttachmentBinding layoutPdfAttachment,
      LinearLayout llAssignee, LinearLayout llAttachment, LinearLayout llAudioAttachment,
      LinearLayout llPdfAttachment, TextView tvAssignee, TextView tvCategory, TextView tvCustomer,
      TextView tvDueDate, TextView tvLabelSubCategory, TextView tvLocation, TextView tvPriority,
      TextView tvSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each argument as given. Every field is final, so a binding's views cannot be swapped
    // after construction.
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.header = header;
    this.ivAddAudio = ivAddAudio;
    this.ivAddImage = ivAddImage;
    this.ivAddPdf = ivAddPdf;
    this.ivAddVideo = ivAddVideo;
    this.ivEdit = ivEdit;
    this.layEmployee = layEmployee;
    this.layoutAttachment = layoutAttachment;
    this.layoutAudioAttachment = layoutAudioAttachment;
    this.layoutPdfAttachment = layoutPdfAttachment;
    this.llAssignee = llAssignee;
    this.llAttachment = llAttachment;
    this.llAudioAttachment = llAudioAttachment;
    this.llPdfAttachment = llPdfAttachment;
    this.tvAssignee = tvAssignee;
    this.tvCategory = tvCategory;
    this.tvCustomer = tvCustomer;
    this.tvDueDate = tvDueDate;
    this.tvLabelSubCategory = tvLabelSubCategory;
    this.tvLocation = tvLocation;
    this.tvPriority = tvPriority;
    this.tvSubCategory = tvSubCategory;
  }

  public abstract void setMenuType(@Nullable MenuType menuType);

  @Nullable
  public MenuType getMenuType() {
    return mMenuType;
  }

  public abstract void setListener(@Nullable AddTicketClickListener listener);

  @Nullable
  public AddTicketClickListener getListener() {
    return mListener;
  }

  /**
   * Supplies the library's default component. The overloads that take an explicit component are
   * deprecated.
   */
  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_ticket and attaches the root to the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAddTicketBinding>inflateInternal(inflater, R.layout.activity_add_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is returned detached for the
   * caller to attach, for example by passing getRoot() to setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTicketBinding>inflateInternal(inflater, R.layout.activity_add_ticket, null, false, component);
  }

  /**
   * Binds a view that is already inflated from activity_add_ticket. The cast in the two-argument
   * overload fails if the binding belongs to another layout.
   */
  public static ActivityAddTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTicketBinding)bind(component, view, R.layout.activity_add_ticket);
  }
}
