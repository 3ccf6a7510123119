/*
 * Shows media attachments as RecyclerView tiles and keeps an "add more" tile in the list while
 * fewer attachments than the cap are present. The constructor turns the given MediaAttachment
 * objects into a list of URL strings, and every tile is a position in that list. Each bind asks
 * the listener which attachment type is shown, then draws an image, a video thumbnail, a PDF row
 * or an embedded audio view. Clicks go through ViewClickListener, which opens the media selector,
 * asks for a preview, or removes an entry. setMediaAttachmentListener must be called before the
 * first bind or click, because almost every path reads the listener.
 */
package com.britebex.app.desk.media_attachment.adapters;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.media_attachment.AudioListener;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.constants.AttachMediaFrom;
import com.britebex.app.desk.media_attachment.constants.AttachmentMode;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.media_attachment.model.ImageUrl;
import com.britebex.app.desk.media_attachment.viewmodels.AudioViewModel;
import com.britebex.app.desk.media_attachment.widgets.AudioView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.IntStream;

public class MediaAttachmentAdapter extends RecyclerView.Adapter<MediaAttachmentAdapter.ViewHolder> {

    /**
     * Used for Glide requests, the activity-scoped ViewModelProvider, dialogs, toasts and color
     * lookups.
     */
    private final AppCompatActivity mActivity;
    /*Media url list*/
    private final List<String> mMediaList = new ArrayList<>();
    /**
     * Holds an android.resource URI built from the package, type and entry name of the add-more
     * drawable. Entries are matched to it case-insensitively to tell the add tile from real
     * attachments.
     */
    private final String mAddMediaUri;
    private final AttachmentMode mAttachmentMode;
    private MediaAttachmentListener mMediaAttachmentListener;
    /**
     * Holds the list passed to the constructor, read by position for PDF titles and for audio rows
     * alongside mMediaList.
     */
    List<MediaAttachment> mediaList;

    public MediaAttachmentAdapter(AppCompatActivity activity, List<MediaAttachment> mediaAttachmentList, AttachmentMode attachmentMode) {
        mAttachmentMode = attachmentMode;
        createImagesUrlList(mediaAttachmentList);
        mActivity = activity;
        mediaList = mediaAttachmentList;
        // The URI must be built before the add-tile check below, because that check appends this
        // value.
        mAddMediaUri = "android.resource://" + activity.getResources()
                .getResourcePackageName(R.drawable.ic_add_more_image) + '/' + activity.getResources()
                .getResourceTypeName(R.drawable.ic_add_more_image) + '/' + activity.getResources().getResourceEntryName
                        (R.drawable.ic_add_more_image);

        // Appends the add tile only when there is at least one attachment, the count is below the
        // image cap, and the mode is ADD_EDIT. For example, with a cap of 5 and 3 attachments
        // there are 4 tiles. An empty list gets no add tile here; addAttachment inserts one on the
        // first add.
        if (mMediaList.size() > 0 && mMediaList.size() < MediaAttachmentType.TYPE_IMAGE.getMediaMaxCount() && attachmentMode == AttachmentMode.ADD_EDIT) {
            mMediaList.add(mAddMediaUri);
        }
    }

