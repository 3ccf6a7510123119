/*
 * Typed holder for layout_ticket_activity_list_item. It has nine views: three
 * RoundedCornerImageViews, two ImageViews, a CircularImageView, two FrameLayouts and a
 * LinearLayout. It also has two bindable variables, an Integer position and a
 * TicketDetailsActivityTabViewModel. Callers create it through the static inflate and bind
 * overloads, which pass this layout id to ViewDataBinding and cast the returned instance. Values
 * then go in through the abstract setters, and the getters read back what was stored.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel;
import com.britebex.app.desk.views.CircularImageView;
import com.britebex.app.desk.views.RoundedCornerImageView;

public abstract class LayoutTicketActivityListItemBinding extends ViewDataBinding {

    /**
     * Boxed, so it holds null until a position is set.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Set only through the abstract setter and read back through
     * getTicketDetailsActivityTabViewModel.
     */
    @Bindable
    protected TicketDetailsActivityTabViewModel mTicketDetailsActivityTabViewModel;
    public final RoundedCornerImageView ivAttachmentForImageOrVideo;
    public final RoundedCornerImageView ivAttachmentForPdf;
    public final RoundedCornerImageView ivAudio;
    public final ImageView ivPlayAudio;
    public final ImageView ivPlayBtn;
    public final CircularImageView ivUserProfile;
    public final FrameLayout layAudio;
    public final FrameLayout layImageOrVideo;
    public final LinearLayout llAudio;


    /**
     * The views arrive in this fixed parameter order and are each assigned once, so the caller
     * must pass them in the same order.
     */
    protected LayoutTicketActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedCornerImageView ivAttachmentForImageOrVideo, RoundedCornerImageView ivAttachmentForPdf
        , RoundedCornerImageView ivAudio, ImageView ivPlayAudio, ImageView ivPlayBtn
        , CircularImageView ivUserProfile, FrameLayout layAudio, FrameLayout layImageOrVideo
        , LinearLayout llAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttachmentForImageOrVideo = ivAttachmentForImageOrVideo;
        this.ivAttachmentForPdf = ivAttachmentForPdf;
        this.ivAudio = ivAudio;
        this.ivPlayAudio = ivPlayAudio;
        this.ivPlayBtn = ivPlayBtn;
        this.ivUserProfile = ivUserProfile;
        this.layAudio = layAudio;
        this.layImageOrVideo = layImageOrVideo;
        this.llAudio = llAudio;
    }
        public Integer getPosition() {
        return mPosition;
    }
        public TicketDetailsActivityTabViewModel getTicketDetailsActivityTabViewModel() {
        return mTicketDetailsActivityTabViewModel;
    }

    /**
     * Each setter is implemented by the concrete subclass for this layout.
     */
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setTicketDetailsActivityTabViewModel(@Nullable TicketDetailsActivityTabViewModel ticketDetailsActivityTabViewModel);

    @NonNull
    public static LayoutTicketActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTicketActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding class by layout id, so the cast target must be this
        // layout's binding.
        return ViewDataBinding.<LayoutTicketActivityListItemBinding>inflateInternal(inflater, R.layout.layout_ticket_activity_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTicketActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTicketActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached and with no parent, so no parent layout params are applied to the inflated
        // root.
        return ViewDataBinding.<LayoutTicketActivityListItemBinding>inflateInternal(inflater, R.layout.layout_ticket_activity_list_item, null, false, component);
    }
    public static LayoutTicketActivityListItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTicketActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_ticket_activity_list_item inflation for the cast
        // to succeed.
        return (LayoutTicketActivityListItemBinding)bind(component, view, R.layout.layout_ticket_activity_list_item);
    }
}
