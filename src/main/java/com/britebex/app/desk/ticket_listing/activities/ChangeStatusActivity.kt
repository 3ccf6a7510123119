/*
 * Lets the user move one ticket, passed in as a ChangeStatusDto extra, to a new status with a
 * note, an optional expense, a date and image, video, PDF or audio attachments, then sends the
 * change through ChangeStatusViewModel. The ticket's current status decides the target: an open
 * ticket shows a radio group, an in-progress one is set to close, and an expired or closed one is
 * set to reopen as in progress. Each of the three attachment lists starts uploading in the
 * background as soon as media is added. On submit, callSubmit uploads whatever is still pending,
 * one list at a time, and runs again after each success until it can build the request. A 200 code
 * from the view model's LiveData ends the screen with RESULT_OK, and any other result shows an
 * error dialog.
 */
package com.britebex.app.desk.ticket_listing.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.desk.R
import com.britebex.app.desk.addtickets.dialogfragments.DatePickerFragment
import com.britebex.app.desk.addtickets.interfaces.AddMediaListener
import com.britebex.app.desk.database.DatabaseManager
import com.britebex.app.desk.databinding.ActivityChangeStatusBinding
import com.britebex.app.desk.homepage.v2.enums.StatusType
import com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener
import com.britebex.app.desk.homepage.v2.util.ScreenSizeUtil
import com.britebex.app.desk.managers.AppPermissionManager
import com.britebex.app.desk.media_attachment.AttachmentView
import com.britebex.app.desk.media_attachment.FolderUtil
import com.britebex.app.desk.media_attachment.MediaAttachment
import com.britebex.app.desk.media_attachment.MediaAttachmentUtil
import com.britebex.app.desk.media_attachment.constants.AttachmentMode
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType
import com.britebex.app.desk.media_attachment.manager.MediaPlayerManager
import com.britebex.app.desk.media_attachment.manager.MediaRecorderManager
import com.britebex.app.desk.repositories.DeskApiRepository
import com.britebex.app.desk.ticket_listing.models.dto.ChangeStatusDto
import com.britebex.app.desk.ticket_listing.models.requests.ChangeStatusRequest
import com.britebex.app.desk.ticket_listing.viewmodels.ChangeStatusViewModel
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil
import com.britebex.app.desk.utils.DateService
import com.britebex.app.desk.utils.DecimalFormatter
import com.britebex.app.desk.utils.KeyboardUtil
import com.britebex.app.desk.utils.ToastUtil
import com.britebex.app.login.network_layer.model.ApiResponse
import java.util.LinkedList

/**
 * Extends AppPermissionManager for multi-permission requests, whose grants arrive in
 * multiPermissionGranted, and serves as the header, add-media and click listener for its own
 * layout.
 */
