/*
 * Gives typed access to the views of layout_item_attach_image without data binding. inflate
 * creates the view tree, and bind looks up each required child by id and wraps them in an
 * immutable holder. bind checks the children in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names it. The root LinearLayout is exposed twice, through
 * getRoot and through the root field.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.views.RoundedCornerImageView;

public final class LayoutItemAttachImageBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object as the public root field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMain;

    @NonNull
    public final RoundedCornerImageView ivAttachmentTaken;

    @NonNull
    public final ImageView ivPdf;

    @NonNull
    public final ImageView ivPlayBtn;

    @NonNull
    public final ImageView ivRemoveAttachment;

    @NonNull
    public final RelativeLayout rlMedia;

    /**
     * Same instance as rootView, because bind passes the cast root view for both.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTitle;

    private LayoutItemAttachImageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flMain, @NonNull RoundedCornerImageView ivAttachmentTaken,
            @NonNull ImageView ivPdf, @NonNull ImageView ivPlayBtn,
            @NonNull ImageView ivRemoveAttachment, @NonNull RelativeLayout rlMedia,
            @NonNull LinearLayout root, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flMain = flMain;
        this.ivAttachmentTaken = ivAttachmentTaken;
        this.ivPdf = ivPdf;
        this.ivPlayBtn = ivPlayBtn;
        this.ivRemoveAttachment = ivRemoveAttachment;
        this.rlMedia = rlMedia;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAttachImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind receives the layout's own root
        // and not the parent. parent must be non-null when attachToParent is true, or addView
        // fails.
        View root = inflater.inflate(R.layout.layout_item_attach_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAttachImageBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before the lookup, so when a lookup fails and breaks out, id
        // names the missing view for the message below.
        missingId: {
            id = R.id.fl_main;
            FrameLayout flMain = rootView.findViewById(R.id.fl_main);
            if (flMain == null) {
                break missingId;
            }

            id = R.id.iv_attachment_taken;
            RoundedCornerImageView ivAttachmentTaken = rootView.findViewById(R.id.iv_attachment_taken);
            if (ivAttachmentTaken == null) {
                break missingId;
            }

            id = R.id.iv_pdf;
            ImageView ivPdf = rootView.findViewById(R.id.iv_pdf);
            if (ivPdf == null) {
                break missingId;
            }

            id = R.id.iv_play_btn;
            ImageView ivPlayBtn = rootView.findViewById(R.id.iv_play_btn);
            if (ivPlayBtn == null) {
                break missingId;
            }

            id = R.id.iv_remove_attachment;
            ImageView ivRemoveAttachment = rootView.findViewById(R.id.iv_remove_attachment);
            if (ivRemoveAttachment == null) {
                break missingId;
            }

            id = R.id.rl_media;
            RelativeLayout rlMedia = rootView.findViewById(R.id.rl_media);
            if (rlMedia == null) {
                break missingId;
            }

            // The root is not searched for but cast, so a root that is not a LinearLayout fails
            // here with a ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutItemAttachImageBinding((LinearLayout) rootView, flMain,
                    ivAttachmentTaken, ivPdf, ivPlayBtn, ivRemoveAttachment, rlMedia, root,
                    tvTitle);
        }
        // Reached only through a break, when a required view was not found; getResourceName turns
        // the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
