/*
 * Binds a ticket's activity entries into RecyclerView rows and wires each row's attachment views
 * to the matching viewer. Each row's layout reads its text through the shared
 * TicketDetailsActivityTabViewModel and the row position. In onBindViewHolder, the adapter's own
 * copy of the entries decides which attachment views are shown and what each click opens: videos
 * open PlayVideoActivity, images open ImagePreviewActivity, PDFs open ShowPdfActivity, and audio
 * opens PlayAudioDialogFragment. Every row uses the single layout id passed to the constructor.
 */
package com.britebex.app.desk.ticket_listing.adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.britebex.app.desk.BR;
import com.britebex.app.desk.R;
import com.britebex.app.desk.media_attachment.PlayAudioDialogFragment;
import com.britebex.app.desk.media_attachment.activities.ImagePreviewActivity;
import com.britebex.app.desk.media_attachment.activities.PlayVideoActivity;
import com.britebex.app.desk.media_attachment.activities.ShowPdfActivity;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.media_attachment.model.AudioHandler;
import com.britebex.app.desk.media_attachment.model.ImageUrl;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsActivityTabResponse;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel;
import com.britebex.app.desk.views.RoundedCornerImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketDetailsActivityListAdapter extends RecyclerView.Adapter<TicketDetailsActivityListAdapter.TicketActivityViewHolder> {

    /**
     * Used as the Glide context, to start viewer activities, and to supply the fragment manager
     * for the audio dialog.
     */
    private AppCompatActivity mActivity;
    private List<TicketDetailsActivityTabResponse> mTicketDetailsActivityList;
    /**
     * Returned as the view type, so onCreateViewHolder inflates this layout for every row.
     */
    private int mLayoutId;
    private TicketDetailsActivityTabViewModel mTicketDetailsActivityTabViewModel;

    public TicketDetailsActivityListAdapter(AppCompatActivity activity, int layoutId, TicketDetailsActivityTabViewModel ticketDetailsActivityTabViewModel) {

        this.mActivity = activity;
        this.mLayoutId = layoutId;
        this.mTicketDetailsActivityTabViewModel = ticketDetailsActivityTabViewModel;
        this.mTicketDetailsActivityList = new ArrayList<>();
    }

    @Override
    public TicketActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType holds the layout resource id returned by getItemViewType, not a small type
        // code.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false);

        return new TicketActivityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TicketActivityViewHolder holder, final int position) {

        // The view references must be looked up in bind before the visibility calls below use
        // them.
        holder.bind(mTicketDetailsActivityTabViewModel, position);
        // The same view is shown for both images and videos; the play icon below is the only
        // visual difference between them.
        holder.layImageOrVideo.setVisibility(mTicketDetailsActivityList.get(position).isImageVideoAttached() ? View.VISIBLE : View.GONE);

        holder.ivPlayBtn.setVisibility(mTicketDetailsActivityList.get(position).isImageOrVideoAttached() == MediaAttachmentType.TYPE_VIDEO ? View.VISIBLE : View.GONE);
        holder.ivAttachmentForPdf.setVisibility(mTicketDetailsActivityList.get(position).isPdfAttached() ? View.VISIBLE : View.GONE);
        holder.layAudio.setVisibility(mTicketDetailsActivityList.get(position).isAudioAttached() ? View.VISIBLE : View.GONE);

        // The listener is set only for rows with audio; when there is none, the audio view is
        // hidden above.
        if (mTicketDetailsActivityList.get(position).isAudioAttached()) {
            holder.layAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The media URL and the whole audio object are both passed, because the dialog
                    // receives them as separate arguments.
                    onClickPlayAudio(mTicketDetailsActivityList.get(position).getAudioAttached().getMediaUrl(), mTicketDetailsActivityList.get(position).getAudioAttached());
                }
            });
        }


        // The placeholder shows until the load finishes, and it stays if the load fails, since
        // onLoadFailed returns false and Glide then applies its usual failure handling.
        Glide.with(mActivity)
                .load(mTicketDetailsActivityList.get(position).getImageVideoAttached())
                .placeholder(R.drawable.ic_file_tab_added_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // CENTER_CROP is applied only after a real image arrives, so the
                        // placeholder keeps whatever scale type the layout defines. Returning
                        // false lets Glide still put the drawable into the view.
                        holder.ivAttachmentForImageOrVideo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .into(holder.ivAttachmentForImageOrVideo);

        holder.layImageOrVideo.setOnClickListener(v -> {
            // The attachment type decides which viewer opens; any type other than TYPE_VIDEO is
            // handled as an image.
            if (mTicketDetailsActivityList.get(position).isImageOrVideoAttached() == MediaAttachmentType.TYPE_VIDEO) {
                Intent intent = new Intent(mActivity, PlayVideoActivity.class);
                intent.putExtra("extra_video_uri", mTicketDetailsActivityList.get(position).getImageVideoAttached());
                mActivity.startActivity(intent);
            } else {
                // The preview activity takes a list of URLs and a start index, so a single image
                // is wrapped in a one-element list and index 0 opens it.
                List<ImageUrl> imageList = new ArrayList<>();
                ImageUrl image = new ImageUrl();
                image.setImageUrl(mTicketDetailsActivityList.get(position).getImageVideoAttached());
                imageList.add(image);
                Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                // The cast selects the Serializable overload of putExtra for the list.
                intent.putExtra("extra_urls", (Serializable) imageList);
                intent.putExtra("extra_index", 0);
                mActivity.startActivity(intent);

            }

        });

        holder.ivAttachmentForPdf.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ShowPdfActivity.class);
            intent.putExtra("pdf_url", mTicketDetailsActivityList.get(position).getPdfAttached());
            intent.putExtra("pdf_title", mTicketDetailsActivityList.get(position).getPdfAttachedTitle());
            mActivity.startActivity(intent);
        });
    }

    private int getLayoutIdForPosition(int position) {
        return mLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    /**
     * The entries are copied into the internal list, so later changes to the caller's list do not
     * affect the rows. Nothing is notified here, so the caller must refresh the adapter for the
     * change to show. Passing null makes addAll throw a NullPointerException.
     */
    public void setActivityList(List<TicketDetailsActivityTabResponse> ticketDetailsActivityList) {
        if (this.mTicketDetailsActivityList == null) {
            this.mTicketDetailsActivityList = new ArrayList<>();
        } else {
            this.mTicketDetailsActivityList.clear();
        }
        this.mTicketDetailsActivityList.addAll(ticketDetailsActivityList);
    }

    @Override
    public int getItemCount() {
        return mTicketDetailsActivityList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class TicketActivityViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding viewDataBinding;

        private FrameLayout layImageOrVideo, layAudio;
        private ImageView ivPlayBtn;
        private RoundedCornerImageView ivAttachmentForImageOrVideo, ivAttachmentForPdf;

        TicketActivityViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.viewDataBinding = binding;
        }

        /**
         * Runs on every bind, so the view references are looked up again each time a holder is
         * reused.
         */
        void bind(TicketDetailsActivityTabViewModel ticketDetailsActivityTabViewModel, Integer position) {

            layImageOrVideo = viewDataBinding.getRoot().findViewById(R.id.lay_image_or_video);
            ivAttachmentForImageOrVideo = viewDataBinding.getRoot().findViewById(R.id.iv_attachment_for_image_or_video);
            ivPlayBtn = viewDataBinding.getRoot().findViewById(R.id.iv_play_btn);
            ivAttachmentForPdf = viewDataBinding.getRoot().findViewById(R.id.iv_attachment_for_pdf);
            layAudio = viewDataBinding.getRoot().findViewById(R.id.lay_audio);

            // executePendingBindings applies the new variables immediately, so a recycled row does
            // not show the previous entry's data for a frame.
            viewDataBinding.setVariable(BR.TicketDetailsActivityTabViewModel, ticketDetailsActivityTabViewModel);
            viewDataBinding.setVariable(BR.position, position);
            viewDataBinding.executePendingBindings();
        }
    }

    // OnClick
    public void onClickPlayAudio(String url, AudioHandler audio) {

        PlayAudioDialogFragment playAudioDialogFragment = new PlayAudioDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("attachment", audio);
        args.putSerializable("url", url);
        playAudioDialogFragment.setArguments(args);
        playAudioDialogFragment.show(mActivity.getSupportFragmentManager(), null);
    }
}