    public void setMediaAttachmentListener(MediaAttachmentListener mediaAttachmentListener) {
        this.mMediaAttachmentListener = mediaAttachmentListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_attach_image,
                        parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The attachment type is read from the listener on every bind, so every visible row
        // follows the listener's current type.
        if (!mMediaAttachmentListener.getMediaAttachmentType().isAudioAttachment()) {
            FrameLayout parent = (FrameLayout) holder.ivAttachmentTaken.getParent();
            // Views are recycled, so the visibility of each child is reset on every bind before
            // the type-specific branch runs.
            holder.rlMedia.setVisibility(View.VISIBLE);
            parent.requestLayout();
            holder.ivPlayBtn.setVisibility(View.GONE);
            holder.ivPdf.setVisibility(View.GONE);
            // The remove icon appears only on real attachments, and only in ADD_EDIT mode.
            holder.ivRemoveAttachment.setVisibility((!mMediaList.get(position).equalsIgnoreCase(mAddMediaUri)) && mAttachmentMode == AttachmentMode.ADD_EDIT ? View.VISIBLE : View.GONE);

            switch (mMediaAttachmentListener.getMediaAttachmentType()) {
                case TYPE_IMAGE:

                    // Paths containing "/.WD-Storage", and the add-tile resource URI, are set
                    // directly on the view. Any other path is loaded by Glide, with a placeholder
                    // and a listener that switches to center crop once the bitmap is ready.
                    if (mMediaList.get(position).contains("/.WD-Storage") || mMediaList.get(position).contains("android.resource")) {
                        holder.ivAttachmentTaken.setImageURI(Uri.parse(mMediaList.get(position)));
                        holder.ivAttachmentTaken.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {

                        Glide.with(mActivity).asBitmap().placeholder(R.drawable.ic_file_tab_added_image).listener(new GlideRequestListener(holder.ivAttachmentTaken)).load(mMediaList.get(position)).into(holder.ivAttachmentTaken);
                    }

                    break;
                case TYPE_VIDEO:

                    // A real video gets a play overlay and a Glide-loaded thumbnail. The add tile
                    // shows its drawable directly.
                    if (!mMediaList.get(position).contains("android.resource")) {
                        //Loading video thumbnail
                        holder.ivPlayBtn.setVisibility(View.VISIBLE);
                        Glide.with(mActivity).asBitmap().placeholder(R.drawable.ic_file_tab_added_image).listener(new GlideRequestListener(holder.ivAttachmentTaken)).load(mMediaList.get(position)).into(holder.ivAttachmentTaken);

                    } else {
                        holder.ivAttachmentTaken.setImageURI(Uri.parse(mMediaList.get(position)));
                        holder.ivAttachmentTaken.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    }

                    break;
                case TYPE_PDF:
                    // PDF rows take the full width and wrap their height. A real PDF shows an icon
                    // and the file name from mediaList on a gray background. The add tile shows
                    // only its drawable on white.
                    holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (!mMediaList.get(position).contains("android.resource")) {
                        holder.ivPdf.setVisibility(View.VISIBLE);
                        holder.tvTitle.setVisibility(View.VISIBLE);
                        holder.tvTitle.setText(mediaList.get(position).getFileName());
                        holder.flMain.setBackgroundColor(mActivity.getColor(R.color.bgGray));
                        holder.ivAttachmentTaken.setVisibility(View.GONE);
                        holder.ivPdf.setImageResource(R.drawable.ic_file_tab_added_pdf);
                    } else {
                        holder.ivAttachmentTaken.setImageURI(Uri.parse(mMediaList.get(position)));
                        holder.ivPdf.setVisibility(View.GONE);
                        holder.tvTitle.setVisibility(View.GONE);
                        holder.ivAttachmentTaken.setVisibility(View.VISIBLE);
                        holder.flMain.setBackgroundColor(mActivity.getColor(R.color.white));

                    }
                    break;
            }

            // Each listener captures the position at bind time. removeAttachment rebinds the rows
            // after the removed one, so these positions are refreshed.
            holder.ivRemoveAttachment.setOnClickListener(new ViewClickListener(position));
            holder.flMain.setOnClickListener(new ViewClickListener(position));
            holder.ivAttachmentTaken.setOnClickListener(new ViewClickListener(position));
            holder.ivPlayBtn.setOnClickListener(new ViewClickListener(position));
            holder.ivPdf.setOnClickListener(new ViewClickListener(position));

        } else {
            // In audio mode the media frame is hidden and the container is cleared, so a recycled
            // row never keeps an AudioView from its previous position.
            holder.rlMedia.setVisibility(View.GONE);
            holder.root.removeAllViews();
            // The add tile has no recording behind it, so its row stays empty.
            if (position >= mediaList.size()) return;
            // ViewModelProvider without a key returns the same activity-scoped AudioViewModel on
            // each call. The setters below fill that model for this position just before the
            // AudioView is built from it.
            AudioViewModel audio = new ViewModelProvider(mActivity).get(AudioViewModel.class);
            audio.setFilePath(mMediaList.get(position));
            audio.setAttachmentMode(mAttachmentMode);
            audio.setNeedToPrepare(true);
            audio.setMediaAttachment(mediaList.get(position));
            AudioView audioView = new AudioView(mActivity, audio);
            audioView.setAudioListener(audioListener);
            holder.root.addView(audioView);
            // Makes the audio container full width and wrap its height, so it fits its AudioView.
            holder.root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }

    @Override
    public int getItemCount() {
        // The count includes the add tile when it is present.
        return mMediaList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivAttachmentTaken;
        private final ImageView ivRemoveAttachment;
        private final ImageView ivPlayBtn;
        private final ImageView ivPdf;
        TextView tvTitle;
        FrameLayout flMain;
        RelativeLayout rlMedia;
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAttachmentTaken = itemView.findViewById(R.id.iv_attachment_taken);
            ivRemoveAttachment = itemView.findViewById(R.id.iv_remove_attachment);
            ivPlayBtn = itemView.findViewById(R.id.iv_play_btn);
            ivPdf = itemView.findViewById(R.id.iv_pdf);
            flMain = itemView.findViewById(R.id.fl_main);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rlMedia = itemView.findViewById(R.id.rl_media);
            root = itemView.findViewById(R.id.root);

        }
    }

    /**
     * Copies the media URLs in input order, so tile positions line up with the original attachment
     * list.
     */
    private void createImagesUrlList(List<MediaAttachment> imageUrls) {
        for (int i = 0; i < imageUrls.size(); i++) {
            mMediaList.add(imageUrls.get(i).getMediaUrl());
        }
    }

    /**
     * Counts real attachments by skipping the add-tile URI. For example, [a, b, add] gives 2.
     */
    public int getAttachmentCount() {
        return (int) IntStream.range(0, getItemCount()).filter(i -> !mMediaList.get(i).equalsIgnoreCase(mAddMediaUri)).count();
    }

    private void removeAttachment(int position) {
        // When the list is full (size equals the type's cap) and its last entry is a real
        // attachment, the removal leaves room for the add tile again. The entry is removed, the
        // add tile is appended, and everything is redrawn. With a cap of 3, removing index 1 from
        // [a, b, c] gives [a, c, add].
        if (getItemCount() == mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount() && !mMediaList.get(mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount() - 1).equalsIgnoreCase(mAddMediaUri)) {
            mMediaList.remove(position);
            mMediaList.add(mAddMediaUri);
            notifyDataSetChanged();
        } else {
            // Otherwise the add tile is already there or not needed. The item is removed, and the
            // rows from the removed position on are rebound so their captured click positions
            // shift down.
            mMediaList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
        // The listener is told the removed index after the list and view updates are done.
        mMediaAttachmentListener.onAttachmentRemove(position);
    }

    public void addAttachment(File attachedFile) {
        // When the list is empty, an add tile is seeded first so the insert below has a last slot
        // to go before.
        if (mMediaList.size() <= 0) {
            mMediaList.add(mAddMediaUri);
        }
        // At the cap, the last entry, taken to be the add tile, is replaced by the new file: with
        // a cap of 3, [a, b, add] becomes [a, b, new]. Below the cap, the file goes just before
        // the last entry: [add] becomes [new, add].
        if (getItemCount() == mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount()) {
            mMediaList.remove(getItemCount() - 1);
            mMediaList.add(attachedFile.getPath());
        } else {
            mMediaList.add(getItemCount() - 1, attachedFile.getPath());

        }
        notifyDataSetChanged();
        mMediaAttachmentListener.onAttachmentAdded(attachedFile.getPath());
    }

    public void openMediaSelector(MediaAttachmentType mediaAttachmentType) {
        // All three permissions are checked together. If any one is missing, all three are
        // requested and no selector opens.
        if (!AppPermissionManager.hasAllPermission(mActivity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            mMediaAttachmentListener.requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO});
        } else {
            // The cap comes from the type passed in, while the number in the message comes from
            // the listener's type. The format call uses the singular string when the cap is 1 and
            // the plural string otherwise.
            if (getAttachmentCount() >= mediaAttachmentType.getMediaMaxCount()) {
                String message = null;
                switch (mediaAttachmentType) {
                    case TYPE_IMAGE:
                        message = String.format(DeskAppManager.getInstance().getString(mediaAttachmentType.getMediaMaxCount() == 1 ? R.string.err_max_image : R.string.err_max_images), mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount());
                        break;

                    case TYPE_VIDEO:
                        message = DeskAppManager.getInstance().getString(R.string.err_video_added);
                        break;

                    case TYPE_PDF:
                        message = String.format(DeskAppManager.getInstance().getString(mediaAttachmentType.getMediaMaxCount() == 1 ? R.string.err_max_pdf : R.string.err_max_pdfs), mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount());
                        break;

                    case TYPE_AUDIO:
                        message = String.format(DeskAppManager.getInstance().getString(mediaAttachmentType.getMediaMaxCount() == 1 ? R.string.err_max_audio : R.string.err_max_audios), mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount());

                        break;
                }
                Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
            } else if (mMediaAttachmentListener.getMediaAttachmentType().isPdfAttachment()) {
                mMediaAttachmentListener.getMedia(AttachMediaFrom.FROM_GALLERY);
            } else if (mMediaAttachmentListener.getMediaAttachmentType().isAudioAttachment()) {
                mMediaAttachmentListener.getMedia(AttachMediaFrom.FROM_MIC);
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                // The chosen index is used directly as an index into AttachMediaFrom.values().
                // This only works if the options array lists its sources in the same order as that
                // enum.
                alertDialog.setItems(AttachMediaFrom.getMediaSelectorOption(mMediaAttachmentListener.getMediaAttachmentType()), (dialog, which) -> {
                    mMediaAttachmentListener.getMedia(AttachMediaFrom.values()[which]);
                    dialog.dismiss();
                });
                alertDialog.create().show();
            }
        }
    }

    /**
     * Callbacks the host supplies: it reports the active attachment type and MIME types, and it
     * handles permissions, media capture, preview and add/remove notifications.
     */
    public interface MediaAttachmentListener {

        void requestPermission(String[] permission);

        void getMedia(AttachMediaFrom attachMediaFrom);

        void onAttachmentAdded(String absolutePath);

        void onAttachmentRemove(int position);

        MediaAttachmentType getMediaAttachmentType();

        void updateAttachmentCount(int position);

        void previewAttachment(int position);

        void startVoiceRecord();

        String getMimeType(String mediaUrl);

    }

    /**
     * Builds its list from getAttachmentToBeUpload but copies only each URL into a new ImageUrl,
     * dropping the id, type and upload id set there.
     */
    public ArrayList<ImageUrl> getTrnImagesList() {
        ArrayList<ImageUrl> trnImageList = new ArrayList<>();
        List<ImageUrl> uploadList = getAttachmentToBeUpload();
        for (int i = 0; i < uploadList.size(); i++) {
            ImageUrl imageUrl = new ImageUrl();
            imageUrl.setImageUrl(uploadList.get(i).getImageUrl());
            trnImageList.add(imageUrl);
        }
        return trnImageList;
    }

    /**
     * Each real attachment gets an id made of the current time in milliseconds plus its index. For
     * example, time 1000 and index 2 give "1002". The MIME type comes from the listener and the
     * upload id is 0.
     */
    private ArrayList<ImageUrl> getAttachmentToBeUpload() {
        ArrayList<ImageUrl> attachmentList = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++) {
            if (!mMediaList.get(i).equalsIgnoreCase(mAddMediaUri)) {
                ImageUrl imageUrl = new ImageUrl();
                imageUrl.setImageId((new Date().getTime() + i) + "");
                imageUrl.setImageType(mMediaAttachmentListener.getMimeType(mMediaList.get(i)));
                imageUrl.setImageUploadId(0);
                imageUrl.setImageUrl(mMediaList.get(i));
                attachmentList.add(imageUrl);
            }
        }
        return attachmentList;
    }


