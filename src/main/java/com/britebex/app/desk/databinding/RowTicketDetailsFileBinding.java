/*
 * Exposes the views and bound values of the row_ticket_details_file layout as one typed object,
 * with static factories to inflate that layout or wrap a view already inflated from it. The caller
 * sets a TicketDetailsFileData model and a TicketFileItemAdapter.FileClickListener through the
 * abstract setters, which the subclass implements to fill the attachment icon, file name and
 * description views. The getters return the protected fields the setters write, so they give null
 * until a setter has run.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter;
import com.britebex.app.desk.ticket_listing.models.TicketDetailsFileData;

public abstract class RowTicketDetailsFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttachmentType;

  /**
   * This and llDetail are located by view id instead of through a binding tag; no bound value
   * changes either of them.
   */
  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileName;

  /**
   * Source of the icon, name and description shown, and the object passed to the listener on a
   * click.
   */
  @Bindable
  protected TicketDetailsFileData mModel;

  /**
   * Stored rather than attached to a view, so the click handler uses the listener present at click
   * time.
   */
  @Bindable
  protected TicketFileItemAdapter.FileClickListener mListener;

  /**
   * The subclass passes the five located views already cast to their widget types.
   */
  protected RowTicketDetailsFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttachmentType, LinearLayout llAudio, LinearLayout llDetail, TextView tvDesc,
      TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachmentType = ivAttachmentType;
    this.llAudio = llAudio;
    this.llDetail = llDetail;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
  }

  public abstract void setModel(@Nullable TicketDetailsFileData model);

  @Nullable
  public TicketDetailsFileData getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable TicketFileItemAdapter.FileClickListener listener);

  @Nullable
  public TicketFileItemAdapter.FileClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; when attachToRoot is false the row is returned without being added
   * to root.
   */
  @NonNull
  public static RowTicketDetailsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketDetailsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal with R.layout.row_ticket_details_file, differing
    // only in parent and attach flag.
    return ViewDataBinding.<RowTicketDetailsFileBinding>inflateInternal(inflater, R.layout.row_ticket_details_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller must place getRoot() into a container.
   */
  @NonNull
  public static RowTicketDetailsFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketDetailsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTicketDetailsFileBinding>inflateInternal(inflater, R.layout.row_ticket_details_file, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_ticket_details_file instead of inflating a new one.
   */
  public static RowTicketDetailsFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketDetailsFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTicketDetailsFileBinding)bind(component, view, R.layout.row_ticket_details_file);
  }
}
