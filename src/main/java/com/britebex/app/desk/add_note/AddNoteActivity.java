/*
 * Lets the user write a note with image or video, PDF and audio attachments and submit it through
 * AddNoteVM. onCreate binds the layout to the view model and builds one AttachmentView for each of
 * the view model's three attachment lists. Each picked file is added to its list and uploaded in
 * the background at once. Submitting walks the lists in order, uploads the first one with anything
 * not yet uploaded, and calls callSubmit again after that upload succeeds, so addNote runs only
 * once every list reports uploaded. The view model's response status then closes the screen with
 * RESULT_OK or shows an error.
 */
package com.britebex.app.desk.add_note;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.add_note.viewmodels.AddNoteVM;
import com.britebex.app.desk.addtickets.interfaces.AddMediaListener;
import com.britebex.app.desk.databinding.ActivityAddNoteBinding;
import com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener;
import com.britebex.app.desk.homepage.v2.util.DialogUtil;
import com.britebex.app.desk.homepage.v2.util.ScreenSizeUtil;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.media_attachment.AttachmentView;
import com.britebex.app.desk.media_attachment.FolderUtil;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.MediaAttachmentUtil;
import com.britebex.app.desk.media_attachment.constants.AttachmentMode;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.media_attachment.manager.MediaPlayerManager;
import com.britebex.app.desk.media_attachment.manager.MediaRecorderManager;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil;
import com.britebex.app.desk.utils.KeyboardUtil;
import com.britebex.app.desk.utils.ToastUtil;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.util.List;

/**
 * Receives both the layout's attachment button clicks and the header's close and add clicks.
 * Permission results arrive through the AppPermissionManager base class.
 */
