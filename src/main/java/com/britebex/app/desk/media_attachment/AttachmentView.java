/*
 * Manages an attachment list for one media type: it launches the camera, an image, video or
 * document picker, or a voice recorder, turns the result into a local file, and hands that file to
 * the adapter for display. Picker results are read by parseGalleryMedia, which fills mAttachedFile
 * and then calls processMedia; after a camera capture, mAttachedFile already names the output file
 * that getMedia chose. Images are resized, videos are transcoded behind a progress dialog, and
 * PDFs and transcoded videos are checked against organization size limits before the adapter gets
 * the file. When the adapter reports an added path, MediaAttachmentCallbacks builds a
 * MediaAttachment, stores it in mMediaList and passes it to the host's saveMedia; removals delete
 * the matching record and fade the list out once nothing is left.
 */
package com.britebex.app.desk.media_attachment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.dialog_fragments.DialogService;
import com.britebex.app.desk.homepage.v2.util.DialogUtil;
import com.britebex.app.desk.media_attachment.activities.ImagePreviewActivity;
import com.britebex.app.desk.media_attachment.activities.PlayVideoActivity;
import com.britebex.app.desk.media_attachment.activities.ShowPdfActivity;
import com.britebex.app.desk.media_attachment.adapters.MediaAttachmentAdapter;
import com.britebex.app.desk.media_attachment.constants.AttachMediaFrom;
import com.britebex.app.desk.media_attachment.constants.AttachmentMode;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.videotranscoder.MediaFormatStrategyPresets;
import com.britebex.app.desk.videotranscoder.MediaTranscoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttachmentView {

    private static final String LOG_TAG = AttachmentView.class.getName();
    public static final int MAX_IMAGE_COUNT = 1;
    public static final int MAX_VIDEO_COUNT = 1;
    public static final int MAX_PDF_COUNT = 1;

    /**
     * Request codes for startActivityForResult: camera capture uses RC_CAMERA, image and video
     * picks share RC_GALLERY, and document picks use RC_PDF_GALLERY, so a result handler can tell
     * a pick from a capture.
     */
    public static final int RC_GALLERY = 500;
    public static final int RC_CAMERA = 501;
    public static final int RC_PDF_GALLERY = 502;

    private final AppCompatActivity mActivity;
    /**
     * Own list of records, also given to the adapter; adapter positions are used directly as
     * indexes into it in onAttachmentRemove and previewAttachment.
     */
    private final List<MediaAttachment> mMediaList;
    private final RecyclerView mRvAttachment;
    private final AttachmentMode mAttachmentMode;
    private final int orientation;
    private File mFolderPath;
    /**
     * URI and file of the item being attached, written by getMedia for the camera or by
     * parseGalleryMedia for picks, and read later by processMedia.
     */
    private Uri mAttachedFileUri;
    private File mAttachedFile;
    private AttachmentViewInterface mAttachmentViewInterface;
    private MediaAttachmentAdapter mMediaAttachmentAdapter;
    private ProgressDialog mVideoCompressionProgressBar;
    private MediaAttachmentType mMediaAttachmentType;
    /**
     * Voice-recording path built in setAppFolderPrefix; because it is static, every instance
     * shares it and the latest setAppFolderPrefix call decides it.
     */
    private static String mFileName;

    /**
     * Copies the given media into a new list so later adds and removes leave the caller's list
     * alone, then wires the RecyclerView at once; setMediaAttachmentType and setAppFolderPrefix
     * must still be called before picking or processing, since those paths read
     * mMediaAttachmentType and mFolderPath.
     */
    public AttachmentView(AppCompatActivity activity, RecyclerView rvAttachment, List<MediaAttachment> media, AttachmentMode attachmentMode, int orientation) {
        mActivity = activity;
        mMediaList = new ArrayList<>();
        this.orientation = orientation;
        this.mMediaList.addAll(media);
        this.mAttachmentMode = attachmentMode;
        mRvAttachment = rvAttachment;
        initViewForAttachment();
    }

    /**
     * The max count is set on the enum constant itself, so the limit is shared by every user of
     * that constant, not just this view.
     */
    public void setMediaAttachmentType(MediaAttachmentType mediaAttachmentType, int maxCount) {
        mMediaAttachmentType = mediaAttachmentType;
        mMediaAttachmentType.setMediaMaxCount(maxCount);
    }

    public void setInterface(AttachmentViewInterface attachmentViewInterface) {
        this.mAttachmentViewInterface = attachmentViewInterface;
    }

    /**
     * The same folder receives camera captures, transcoded videos, resized images and PDF copies;
     * the recording path is the folder path with the audio file name appended by plain string
     * concatenation.
     */
    public void setAppFolderPrefix(File appFolderPath) {
        this.mFolderPath = appFolderPath;
        mFileName = mFolderPath.getPath();
        mFileName += MediaAttachmentUtility.getAudioFileName();
    }

    /**
     * The orientation given to the constructor is applied to the layout manager, and the callbacks
     * are attached last so every adapter event routes into MediaAttachmentCallbacks.
     */
    private void initViewForAttachment() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mLinearLayoutManager.setOrientation(orientation);
        mRvAttachment.setLayoutManager(mLinearLayoutManager);
        mRvAttachment.setNestedScrollingEnabled(false);
        mRvAttachment.setHasFixedSize(true);
        mMediaAttachmentAdapter = new MediaAttachmentAdapter(mActivity, mMediaList, mAttachmentMode);
        mRvAttachment.setAdapter(mMediaAttachmentAdapter);
        mMediaAttachmentAdapter.setMediaAttachmentListener(new MediaAttachmentCallbacks());
    }

    /**
     * Dispatches on the current type. A video is added only from the transcoding completion
     * callback, an image is resized into a new file first, and audio and PDF files are added as
     * they are. mAttachedFile must be set, and for images mAttachedFileUri too.
     */
    public void processMedia() {
        switch (mMediaAttachmentType) {

            case TYPE_VIDEO:
                final long fileSize = mAttachedFile.length();
                Log.d("VIDEO_SIZE", MediaAttachmentUtility.getFileSize(fileSize));
                // The transcoder reads the picked or captured file and writes to a new video file
                // name under the app folder.
                new StartVideoTranscoding().start(mAttachedFile.getPath(),
                        MediaAttachmentUtility.getFileName(mFolderPath, MediaAttachmentType.TYPE_VIDEO).getAbsolutePath());
                break;

            case TYPE_IMAGE:
                // GIFs are not resized and not attached
                if (!mAttachedFile.getPath().endsWith(".gif")) {
                    mMediaAttachmentAdapter.addAttachment(ImageUtil.getResizedImageFile(mActivity,
                            mAttachedFileUri, mAttachedFile, MediaAttachmentUtility.getFileName(mFolderPath, MediaAttachmentType.TYPE_IMAGE), 1024));
                }
                break;

            case TYPE_AUDIO:
                mMediaAttachmentAdapter.addAttachment(mAttachedFile);
                break;

            case TYPE_PDF:
                mMediaAttachmentAdapter.addAttachment(mAttachedFile);
                break;
        }
    }

    public void openMediaSelector() {
        mMediaAttachmentAdapter.openMediaSelector(mMediaAttachmentType);
    }

    public MediaAttachmentType getMediaAttachmentType(){
        return mMediaAttachmentType;
    }

    /**
     * Turns a picker result into mAttachedFile: images and videos read the MediaStore DATA column
     * of the returned URI, while a PDF is resolved to a path using the app folder and checked
     * against the organization's max PDF size. Any exception, such as one from a null intent or a
     * null cursor, ends in a log entry and an error toast.
     */
    public void parseGalleryMedia(Intent data) {
        Uri selectedMediaUri;
        String filePath;
        try {
            selectedMediaUri = data.getData();
            switch (mMediaAttachmentType) {
                case TYPE_IMAGE:
                case TYPE_VIDEO:
                    String[] filePathColumn = {MediaStore.MediaColumns.DATA};
                    Cursor cursor = mActivity.getContentResolver().query(selectedMediaUri, filePathColumn, null, null, null);
                    try {
                        // If the cursor has no rows, getString throws and the outer catch shows
                        // the error toast.
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        filePath = cursor.getString(columnIndex);
                        mAttachedFile = new File(filePath);
                    } finally {
                        cursor.close();
                    }
                    break;

                case TYPE_PDF:
                    filePath = MediaAttachmentUtility.getPdfFilePathFromURI(mActivity, mFolderPath.getPath(), selectedMediaUri);
                    final long maxPdfSize = DatabaseManager.getInstance().getMstOrganizationDao().getMaxPdfSize();

                    // Equal size passes: with a limit of 5,000,000 (in the unit File.length()
                    // uses, bytes), a 5,000,000-byte file is kept and a 5,000,001-byte one is
                    // rejected. On rejection the method returns before mAttachedFileUri is updated
                    // or processMedia runs.
                    if (maxPdfSize >= new File(filePath).length()) {
                        mAttachedFile = new File(filePath);
                    } else {
                        DialogUtil.showCustomDialog(mActivity, null,
                                mActivity.getResources().
                                        getString(R.string.err_large_pdf_size,
                                                MediaAttachmentUtility.getFileSize(new File(filePath).length())));
                        return;
                    }
                    break;
            }
            // Set only after a successful parse; processMedia uses it when resizing images.
            mAttachedFileUri = selectedMediaUri;
            processMedia();
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage() + "");
            Toast.makeText(mActivity, mActivity.getString(R.string.err_media_attachment), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks the URL's extension up in MimeTypeMap, for example "clip.mp4" gives "video/mp4"; a URL
     * without a recognized extension gives null.
     */
    public String getMediaMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Not cancelable and scaled 0 to 100, matching the transcoder's progress fraction times 100.
     */
    private void showCompressionProgressDialog() {
        mVideoCompressionProgressBar = new ProgressDialog(mActivity, R.style.AlertDialogCustom);
        mVideoCompressionProgressBar.setTitle(mActivity.getString(R.string.label_compressing_video));
        mVideoCompressionProgressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mVideoCompressionProgressBar.setProgress(0);
        mVideoCompressionProgressBar.setCancelable(false);
        mVideoCompressionProgressBar.setMax(100);
        mVideoCompressionProgressBar.show();
    }


    /**
     * Does nothing if the dialog was never created or is already closed, so every transcoding exit
     * path can call it.
     */
    private void dismissCompressionProgressDialog() {
        if (mVideoCompressionProgressBar != null && mVideoCompressionProgressBar.isShowing()) {
            mVideoCompressionProgressBar.dismiss();
        }
    }

    /**
     * Passes the recording path under "url"; when recording finishes, the file at that same path
     * is added to the adapter. A mic error only shows a dialog and adds nothing.
     */
    public void startVoiceRecord() {
        RecorderDialogFragment recorderFragment = new RecorderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", mFileName);
        recorderFragment.setRecorderListener(new RecorderDialogFragment.RecorderListener() {
            @Override
            public void onFinishRecording() {
                mAttachedFile = new File(mFileName);
                mMediaAttachmentAdapter.addAttachment(mAttachedFile);
            }

            @Override
            public void onError() {
                DialogService.showError(mActivity, mActivity.getString(R.string.err_mic_occupied_title), mActivity.getString(R.string.err_mic_occupied));
            }
        });
        recorderFragment.setArguments(bundle);
        recorderFragment.show(mActivity.getSupportFragmentManager(), null);
    }

    /**
     * Host hooks: deleteMedia is called with a media ID from onAttachmentRemove, saveMedia with
     * each new record, and requestPermission with permissions the adapter asks for.
     */
    public interface AttachmentViewInterface {
        void deleteMedia(String mediaUrl);

        void saveMedia(MediaAttachment mediaAttachment);

        void requestPermission(String[] permissions);
    }

    /**
     * Listener the adapter calls for picking, recording, previewing, adding and removing; it keeps
     * mMediaList and the host interface in step with the adapter.
     */
    private class MediaAttachmentCallbacks implements MediaAttachmentAdapter.MediaAttachmentListener {

        @Override
        public void startVoiceRecord() {
            AttachmentView.this.startVoiceRecord();
        }

        /**
         * Fades the list out over 800 ms and hides it only once the animation ends;
         * prepareAttachmentToUpload restores visibility and alpha on the next add.
         */
        public void removeAttachmentView() {
            mRvAttachment.animate().translationY(0).alpha(0.0f)
                    .setDuration(800)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mRvAttachment.setVisibility(View.GONE);
                        }
                    });
        }

        /**
         * Builds the record for a newly added path. The ID is the current time in milliseconds,
         * and the content type falls back to the attachment type's own media type when the
         * extension gives no MIME type.
         */
        public void prepareAttachmentToUpload(String attachment) {

            MediaAttachment trnMedia = new MediaAttachment();
            trnMedia.setMediaUrl(attachment);
            trnMedia.setMediaId(String.valueOf(new Date().getTime()));
            trnMedia.setFileName(MediaAttachmentUtility.getFileName(mActivity, Uri.parse(attachment)));

            String mimeType = getMediaMimeType(attachment) == null ? getMediaAttachmentType().getMediaType()
                    : getMediaMimeType(attachment);
            trnMedia.setContentType(mimeType);

            // Undoes an earlier fade-out so a list hidden after its last removal shows again.
            mRvAttachment.setVisibility(View.VISIBLE);
            mRvAttachment.setAlpha(1.0f);
            mMediaList.add(trnMedia);
            mAttachmentViewInterface.saveMedia(trnMedia);
            mMediaAttachmentAdapter.notifyDataSetChanged();
        }

        @Override
        public void onAttachmentRemove(int position) {
            updateAttachmentCount(mMediaAttachmentAdapter.getAttachmentCount());
            if (mMediaAttachmentAdapter.getAttachmentCount() <= 0) {
                removeAttachmentView();
            }

            if (mMediaList.size() > position) {
                // The ID is read before the record is removed, because remove shifts later records
                // down.
                mAttachmentViewInterface.deleteMedia(mMediaList.get(position).getMediaId());
                mMediaList.remove(position);
            }
        }

        @Override
        public void onAttachmentAdded(String mediaPath) {
            prepareAttachmentToUpload(mediaPath);
            updateAttachmentCount(mMediaAttachmentAdapter.getAttachmentCount());
        }

        @Override
        public void updateAttachmentCount(int attachmentCount) {
        }

        @Override
        public void requestPermission(String[] permissions) {
            mAttachmentViewInterface.requestPermission(permissions);
        }

        @Override
        public void getMedia(AttachMediaFrom mediaFrom) {
            DeskAppManager.getInstance().setAllowSync(false);
            switch (mediaFrom) {
                case FROM_CAMERA:
                    // The capture output file is chosen here and kept in mAttachedFile, so after
                    // the camera returns, processMedia can read it without parsing a result
                    // intent.
                    mAttachedFile = MediaAttachmentUtility.getFileName(mFolderPath, mMediaAttachmentType);

                    // after marshmallow, We need to append FileProvider
                    if (Build.VERSION.SDK_INT <= 23) {
                        mAttachedFileUri = Uri.fromFile(mAttachedFile);
                    } else {
                        mAttachedFileUri = FileProvider.getUriForFile(mActivity,
                                "com.britebex.app.desk.fileprovider", mAttachedFile);
                    }

                    Intent intent = new Intent();
                    // Any type other than image launches video capture.
                    intent.setAction(mMediaAttachmentType == MediaAttachmentType.TYPE_IMAGE ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mAttachedFileUri);
                    // These grants let the camera app write to and read the content URI produced
                    // by FileProvider.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mActivity.startActivityForResult(intent, RC_CAMERA);
                    break;

                case FROM_GALLERY:
                    // Images and videos pick from their MediaStore collection with ACTION_PICK,
                    // while PDFs use ACTION_OPEN_DOCUMENT; audio has no case here, so nothing is
                    // launched for it.
                    switch (mMediaAttachmentType) {

                        case TYPE_IMAGE:
                            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                            galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mMediaAttachmentType.getMediaType());
                            mActivity.startActivityForResult(galleryIntent, RC_GALLERY);
                            break;

                        case TYPE_VIDEO:
                            Intent galleryVideoIntent = new Intent(Intent.ACTION_PICK);
                            galleryVideoIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mMediaAttachmentType.getMediaType());
                            mActivity.startActivityForResult(galleryVideoIntent, RC_GALLERY);
                            break;

                        case TYPE_PDF:
                            Intent pdfIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            pdfIntent.setType(mMediaAttachmentType.getMediaType());
                            mActivity.startActivityForResult(pdfIntent, RC_PDF_GALLERY);
                            break;
                    }
                    break;

                case FROM_MIC:
                    startVoiceRecord();
                    break;

            }
        }

        @Override
        public void previewAttachment(int position) {
            switch (mMediaAttachmentType) {
                case TYPE_IMAGE:
                    Intent iImagePreview = new Intent(mActivity, ImagePreviewActivity.class);
                    iImagePreview.putExtra("extra_urls", mMediaAttachmentAdapter.getTrnImagesList());
                    iImagePreview.putExtra("extra_index", position);
                    mActivity.startActivity(iImagePreview);
                    break;
                case TYPE_VIDEO:
                    Intent iVideoPreview = new Intent(mActivity, PlayVideoActivity.class);
                    // Video and PDF previews pass the URL of the adapter entry at this position.
                    iVideoPreview.putExtra("extra_video_uri", mMediaAttachmentAdapter.getTrnImagesList().get(position).getImageUrl());
                    mActivity.startActivity(iVideoPreview);
                    break;
                case TYPE_PDF:
                    Intent iPDFPreview = new Intent(mActivity, ShowPdfActivity.class);
                    iPDFPreview.putExtra("pdf_url", mMediaAttachmentAdapter.getTrnImagesList().get(position).getImageUrl());
                    // The title comes from mMediaList at the same position, so this relies on the
                    // two lists being in the same order.
                    iPDFPreview.putExtra("pdf_title", mMediaList.get(position).getFileName());
                    mActivity.startActivity(iPDFPreview);
                    break;
            }
        }

        @Override
        public MediaAttachmentType getMediaAttachmentType() {
            return mMediaAttachmentType;
        }

        @Override
        public String getMimeType(String attachmentUri) {
            return getMediaMimeType(attachmentUri);
        }
    }

    /**
     * Transcodes with the library's 720p preset behind the progress dialog; the completion, cancel
     * and failure callbacks and the catch below each close the dialog.
     */
    private class StartVideoTranscoding {
        public void start(final String videoPath, final String outPath) {
            showCompressionProgressDialog();
            /**Resize**/
            try {
                MediaTranscoder.getInstance().transcodeVideo(videoPath, outPath, new MediaFormatStrategyPresets().createAndroid720pStrategy(videoPath), new MediaTranscoder.VideoTranscodeListener() {

                    @Override
                    public void onTranscodeProgress(final double progress) {
                        // Progress arrives as a fraction, so 0.42 is shown as 42.
                        Log.d(LOG_TAG, "Progress : " + (int) (progress * 100));
                        if (mVideoCompressionProgressBar != null && mVideoCompressionProgressBar.isShowing()) {
                            mVideoCompressionProgressBar.setProgress((int) (progress * 100));
                        }
                    }

                    @Override
                    public void onTranscodeCompleted() {
                        Log.d(LOG_TAG, "Transcode Completed");
                        dismissCompressionProgressDialog();
                        mAttachedFile = new File(outPath);
                        long maxVideoSize = DatabaseManager.getInstance().getMstOrganizationDao().getMaxVideoSize();
                        // The limit is checked on the transcoded output, not the source. On
                        // rejection mAttachedFile still names the output file but nothing is
                        // added, and the dialog shows the limit rather than the file's size.
                        if (maxVideoSize < new File(outPath).length()) {
                            DialogUtil.showCustomDialog(mActivity, null,
                                    mActivity.getResources().getString(R.string.err_large_video_size,
                                            MediaAttachmentUtility.getFileSize(maxVideoSize)));
                        } else {
                            Log.d("VIDEO_SIZE", MediaAttachmentUtility.getFileSize(new File(outPath).length()));
                            mMediaAttachmentAdapter.addAttachment(mAttachedFile);
                        }
                    }

                    @Override
                    public void onTranscodeCanceled() {
                        dismissCompressionProgressDialog();
                        Log.d(LOG_TAG, "Transcode Canceled.");
                        DialogUtil.showCustomDialog(mActivity, null,
                                mActivity.getString(R.string.err_loading_video));
                    }

                    @Override
                    public void onTranscodeFailed(Exception exception) {
                        dismissCompressionProgressDialog();
                        Log.d(LOG_TAG, "Transcode Failed : " + exception.getMessage());
                        DialogUtil.showCustomDialog(mActivity, null,
                                exception.getMessage());
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
                dismissCompressionProgressDialog();
                DialogUtil.showCustomDialog(mActivity, null,
                        mActivity.getString(R.string.err_loading_video));
            }
        }
    }
}