class ChangeStatusActivity : AppPermissionManager(), AddMediaListener, HeaderActionListener,
    View.OnClickListener {
    private lateinit var changeStatusBinding: ActivityChangeStatusBinding
    /**
     * Read from the intent; its status string is parsed as an integer in several places, so it
     * must hold a number.
     */
    private lateinit var changeStatusDto: ChangeStatusDto
    private lateinit var changeStatusViewModel: ChangeStatusViewModel
    /**
     * Target status sent as newStatus. It starts equal to the current status, which keeps submit
     * disabled until initStatusView or the radio group picks a different one.
     */
    private var mNewStatus = 0
    /**
     * Image and video attachments share this list and mAttachmentView, while PDF and audio each
     * have their own list and view; every list is handed to its AttachmentView and read again at
     * submit time.
     */
    private val attachments = LinkedList<MediaAttachment>()
    private val pdfAttachments = LinkedList<MediaAttachment>()
    private val audioAttachments = LinkedList<MediaAttachment>()
    private lateinit var mAttachmentView: AttachmentView
    private lateinit var mPdfAttachmentView: AttachmentView
    private lateinit var mAudioAttachmentView: AttachmentView

    /**
     * Order matters: intent data comes first because initBinding reads changeStatusDto, and the
     * binding comes next because every later step uses it. The radio listener is registered in
     * initBinding before initStatusView checks rbOpen, so that check already runs
     * TicketStatusChangeListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntentData()
        initBinding()
        initStatusView()
        initMediaView()
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        ScreenSizeUtil.setActivityUI(this)
    }

    /**
     * Request codes come from mediaAttachmentType.requestCode, passed in requestPermission. Here
     * the audio code reopens the audio selector, the image code the image/video one and the PDF
     * code the PDF one, once their permissions are granted.
     */
    override fun multiPermissionGranted(requestCode: Int) {
        when (requestCode) {
            MediaAttachmentType.REQUEST_CODE_AUDIO -> mAudioAttachmentView.openMediaSelector()
            MediaAttachmentType.REQUEST_CODE_IMAGE -> mAttachmentView.openMediaSelector()
            MediaAttachmentType.REQUEST_CODE_PDF -> mPdfAttachmentView.openMediaSelector()
        }
    }

    /**
     * Needs the "change_status_dto" extra, because the !! throws without it. A status that isn't
     * an integer string makes parseInt throw NumberFormatException.
     */
    private fun initIntentData() {
        if (intent != null) {
            val args = intent.extras
            changeStatusDto = args!!.getSerializable("change_status_dto") as ChangeStatusDto
            mNewStatus = Integer.parseInt(changeStatusDto.status)
        }
    }

    private fun initBinding() {
        changeStatusBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_change_status
        )
        changeStatusViewModel = ViewModelProvider(this).get(
            ChangeStatusViewModel::class.java
        )
        changeStatusBinding.listener = this
        changeStatusBinding.header.setViewListener(this)
        // setting header title
        changeStatusBinding.header.tvTitle.text = getString(R.string.label_change_status)
        // setting submit btn text
        changeStatusBinding.header.tvAdd.text = getString(R.string.txt_submit)
        // Set on the view model before any expense text below is formatted.
        changeStatusViewModel.currencySign =
            DatabaseManager.getInstance().mstOrganizationDao.currencySign
        changeStatusBinding.rgStatus.setOnCheckedChangeListener(TicketStatusChangeListener())
        changeStatusBinding.edtNotes.addTextChangedListener(
            EditTextChangeListener(
                changeStatusBinding.edtNotes
            )
        )
        // The due date label starts from DateService.getDueDate(0), and onClick replaces it with
        // the picker's result.
        changeStatusBinding.tvDueDate.text = DateService.getDueDate(0)
        changeStatusBinding.tvDueDate.setOnClickListener(this)
        changeStatusBinding.editTextExpense.hint =
            DecimalFormatter.getFormattedValueWithCurrency("0")
        changeStatusBinding.editTextExpense.setSelection(changeStatusBinding.editTextExpense.text.length)
        changeStatusBinding.editTextExpense.addTextChangedListener(
            EditTextChangeListener(
                changeStatusBinding.editTextExpense
            )
        )
        // The saved expense is set after the watcher is attached, so it goes through the same
        // formatting as typed input.
        if (changeStatusDto.expense != null)
        changeStatusBinding.editTextExpense.setText(changeStatusDto.expense)
        // mNewStatus still equals the current status here, so the button starts disabled. It is
        // checked again when the notes text or the radio selection changes.
        setSubmitBtnStatus()
    }

    /**
     * Builds three AttachmentViews, each tied to its own RecyclerView and list and given a
     * listener that knows which view it serves, so saveMedia and deleteMedia can route by that
     * view's current media type.
     */
    private fun initMediaView() {
        // initialising attachmentView
        mAttachmentView = AttachmentView(
            this,
            changeStatusBinding.layoutAttachment.rvAttachment,
            attachments,
            AttachmentMode.ADD_EDIT,
            0
        )
        mAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder())
        mAttachmentView.setInterface(AttachmentViewListener(mAttachmentView))
        mAudioAttachmentView = AttachmentView(
            this,
            changeStatusBinding.layoutAudioAttachment.rvAttachment,
            audioAttachments,
            AttachmentMode.ADD_EDIT,
            0
        )
        mAudioAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder())
        mAudioAttachmentView.setInterface(AttachmentViewListener(mAudioAttachmentView))
        mPdfAttachmentView = AttachmentView(
            this,
            changeStatusBinding.layoutPdfAttachment.rvAttachment,
            pdfAttachments,
            AttachmentMode.ADD_EDIT,
            1
        )
        mPdfAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder())
        mPdfAttachmentView.setInterface(AttachmentViewListener(mPdfAttachmentView))
    }

    /**
     * Picks the target from the current status. OPEN shows only the radio group, and checking
     * rbOpen keeps the target at OPEN with the notes, date and media block hidden. IN_PROGRESS
     * targets CLOSED with the default layout. Expired or CLOSED target IN_PROGRESS, hide the
     * expense row and label the date as the due date. Any other value leaves the target equal to
     * the current status, so submit stays disabled.
     */
    private fun initStatusView() {
        val statusType = StatusType.valueOf(changeStatusDto.status.toInt())
        when (statusType) {
            StatusType.OPEN -> {
                changeStatusBinding.llRg.visibility = View.VISIBLE
                changeStatusBinding.llNoteDateMedia.visibility = View.GONE
                changeStatusBinding.rbOpen.isChecked = true
            }

            StatusType.IN_PROGRESS -> {
                setHeaderTitle(getString(R.string.menu_close_ticket))
                mNewStatus = StatusType.CLOSED.value
            }

            StatusType.Expired, StatusType.CLOSED -> {
                changeStatusBinding.llExpense.visibility = View.GONE
                changeStatusBinding.llNote.visibility = View.VISIBLE
                changeStatusBinding.llDate.visibility = View.VISIBLE
                setHeaderTitle(getString(R.string.menu_reopen_ticket))
                changeStatusBinding.tvLabelDate.text = getString(R.string.label_due_date)
                mNewStatus = StatusType.IN_PROGRESS.value
            }

            else -> {}
        }
    }

    private fun setHeaderTitle(title: String) {
        changeStatusBinding.header.tvTitle.text = title
    }

    /**
     * The view model posts an integer code, and only 200 counts as success. The loader shown in
     * callApiChangeStatus is dismissed whatever the result.
     */
    private fun setObserver() {
        changeStatusViewModel.changeStatusResponse.observe(this, { integer: Int? ->
            dismissLoader()
            if (integer != null && integer == 200) {
                // Logs the ticket id with the target status before returning RESULT_OK to the
                // caller.
                AppCenterAnalyticsUtil.addTicketStatusChangeEvent(
                    changeStatusDto.ticketId, mNewStatus.toString()
                )
                Toast.makeText(
                    this, getString(R.string.label_status_changed_successfully), Toast.LENGTH_SHORT
                ).show()
                setResult(RESULT_OK)
                finish()
            } else {
                showAlertDialog("", getString(R.string.err_something_wrong))
            }
        })
    }

    /**
     * Image and video both go through mAttachmentView. The type set here is what saveMedia reads
     * later to decide which list and icons to use.
     */
    override fun onClickAddImage(v: View) {
        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_IMAGE, 1)
        mAttachmentView.openMediaSelector()
    }

    override fun onClickAddVideo(v: View) {
        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_VIDEO, 1)
        mAttachmentView.openMediaSelector()
    }

    override fun onClickAddPdf(v: View) {
        mPdfAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_PDF, 1)
        mPdfAttachmentView.openMediaSelector()
    }

    override fun onClickAudioRecord(v: View) {
        mAudioAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_AUDIO, 1)
        mAudioAttachmentView.openMediaSelector()
    }

    override fun onClose(v: View) {
        KeyboardUtil.hideKeyboard(this)
        finish()
    }

    /**
     * Submitting is refused while an audio recording is running, and any playback is stopped
     * before the uploads start.
     */
    override fun onApplyClick(v: View) {
        if (MediaRecorderManager.isRecording()) {
            ToastUtil.showCenterToast(this, getString(R.string.err_recording_on))
            return
        }
        MediaPlayerManager.stopMediaPlayer()
        callSubmit()
    }

    /**
     * For an OPEN or IN_PROGRESS ticket the picker gets the ticket's creation date as its minimum.
     * An expired or closed ticket being reopened gets no minimum. The chosen string replaces the
     * label, which callApiChangeStatus later converts with getDueDateFormat.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tv_due_date) {
            val fragment = DatePickerFragment()
            val bundle = Bundle()
            if (StatusType.OPEN.value == changeStatusDto.status.toInt() || StatusType.IN_PROGRESS.value == changeStatusDto.status.toInt()) bundle.putLong(
                DatePickerFragment.KEY_MIN_DATE_IN_LONG, DateService.getDateInLong(changeStatusDto.createdDate)
            )
            fragment.setDateListener(DatePickerFragment.DateListener { date ->
                changeStatusBinding.tvDueDate.text = date
            })
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, getString(R.string.tag_date_picker))
        }
    }

    /**
     * Uploads pending media in the order images/videos, PDFs, audio. Each branch returns, and
     * uploadMedia calls callSubmit again after a successful upload. Example: with images already
     * uploaded and a PDF and an audio clip pending, callSubmit runs three times: PDF upload, audio
     * upload, then callApiChangeStatus.
     */
    private fun callSubmit() {
        if (!MediaAttachmentUtil.isAttachmentUploaded(attachments)) {
            uploadMedia(attachments, true)
            return
        }
        if (!MediaAttachmentUtil.isAttachmentUploaded(pdfAttachments)) {
            uploadMedia(pdfAttachments, true)
            return
        }
        if (!MediaAttachmentUtil.isAttachmentUploaded(audioAttachments)) {
            uploadMedia(audioAttachments, true)
            return
        }
        callApiChangeStatus()
    }

    /**
     * Returns without sending when checkInternetStatus is false.
     */
    private fun callApiChangeStatus() {
        if (checkInternetStatus()) {
            showLoader(this, null)
            val changeStatusRequest = ChangeStatusRequest()
            changeStatusRequest.setNoteId(11)
            changeStatusRequest.setNotes(changeStatusBinding.edtNotes.text.toString().trim())
            changeStatusRequest.setTaskId(changeStatusDto.ticketId.toInt())
            changeStatusRequest.setOldStatus(changeStatusDto.status.toInt())
            changeStatusRequest.setNewStatus(mNewStatus)
            changeStatusRequest.setServiceBoardId(changeStatusDto.serviceBoardId)
            changeStatusRequest.setServiceBoardTypeId(changeStatusDto.serviceBoardTypeId.toInt())
            // Expense and completion date are sent only when closing. The expense is the trimmed
            // text minus its first character, so text "$25" is sent as "25", and an empty field
            // sends an empty string.
            if (StatusType.CLOSED.value == mNewStatus) {
                changeStatusRequest.setExpense(
                    if (changeStatusBinding.editTextExpense.text.length > 0) changeStatusBinding.editTextExpense.text.toString()
                        .trim().substring(1) else ""
                )
                changeStatusRequest.setCompletionDate(
                    DateService.getDueDateFormat(
                        changeStatusBinding.tvDueDate.text.toString().trim()
                    )
                )
            }
            // The due date goes only when the current status is Expired or CLOSED, matching the
            // reopen layout where the date row is labelled as the due date.
            if (StatusType.Expired.value == changeStatusDto.status.toInt() || StatusType.CLOSED.value == changeStatusDto.status.toInt()) {
                changeStatusRequest.setDueDate(
                    DateService.getDueDateFormat(
                        changeStatusBinding.tvDueDate.text.toString().trim()
                    )
                )
            }
            // Image and video upload ids go as a list, set only when at least one exists. The
            // audio and PDF loops call their setter once per item, so with several items the last
            // one's id is what gets sent. PDF ids must parse as Int.
            val ids = ArrayList<String?>()
            for (attachment: MediaAttachment in attachments) {
                ids.add(attachment.getMediaUploadId())
            }
            for (attachment: MediaAttachment in audioAttachments) {
                changeStatusRequest.setVoiceId(attachment.getMediaUploadId())
            }
            for (attachment: MediaAttachment in pdfAttachments) {
                changeStatusRequest.setPdfId(attachment.getMediaUploadId().toInt())
            }
            if (ids.size > 0) changeStatusRequest.setAttachments(ids)
            changeStatusViewModel.changeStatus(changeStatusRequest)
        }
    }

    /**
     * Uploads a whole list under changeStatusDto.accessId. With submitPressed false, from
     * saveMedia, it runs without a loader and never submits. With true it shows the loader and,
     * after a 200 response with a non-empty body, copies the upload data onto the list through
     * setUploadedData and calls callSubmit again. A 200 response with an empty body stops without
     * resubmitting, and any other response goes to showApiErrorDialog.
     */
    private fun uploadMedia(attachments: List<MediaAttachment>, submitPressed: Boolean) {
        if (submitPressed) showLoader(this, null)
        val apiRepository = DeskApiRepository()
        apiRepository.uploadMedia(
            attachments, changeStatusDto.accessId
        ) { apiResponse: ApiResponse? ->
            if (submitPressed) dismissLoader()
            if (apiResponse?.statusCode == 200) {
                // Unchecked cast: a body of any other type throws ClassCastException here.
                val mediaAttachments = apiResponse.getBody() as Array<MediaAttachment>
                if (mediaAttachments.size > 0) {
                    MediaAttachmentUtil.setUploadedData(mediaAttachments, attachments)
                    if (submitPressed) callSubmit()
                }
            } else {
                if (submitPressed) dismissLoader()
                showApiErrorDialog(apiResponse)
            }
        }
    }

    /**
     * These small helpers enable, disable and re-icon the image, video, PDF and audio buttons for
     * saveMedia and deleteMedia.
     */
    private fun enableVideo() {
        changeStatusBinding.ivAddVideo.isEnabled = true
    }

    private fun enableImage() {
        changeStatusBinding.ivAddImage.isEnabled = true
    }

    private fun disableVideo() {
        changeStatusBinding.ivAddVideo.isEnabled = false
    }

    private fun disableImage() {
        changeStatusBinding.ivAddImage.isEnabled = false
    }

    private fun setImageSrc(resource: Int) {
        changeStatusBinding.ivAddImage.setImageResource(resource)
    }

    private fun setPdfSrc(resource: Int) {
        changeStatusBinding.ivAddPdf.setImageResource(resource)
    }

    private fun setVideoSrc(resource: Int) {
        changeStatusBinding.ivAddVideo.setImageResource(resource)
    }

    /**
     * One TextWatcher class serves both the notes and the expense fields, told apart by the
     * watched view's id. Expense input is reformatted on every change, and notes changes re-check
     * the submit button.
     */
    inner class EditTextChangeListener(private val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            if (view.id == R.id.edit_text_expense) {
                if (charSequence.length > 0) {
                    changeStatusBinding.editTextExpense.error = null
                }
                if (charSequence.toString() != "") {
                    // The watcher removes itself before setText and re-adds itself after;
                    // otherwise setText would fire onTextChanged again and repeat the formatting
                    // without end. The cursor is then moved to the end of the formatted text.
                    val textWatcher = this
                    changeStatusBinding.editTextExpense.removeTextChangedListener(textWatcher)
                    changeStatusViewModel.setFormattedExpense(charSequence.toString())
                    changeStatusBinding.editTextExpense.setText(changeStatusViewModel.getFormattedExpense())
                    changeStatusBinding.editTextExpense.setSelection(changeStatusViewModel.getFormattedExpense().length)
                    changeStatusBinding.editTextExpense.addTextChangedListener(textWatcher)
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            if (view.id == R.id.edt_notes) {
                setSubmitBtnStatus()
            }
        }
    }

    override fun onCheck(selected: Boolean, id: Int) {}
    /**
     * Submit is enabled at full opacity only when the trimmed notes are non-empty and the target
     * differs from the current status; otherwise it is disabled and dimmed to 0.3. Notes of only
     * spaces trim to empty, so the button stays disabled.
     */
    private fun setSubmitBtnStatus() {
        changeStatusBinding.header.tvAdd.isEnabled =
            changeStatusBinding.edtNotes.text.toString().trim().length != 0 && changeStatusDto.status.toInt() != mNewStatus
        changeStatusBinding.header.tvAdd.setAlpha(
            if (changeStatusBinding.edtNotes.text.toString().trim().length != 0 && changeStatusDto.status.toInt() != mNewStatus) 1.0f
            else 0.3f
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Gallery and camera results go to the image/video view, PDF gallery ones to the PDF view.
            // Results other than RESULT_OK are ignored.
            when (requestCode) {
                AttachmentView.RC_GALLERY -> if (data != null) {
                    mAttachmentView.parseGalleryMedia(data)
                }

                AttachmentView.RC_CAMERA -> mAttachmentView.processMedia()
                AttachmentView.RC_PDF_GALLERY -> if (data != null) {
                    mPdfAttachmentView.parseGalleryMedia(data)
                }
            }
        }
    }

    /**
     * Stops any attachment playback when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        MediaPlayerManager.stopMediaPlayer()
    }

    /**
     * RadioGroup reports -1 when its selection is cleared, and that case is ignored. Close shows
     * the date and expense rows, in progress hides them, and open leaves them as they are. The
     * notes, date and media block shows only when the choice differs from the current status, so
     * choosing open on an open ticket hides it.
     */
    inner class TicketStatusChangeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
            if (i > -1) {
                when (i) {
                    R.id.rb_close -> {
                        mNewStatus = StatusType.CLOSED.value
                        changeStatusBinding.llDate.visibility = View.VISIBLE
                        changeStatusBinding.llExpense.visibility = View.VISIBLE
                    }

                    R.id.rb_in_progress -> {
                        mNewStatus = StatusType.IN_PROGRESS.value
                        changeStatusBinding.llDate.visibility = View.GONE
                        changeStatusBinding.llExpense.visibility = View.GONE
                    }

                    R.id.rb_open -> mNewStatus = StatusType.OPEN.value
                }
                changeStatusBinding.llNoteDateMedia.visibility =
                    if (changeStatusDto.status.toInt() != mNewStatus) View.VISIBLE else View.GONE
                setSubmitBtnStatus()
            }
        }
    }

    private fun setAudioResources(resource: Int) {
        changeStatusBinding.ivAddAudio.setImageResource(resource)
    }

    /**
     * Routing uses the view's mediaAttachmentType at call time, which the onClickAdd methods set
     * just before opening the selector.
     */
    inner class AttachmentViewListener(var attachmentView: AttachmentView) :
        AttachmentView.AttachmentViewInterface {
        /**
         * The request code is the current media type's requestCode, which multiPermissionGranted
         * maps back to the matching view.
         */
        override fun requestPermission(permissions: Array<String>) {
            requestMultiplePermission(
                attachmentView.mediaAttachmentType.requestCode, *permissions
            )
        }

        /**
         * Adds the saved file to its list, shows that list's row, swaps icons and starts a
         * background upload. Image and video exclude each other: adding a video disables the image
         * button, and adding an image disables the video button.
         */
        override fun saveMedia(attachment: MediaAttachment) {
            if (attachmentView.mediaAttachmentType === MediaAttachmentType.TYPE_PDF) {
                pdfAttachments.add(attachment)
                changeStatusBinding.llPdfAttachment.visibility = View.VISIBLE
                setPdfSrc(R.drawable.ic_added_pdf_attachment)
                uploadMedia(pdfAttachments, false)
            } else if (attachmentView.mediaAttachmentType === MediaAttachmentType.TYPE_AUDIO) {
                audioAttachments.add(attachment)
                changeStatusBinding.llAudioAttachment.visibility = View.VISIBLE
                setAudioResources(R.drawable.ic_audio_added)
                uploadMedia(audioAttachments, false)
            } else {
                attachments.add(attachment)
                changeStatusBinding.llAttachment.visibility = View.VISIBLE
                if (attachmentView.mediaAttachmentType === MediaAttachmentType.TYPE_VIDEO) {
                    disableImage()
                    setImageSrc(R.drawable.ic_image_option_disabled)
                    setVideoSrc(R.drawable.ic_video_uploaded_icon)
                } else {
                    setImageSrc(R.drawable.ic_added_image_attachment)
                    setVideoSrc(R.drawable.ic_add_video_disabled)
                    disableVideo()
                }
                uploadMedia(attachments, false)
            }
        }

        /**
         * Removes the first entry whose media id matches, ignoring case. The break right after
         * remove leaves the for loop before its iterator advances again, which would otherwise
         * throw ConcurrentModificationException. Emptying a list hides its row and restores its
         * default icons, and emptying the image/video list re-enables both buttons.
         */
        override fun deleteMedia(imageId: String) {
            if (attachmentView.mediaAttachmentType === MediaAttachmentType.TYPE_PDF) {
                for (attachment: MediaAttachment in pdfAttachments) {
                    if (attachment.getMediaId()
                            .equals(imageId, ignoreCase = true)
                    ) {
                        pdfAttachments.remove(attachment)
                        break
                    }
                }
                if (pdfAttachments.size == 0) {
                    changeStatusBinding.llPdfAttachment.visibility = View.GONE
                    setPdfSrc(R.drawable.ic_add_pdf_attachment)
                }
                return
            }
            if (attachmentView.mediaAttachmentType.isAudioAttachment()) {
                for (attachment: MediaAttachment in audioAttachments) {
                    if (attachment.getMediaId()
                            .equals(imageId, ignoreCase = true)
                    ) {
                        audioAttachments.remove(attachment)
                        break
                    }
                }
                if (audioAttachments.size == 0) {
                    changeStatusBinding.llAudioAttachment.visibility = View.GONE
                    setAudioResources(R.drawable.ic_audio)
                }
                return
            }
            for (attachment: MediaAttachment in attachments) {
                if (attachment.getMediaId()
                        .equals(imageId, ignoreCase = true)
                ) {
                    attachments.remove(attachment)
                    break
                }
            }
            if (attachments.size == 0) {
                enableVideo()
                enableImage()
                setImageSrc(R.drawable.ic_add_image_attachment)
                setVideoSrc(R.drawable.ic_add_video_active)
                changeStatusBinding.llAttachment.visibility = View.GONE
            }
        }
    }

    companion object {
        const val RC_CHANGE_STATUS = 104
    }
}