public class AddNoteActivity extends AppPermissionManager implements AddMediaListener, HeaderActionListener {
    private ActivityAddNoteBinding addNoteBinding;
    private AddNoteVM addNoteVM;
    /**
     * One view each for images or videos, for PDFs and for audio; each routes its own permission
     * request codes and picker results.
     */
    private AttachmentView mAttachmentView, mPdfAttachmentView, mAudioAttachmentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every later step reads addNoteBinding or addNoteVM.
        initBinding();
        initMediaView();
        // Called once here so the add button starts in the right state before any text-change
        // callback has fired.
        setSubmitBtnStatus();
        setObservers();
    }

    private void initBinding() {
        addNoteBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_note);
        addNoteVM = (new ViewModelProvider(this)).get(AddNoteVM.class);
        // The view model reads the launching intent (ticket id, access id and so on) before the
        // layout is bound to it.
        addNoteVM.setIntentData(getIntent());
        addNoteBinding.setViewModel(addNoteVM);
        addNoteBinding.setListener(this);
        addNoteBinding.header.setViewListener(this);
        addNoteBinding.header.tvTitle.setText(getString(R.string.label_add_note));
    }


    private void initMediaView() {
        // Each view is given the same list object the view model holds, and saveMedia and
        // deleteMedia below edit those lists directly.
        mAttachmentView = new AttachmentView(this, addNoteBinding.layoutAttachment.rvAttachment, addNoteVM.getAttachments(),
                AttachmentMode.ADD_EDIT, 0);
        mAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder());
        // The listener keeps its own view, so requestPermission and saveMedia read that view's
        // current media type rather than a shared one.
        mAttachmentView.setInterface(new AttachmentViewListener(mAttachmentView));

        mAudioAttachmentView = new AttachmentView(this, addNoteBinding.layoutAudioAttachment.rvAttachment, addNoteVM.getAudioAttachments(),
                AttachmentMode.ADD_EDIT, 0);
        mAudioAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder());
        mAudioAttachmentView.setInterface(new AttachmentViewListener(mAudioAttachmentView));


        mPdfAttachmentView = new AttachmentView(this, addNoteBinding.layoutPdfAttachment.rvAttachment, addNoteVM.getPdfAttachments(),
                AttachmentMode.ADD_EDIT, 1);
        mPdfAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder());
        mPdfAttachmentView.setInterface(new AttachmentViewListener(mPdfAttachmentView));

    }

    private void setObservers() {

        // A data-binding callback, so the add button's state is checked again on every edit of the
        // note text.
        addNoteVM.getNotes().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                setSubmitBtnStatus();
            }
        });
        // A single loader shared by the view model's work and by uploads made on submit.
        addNoteVM.getShowLoader().observe(this, aBoolean -> {
            if (aBoolean) showLoader(this, null);
            else dismissLoader();
        });
        addNoteVM.getAddNoteResponseStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // A null status or any code other than 200 gives the same generic error dialog,
                // and the screen stays open.
                if (status != null && status == 200) {
                    AppCenterAnalyticsUtil.addTicketActionEvent("AddNote", addNoteVM.getTicketId());
                    Toast.makeText(AddNoteActivity.this, getString(R.string.label_note_added_successfully), Toast.LENGTH_SHORT).show();
                    // Tells the calling screen that a note was added, so it can refresh.
                    setResult(RESULT_OK);
                    finish();
                } else
                    showAlertDialog(null, getString(R.string.err_something_wrong));
            }
        });
        // Only a false value is acted on; the offline dialog replaces any loader still showing.
        addNoteVM.getInternetAvailability().observe(this, aBoolean -> {
            if (!aBoolean) {
                DialogUtil.showInternetDialog(this);
                dismissLoader();
            }
        });

    }

    /**
     * The text is trimmed first, so whitespace counts as empty. For example, "  " has length 0,
     * which disables the button and dims it to 0.3 alpha, while "a" enables it at full alpha.
     */
    private void setSubmitBtnStatus() {
        addNoteBinding.header.tvAdd.setEnabled(addNoteBinding.edtNotes.getText().toString().trim().length() != 0);
        addNoteBinding.header.tvAdd.setAlpha(addNoteBinding.edtNotes.getText().toString().trim().length() != 0 ? 1f : 0.3f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, not only on creation.
        ScreenSizeUtil.setActivityUI(this);
    }

    @Override
    public void multiPermissionGranted(int requestCode) {
        // The PDF code reopens the PDF selector and the audio code the audio one. Any other code
        // goes to the image/video view.
        if (requestCode == MediaAttachmentType.REQUEST_CODE_PDF)
            mPdfAttachmentView.openMediaSelector();
        else if (requestCode == MediaAttachmentType.REQUEST_CODE_AUDIO)
            mAudioAttachmentView.openMediaSelector();
        else mAttachmentView.openMediaSelector();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and captures return another result code and are ignored.
        if (resultCode == RESULT_OK) {
            // The gallery and camera codes belong to the image/video view and the PDF gallery's to
            // the PDF view. The camera's is handled even without data because processMedia takes
            // no intent.
            switch (requestCode) {
                case AttachmentView.RC_GALLERY:
                    if (data != null) {
                        mAttachmentView.parseGalleryMedia(data);
                    }
                    break;
                case AttachmentView.RC_CAMERA:
                    mAttachmentView.processMedia();
                    break;
                case AttachmentView.RC_PDF_GALLERY:
                    if (data != null) {
                        mPdfAttachmentView.parseGalleryMedia(data);
                    }
                    break;
            }

        }

    }


    @Override
    public void onCheck(boolean tag, int repeatType) {

    }

    @Override
    public void onClickAddImage(View view) {
        // The type must be set before the selector opens, because saveMedia and requestPermission
        // branch on the view's current type.
        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_IMAGE, 1);
        mAttachmentView.openMediaSelector();
    }

    @Override
    public void onClickAddVideo(View view) {
        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_VIDEO, 1);
        mAttachmentView.openMediaSelector();
    }

    @Override
    public void onClickAddPdf(View view) {
        mPdfAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_PDF, 1);
        mPdfAttachmentView.openMediaSelector();
    }

    @Override
    public void onClickAudioRecord(View view) {
        mAudioAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_AUDIO, 1);
        mAudioAttachmentView.openMediaSelector();
    }

    @Override
    public void onClose(View view) {
        // No result is set, so the caller receives Android's default RESULT_CANCELED.
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

    @Override
    public void onApplyClick(View view) {
        // Submitting is refused while a recording is still in progress, so a half-written audio
        // file is never uploaded.
        if (MediaRecorderManager.isRecording())
            ToastUtil.showCenterToast(AddNoteActivity.this, getString(R.string.err_recording_on));
        else {
            // Playback is stopped before the upload and submit sequence begins.
            MediaPlayerManager.stopMediaPlayer();
            callSubmit();
        }
    }

    /**
     * Connects one AttachmentView to the view model's lists and to the attachment buttons' icons
     * and enabled states.
     */
    private class AttachmentViewListener implements AttachmentView.AttachmentViewInterface {

        AttachmentView attachmentView;

        public AttachmentViewListener(AttachmentView attachmentView) {
            this.attachmentView = attachmentView;
        }

        @Override
        public void requestPermission(String[] permissions) {
            // The request code comes from the media type, so multiPermissionGranted can send the
            // grant back to the matching view.
            requestMultiplePermission(attachmentView.getMediaAttachmentType().getRequestCode(), permissions);
        }

        @Override
        public void saveMedia(MediaAttachment attachment) {
            if (attachmentView.getMediaAttachmentType() == MediaAttachmentType.TYPE_PDF) {
                addNoteVM.getPdfAttachments().add(attachment);
                addNoteBinding.llPdfAttachment.setVisibility(View.VISIBLE);
                setPdfSrc(R.drawable.ic_added_pdf_attachment);

                // A background upload with submitpressed false shows no loader and does nothing
                // when offline. Any attachment it misses is picked up later by callSubmit.
                uploadMedia(addNoteVM.getPdfAttachments(), false);
            } else if (attachmentView.getMediaAttachmentType() == MediaAttachmentType.TYPE_AUDIO) {
                addNoteVM.getAudioAttachments().add(attachment);
                addNoteBinding.llAudioAttachment.setVisibility(View.VISIBLE);
                setAudioResources(R.drawable.ic_audio_added);

                uploadMedia(addNoteVM.getAudioAttachments(), false);
            } else {
                addNoteVM.getAttachments().add(attachment);
                addNoteBinding.llAttachment.setVisibility(View.VISIBLE);
                // Image and video share one list but exclude each other: adding a video disables
                // the image button, and adding an image disables the video button.
                if (attachmentView.getMediaAttachmentType() == MediaAttachmentType.TYPE_VIDEO) {
                    disableImage();
                    setImageSrc(R.drawable.ic_image_option_disabled);
                    setVideoSrc(R.drawable.ic_video_uploaded_icon);
                } else {
                    setImageSrc(R.drawable.ic_added_image_attachment);
                    setVideoSrc(R.drawable.ic_add_video_disabled);
                    disableVideo();
                }
                uploadMedia(addNoteVM.getAttachments(), false);
            }
        }

        @Override
        public void deleteMedia(String attachmentId) {
            if (attachmentView.getMediaAttachmentType() == MediaAttachmentType.TYPE_PDF) {
                // Media ids are compared without regard to case. Only the first match is removed,
                // and the loop breaks right after remove so it never keeps iterating over the list
                // it has just changed.
                for (MediaAttachment item : addNoteVM.getPdfAttachments()) {
                    if (item.getMediaId().equalsIgnoreCase(attachmentId)) {
                        addNoteVM.getPdfAttachments().remove(item);
                        break;
                    }
                }

                // The PDF row is hidden and its icon reset only after the last PDF is removed.
                if (addNoteVM.getPdfAttachments().size() == 0) {
                    addNoteBinding.llPdfAttachment.setVisibility(View.GONE);
                    setPdfSrc(R.drawable.ic_add_pdf_attachment);
                }
            } else if (attachmentView.getMediaAttachmentType().isAudioAttachment()) {
                for (MediaAttachment item : addNoteVM.getAudioAttachments()) {
                    if (item.getMediaId().equalsIgnoreCase(attachmentId)) {
                        addNoteVM.getAudioAttachments().remove(item);
                        break;
                    }
                }

                // The audio row is hidden and its icon reset only after the last audio item is
                // removed.
                if (addNoteVM.getAudioAttachments().size() == 0) {
                    addNoteBinding.llAudioAttachment.setVisibility(View.GONE);
                    setAudioResources(R.drawable.ic_audio);
                }
            } else {
                for (MediaAttachment item : addNoteVM.getAttachments()) {
                    if (item.getMediaId().equalsIgnoreCase(attachmentId)) {
                        addNoteVM.getAttachments().remove(item);
                        break;
                    }
                }

                // Once the last image or video is gone, both buttons are enabled again, which
                // lifts the image/video exclusion set in saveMedia.
                if (addNoteVM.getAttachments().size() == 0) {
                    enableVideo();
                    enableImage();
                    setImageSrc(R.drawable.ic_add_image_attachment);
                    setVideoSrc(R.drawable.ic_add_video_active);

                    addNoteBinding.llAttachment.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * submitpressed tells a user submit apart from a background upload. Only a submit shows the
     * loader, reports being offline through the view model, and continues to callSubmit after
     * success.
     */
    private void uploadMedia(List<MediaAttachment> mediaAttachments, boolean submitpressed) {
        if (!ConnectivityManager.isConnectedToInternet()) {
            if (submitpressed) addNoteVM.getInternetAvailability().setValue(false);
        } else {
            if (submitpressed) showLoader(this, null);

            // The upload runs asynchronously; this method returns at once and the listener carries
            // on the submit flow.
            new DeskApiRepository().uploadMedia(mediaAttachments, addNoteVM.getAccessId(), new
                    DeskApiRepository.UploadMediaListener() {

                        @Override
                        public void OnUploadSuccess(ApiResponse response) {
                            if (submitpressed) dismissLoader();

                            if (response.getStatusCode() == 200) {
                                // The body is cast to an array of MediaAttachment, so the
                                // repository must return that type for this call.
                                MediaAttachment[] mediaAttachmentList = (MediaAttachment[]) response.getBody();
                                if (mediaAttachmentList != null && mediaAttachmentList.length > 0) {
                                    // The server's upload data is written back into the same local
                                    // list, so isAttachmentUploaded can report it as done on the
                                    // next callSubmit.
                                    MediaAttachmentUtil.setUploadedData(mediaAttachmentList, mediaAttachments);
                                    // callSubmit runs again only when the server returned at least
                                    // one item.
                                    if (submitpressed) callSubmit();
                                }
                            } else {
                                if (submitpressed) dismissLoader();
                                // The error dialog appears for background uploads as well as for
                                // submits.
                                showApiErrorDialog(response);
                            }
                        }
                    });
        }
    }

    /**
     * Lists are checked in a fixed order, image and video first, then PDF, then audio, with one
     * upload at a time. For example, with images and PDFs pending, the first call uploads the
     * images, success calls back into this method, the PDFs are uploaded next, and the third call
     * reaches addNote.
     */
    private void callSubmit() {
        if (!MediaAttachmentUtil.isAttachmentUploaded(addNoteVM.getAttachments())) {
            uploadMedia(addNoteVM.getAttachments(), true);
        } else if (!MediaAttachmentUtil.isAttachmentUploaded(addNoteVM.getPdfAttachments())) {
            uploadMedia(addNoteVM.getPdfAttachments(), true);
        } else if (!MediaAttachmentUtil.isAttachmentUploaded(addNoteVM.getAudioAttachments())) {
            uploadMedia(addNoteVM.getAudioAttachments(), true);
        } else {
            // The note is sent with the employee id stored in the app's shared preferences.
            addNoteVM.addNote(AppPrefManager.getInstance().getEmpId());
        }
    }

    /**
     * These helpers only toggle the enabled state and icons of the attachment buttons; saveMedia
     * and deleteMedia decide when to call them.
     */
    private void enableVideo() {
        addNoteBinding.ivAddVideo.setEnabled(true);
    }

    private void enableImage() {
        addNoteBinding.ivAddImage.setEnabled(true);
    }

    private void disableVideo() {
        addNoteBinding.ivAddVideo.setEnabled(false);
    }

    private void disableImage() {
        addNoteBinding.ivAddImage.setEnabled(false);
    }

    private void setImageSrc(int drawableIcon) {
        addNoteBinding.ivAddImage.setImageResource(drawableIcon);
    }

    private void setPdfSrc(int drawableIcon) {
        addNoteBinding.ivAddPdf.setImageResource(drawableIcon);
    }

    private void setVideoSrc(int drawableIcon) {
        addNoteBinding.ivAddVideo.setImageResource(drawableIcon);
    }

    private void setAudioResources(int drawableIcon) {
        addNoteBinding.ivAddAudio.setImageResource(drawableIcon);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any attachment playback when the screen leaves the foreground.
        MediaPlayerManager.stopMediaPlayer();
    }
}