    /**
     * Switches the target view to center crop only after a successful load.
     */
    private class GlideRequestListener implements RequestListener<Bitmap> {
        ImageView imageView;

        public GlideRequestListener(ImageView ivAttachmentTaken) {
            imageView = ivAttachmentTaken;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                    boolean isFirstResource) {


            // Returning false lets Glide carry on with its normal failure handling for the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                                       boolean isFirstResource) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Returning false lets Glide still deliver the bitmap to the target view after the
            // scale type is set.
            return false;
        }
    }

    /**
     * Routes clicks from a tile's views by view id, using the position captured when the row was
     * bound.
     */
    private class ViewClickListener implements View.OnClickListener {
        int position;

        ViewClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            switch (viewId) {
                case R.id.iv_attachment_taken:
                case R.id.iv_pdf:
                case R.id.fl_main:
                case R.id.iv_play_btn:
                    try {
                        // A tap on the add tile opens the selector for the listener's type; a tap
                        // on any other tile asks the listener for a preview. Any exception thrown
                        // here is printed and swallowed.
                        if (mMediaList.get(position).equalsIgnoreCase(mAddMediaUri)) {
                            openMediaSelector(mMediaAttachmentListener.getMediaAttachmentType());
                        } else {
                            mMediaAttachmentListener.previewAttachment(position);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.iv_delete:
                case R.id.iv_remove_attachment:
                    // Both removal ids share the same add-tile bookkeeping in removeAttachment.
                    removeAttachment(position);
                    break;
            }

        }
    }


    /*
     * audio listener.
     * */
    AudioListener audioListener = new AudioListener() {
        @Override
        public void onRemoveAudio() {
            // Passes position 0 to removeAttachment, which runs the same add-tile handling and
            // onAttachmentRemove callback as a tap on the remove icon.
            removeAttachment(0);
        }
    };


}
