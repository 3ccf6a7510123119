/*
 * Collects an expense amount and a note for a ticket, plus optional image or video, audio and PDF
 * attachments, and submits them. onCreate reads an AddExpenseDto from the intent, binds the
 * layout, and builds three AttachmentViews, each backed by its own list. Media is uploaded in the
 * background as soon as it is saved. On submit, callSubmit uploads whichever list is still
 * pending, in the order image/video, PDF, audio, and calls itself again after each success; only
 * then does it send a ChangeStatusRequest through AddExpenseViewModel. A 200 response returns
 * RESULT_OK and closes the screen, and any other response shows an error dialog.
 */
package com.britebex.app.desk.ticket_listing.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.desk.R
import com.britebex.app.desk.addtickets.interfaces.AddMediaListener
import com.britebex.app.desk.database.DatabaseManager
import com.britebex.app.desk.databinding.ActivityAddExpenseBinding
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
import com.britebex.app.desk.ticket_listing.models.dto.AddExpenseDto
import com.britebex.app.desk.ticket_listing.models.requests.ChangeStatusRequest
import com.britebex.app.desk.ticket_listing.viewmodels.AddExpenseViewModel
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil
import com.britebex.app.desk.utils.DecimalFormatter
import com.britebex.app.desk.utils.KeyboardUtil
import com.britebex.app.desk.utils.ToastUtil
import java.util.LinkedList

class AddExpenseActivity : AppPermissionManager(), AddMediaListener, HeaderActionListener {

    /**
     * Filled from the "add_expense_dto" extra; intent.extras!! throws if the screen starts without
     * extras. It supplies ticketId, serviceBoardId, serviceBoardTypeId, accessId and any existing
     * expense.
     */
    private lateinit var addExpenseDto: AddExpenseDto

    private lateinit var addExpenseViewModel: AddExpenseViewModel
    private lateinit var addExpenseBinding: ActivityAddExpenseBinding

    companion object {
        /**
         * Public request code. On a successful save this activity sets RESULT_OK before it
         * finishes.
         */
        const val RC_ADD_EXPENSE = 102
    }

    /**
     * Image and video share this one view and the attachments list; audio and PDF each have their
     * own view and list.
     */
    private lateinit var mAttachmentView: AttachmentView
    private lateinit var mAudioAttachmentView: AttachmentView
    private lateinit var mPdfAttachmentView: AttachmentView

    /**
     * These lists belong to the activity and are passed into the AttachmentViews. saveMedia and
     * deleteMedia change them, and callAddUpdateExpense reads their mediaUploadId values.
     */
    private val attachments = LinkedList<MediaAttachment>()
    private val audioAttachments = LinkedList<MediaAttachment>()
    private val pdfAttachments = LinkedList<MediaAttachment>()

    /**
     * Order matters: initBinding must run before initMediaView, which needs the binding's recycler
     * views, and before initExpenseValue, which needs the view model and reads addExpenseDto from
     * initIntentData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntentData()
        initBinding()
        initMediaView()
        initExpenseValue()
        setObserver()
    }

    /**
     * Reapplies the screen-size layout on every resume, not only on the first creation.
     */
    override fun onResume() {
        super.onResume()
        ScreenSizeUtil.setActivityUI(this)
    }

    /**
     * After a grant, reopen the selector on the view that asked: the audio code goes to the audio
     * view, the image code to the shared image/video view, the PDF code to the PDF view. Other
     * codes are ignored.
     */
    override fun multiPermissionGranted(requestCode: Int) {
        if (requestCode == MediaAttachmentType.REQUEST_CODE_AUDIO) {
            mAudioAttachmentView.openMediaSelector()
        } else if (requestCode == MediaAttachmentType.REQUEST_CODE_IMAGE) {
            mAttachmentView.openMediaSelector()
        } else if (requestCode == MediaAttachmentType.REQUEST_CODE_PDF) {
            mPdfAttachmentView.openMediaSelector()
        }
    }

    private fun initIntentData() {
        if (intent != null) {
            val bundle = intent.extras!!
            addExpenseDto =
                bundle.getSerializable("add_expense_dto") as AddExpenseDto
        }
    }

    /**
     * Wires the click listeners and text watchers. It then sets the submit state for the empty
     * fields, so Submit starts disabled at alpha 0.3.
     */
    private fun initBinding() {
        addExpenseBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_expense)
        addExpenseViewModel = ViewModelProvider(this).get(
            AddExpenseViewModel::class.java
        )
        addExpenseBinding.listener = this
        addExpenseBinding.header.viewListener = this
        addExpenseBinding.header.tvTitle.text = getString(R.string.label_add_expense)
        addExpenseBinding.header.tvAdd.text = getString(R.string.txt_submit)
        // The notes field shares the amount watcher class, but its id does not match
        // edit_text_expense, so on notes edits only afterTextChanged runs, which refreshes the
        // submit state.
        addExpenseBinding.edtNotes.addTextChangedListener(EditTextChangeListener(addExpenseBinding.edtNotes))
        addExpenseBinding.editTextExpense.hint =
            DecimalFormatter.getFormattedValueWithCurrency(
                "0"
            )

        // The field is still empty here, so the caret goes to position 0.
        addExpenseBinding.editTextExpense.setSelection(addExpenseBinding.editTextExpense.text.length)
        addExpenseBinding.editTextExpense.addTextChangedListener(
            EditTextChangeListener(
                addExpenseBinding.editTextExpense
            )
        )
        setSubmitBtnStatus()
    }

    private fun initMediaView() {
        mAttachmentView = AttachmentView(
            this,
            addExpenseBinding.layoutAttachment.rvAttachment,
            attachments,
            AttachmentMode.ADD_EDIT,
            0
        )
        mAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder())
        mAttachmentView.setInterface(AttachmentViewListener(mAttachmentView))

        mAudioAttachmentView = AttachmentView(
            this,
            addExpenseBinding.layoutAudioAttachment.rvAttachment,
            audioAttachments,
            AttachmentMode.ADD_EDIT,
            0
        )
        mAudioAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder())
        mAudioAttachmentView.setInterface(AttachmentViewListener(mAudioAttachmentView))

        mPdfAttachmentView = AttachmentView(
            this,
            addExpenseBinding.layoutPdfAttachment.rvAttachment,
            pdfAttachments,
            AttachmentMode.ADD_EDIT,
            1
        )
        mPdfAttachmentView.setAppFolderPrefix(FolderUtil.getAppTempFolder())
        mPdfAttachmentView.setInterface(AttachmentViewListener(mPdfAttachmentView))
    }


    /**
     * Stores the organisation's currency sign in the view model before any amount is formatted. If
     * the DTO already holds an expense, the title changes to the update label and the amount is
     * prefilled.
     */
    private fun initExpenseValue() {
        addExpenseViewModel.currencySign =
            DatabaseManager.getInstance().mstOrganizationDao.currencySign

        if (addExpenseDto.expense != null) {
            addExpenseBinding.header.tvTitle.text = getString(R.string.label_update_expense)
            addExpenseViewModel.setFormattedExpense(addExpenseDto.expense)
            // setText fires the amount watcher, which formats the text again through the view
            // model and then updates the submit button.
            addExpenseBinding.editTextExpense.setText(addExpenseDto.expense)
        }
    }

    /**
     * Every emission dismisses the loader. Only a non-null 200 counts as success; null or any
     * other code shows the generic error.
     */
    private fun setObserver() {
        addExpenseViewModel.addExpenseResponse.observe(this) { integer ->
            dismissLoader()
            if (integer != null && integer == 200) {

                val ticketId = addExpenseDto.ticketId
                // Analytics receives the ticket id and the amount with its leading currency
                // character removed.
                AppCenterAnalyticsUtil.addTicketExpenseEvent(ticketId, enteredExpense())
                Toast.makeText(
                    this@AddExpenseActivity,
                    getString(R.string.label_expense_added_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showAlertDialog("", getString(R.string.err_something_wrong))
            }
        }
    }

    /**
     * The type must be set before the selector opens, because AttachmentViewListener reads
     * mediaAttachmentType to route saved media and to pick the permission request code.
     */
    override fun onClickAddImage(view: View) {
        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_IMAGE, 1)
        mAttachmentView.openMediaSelector()
    }

    override fun onClickAddVideo(view: View) {
        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_VIDEO, 1)
        mAttachmentView.openMediaSelector()
    }

    override fun onClickAddPdf(view: View) {
        mPdfAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_PDF, 1)
        mPdfAttachmentView.openMediaSelector()
    }

    override fun onClickAudioRecord(view: View) {
        mAudioAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_AUDIO, 1)
        mAudioAttachmentView.openMediaSelector()
    }

    /**
     * Hides the keyboard and leaves without setting a result, so the caller sees the default
     * cancelled result.
     */
    override fun onClose(view: View) {
        KeyboardUtil.hideKeyboard(this)

        finish()
    }

    /**
     * Submit is refused while a recording is running. Playback is stopped before the upload and
     * save chain starts.
     */
    override fun onApplyClick(view: View) {
        if (MediaRecorderManager.isRecording()) {
            ToastUtil.showCenterToast(this, getString(R.string.err_recording_on))
            return
        }
        MediaPlayerManager.stopMediaPlayer()
        callSubmit()
    }

    /**
     * Handles one pending list per call. For example, if a photo is not yet uploaded, uploadMedia
     * sends it; its 200 callback calls callSubmit again, which then checks PDFs, then audio, and
     * finally saves the expense. An empty upload body ends the chain without saving.
     */
    private fun callSubmit() {
        if (!MediaAttachmentUtil.isAttachmentUploaded(attachments)) {
            uploadMedia(attachments, true)
        } else if (!MediaAttachmentUtil.isAttachmentUploaded(pdfAttachments)) {
            uploadMedia(pdfAttachments, true)
        } else if (!MediaAttachmentUtil.isAttachmentUploaded(audioAttachments)) {
            uploadMedia(audioAttachments, true)
        } else {
            callAddUpdateExpense()
        }
    }

    /**
     * The expense as entered, without the currency sign that is the formatted text's first
     * character; empty when the field is.
     */
    private fun enteredExpense(): String {
        val text = addExpenseBinding.editTextExpense.text
        // Trims the text and drops its first character. For example, if the field holds "$25", the
        // result is "25".
        return if (text.isNotEmpty()) text.toString().trim().substring(1) else ""
    }

    /**
     * Does nothing when checkInternetStatus fails. ticketId and serviceBoardTypeId go through !!
     * and toInt(), so a null or non-numeric value throws here.
     */
    private fun callAddUpdateExpense() {
        if (checkInternetStatus()) {
            showLoader(this, null)
            val changeStatusRequest = ChangeStatusRequest()
            changeStatusRequest.noteId = 11
            changeStatusRequest.notes = addExpenseBinding.edtNotes.text.toString().trim()
            changeStatusRequest.taskId = addExpenseDto.ticketId!!.toInt()
            changeStatusRequest.expense = enteredExpense()
            changeStatusRequest.serviceBoardId = addExpenseDto.serviceBoardId
            changeStatusRequest.serviceBoardTypeId = addExpenseDto.serviceBoardTypeId!!.toInt()

            // Upload ids of images or videos are sent as a list. The attachments field is set only
            // when the list is non-empty and otherwise keeps the request's default.
            val attachmentList = ArrayList<String>()
            for (obj in attachments) {
                attachmentList.add(obj.mediaUploadId)
            }

            // The request has a single voice id, so with several audio items the last item's id is
            // the one sent.
            for (obj in audioAttachments) {
                changeStatusRequest.voiceId = obj.mediaUploadId
            }

            // Likewise only the last PDF's upload id is kept, converted to Int.
            for (obj in pdfAttachments) {
                changeStatusRequest.pdfId = obj.mediaUploadId.toInt()
            }

            if (attachmentList.size > 0)
                changeStatusRequest.attachments = attachmentList
            addExpenseViewModel.addExpense(changeStatusRequest)
        }
    }

    /**
     * Uploads the whole given list with the DTO's accessId. isSubmitPressed decides both the
     * loader and whether a success continues the submit chain; background uploads from saveMedia
     * pass false and only record the upload data.
     */
    private fun uploadMedia(
        attachments: List<MediaAttachment>,
        isSubmitPressed: Boolean
    ) {
        if (isSubmitPressed)
            showLoader(this, null)
        val deskApiRepository = DeskApiRepository()
        deskApiRepository.uploadMedia(
            attachments,
            addExpenseDto.accessId
        ) { response ->
            if (isSubmitPressed)
                dismissLoader()
            if (response.statusCode == 200) {
                // The body is cast to an array of MediaAttachment. When it is non-empty,
                // setUploadedData applies it to the local list before callSubmit checks that list
                // again.
                val mediaAttachmentList = response.body as Array<MediaAttachment>
                if (mediaAttachmentList.isNotEmpty()) {
                    MediaAttachmentUtil.setUploadedData(mediaAttachmentList, attachments)
                    if (isSubmitPressed) {
                        callSubmit()
                    }
                }
            } else {
                if (isSubmitPressed)
                    dismissLoader()
                showApiErrorDialog(response)
            }
        }
    }

    override fun onCheck(isChecked: Boolean, checkBoxId: Int) {

    }

    /**
     * Image and video are mutually exclusive in the shared list; these helpers switch the opposite
     * picker button on or off.
     */
    private fun enableVideo() {
        addExpenseBinding.ivAddVideo.isEnabled = true
    }

    private fun enableImage() {
        addExpenseBinding.ivAddImage.isEnabled = true
    }

    private fun disableVideo() {
        addExpenseBinding.ivAddVideo.isEnabled = false
    }

    private fun disableImage() {
        addExpenseBinding.ivAddImage.isEnabled = false
    }

    /**
     * One listener exists per AttachmentView. Each callback branches on that view's current
     * mediaAttachmentType, so the type set by the onClickAdd methods decides which list changes.
     */
    inner class AttachmentViewListener(private val attachmentView: AttachmentView) :
        AttachmentView.AttachmentViewInterface {
        /**
         * Uses the type's request code, so that multiPermissionGranted can reopen the selector of
         * the view that asked.
         */
        override fun requestPermission(permissions: Array<String>) {
            requestMultiplePermission(
                attachmentView.mediaAttachmentType.requestCode,
                *permissions
            )
        }

        /**
         * Adds the item to its list, shows that section, swaps the button icons and starts a
         * background upload of the whole list. A video disables the image button and an image
         * disables the video button, so the shared list holds only one kind until it is emptied.
         */
        override fun saveMedia(attachment: MediaAttachment) {

            if (attachmentView.mediaAttachmentType == MediaAttachmentType.TYPE_PDF) {
                pdfAttachments.add(attachment)
                addExpenseBinding.llPdfAttachment.visibility = View.VISIBLE
                setPdfSrc(R.drawable.ic_added_pdf_attachment)
                uploadMedia(pdfAttachments, false)
            } else if (attachmentView.mediaAttachmentType == MediaAttachmentType.TYPE_AUDIO) {
                audioAttachments.add(attachment)
                addExpenseBinding.llAudioAttachment.visibility = View.VISIBLE
                setAudioResources(R.drawable.ic_audio_added)
                uploadMedia(audioAttachments, false)
            } else {
                attachments.add(attachment)
                addExpenseBinding.llAttachment.visibility = View.VISIBLE

                if (attachmentView.mediaAttachmentType == MediaAttachmentType.TYPE_VIDEO) {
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
         * Removes the first item whose mediaId matches, ignoring case. Breaking right after remove
         * stops the loop from advancing the LinkedList iterator, which would throw
         * ConcurrentModificationException. When a list becomes empty, its section is hidden and
         * its icons reset; for images and videos both buttons are enabled again.
         */
        override fun deleteMedia(mediaId: String) {
            if (attachmentView.mediaAttachmentType == MediaAttachmentType.TYPE_PDF) {
                for (mediaAttachment in pdfAttachments) {
                    if (mediaAttachment.mediaId.equals(mediaId, ignoreCase = true)) {
                        pdfAttachments.remove(mediaAttachment)
                        break
                    }
                }
                if (pdfAttachments.size == 0) {
                    addExpenseBinding.llPdfAttachment.visibility = View.GONE
                    setPdfSrc(R.drawable.ic_add_pdf_attachment)
                }
            } else if (attachmentView.mediaAttachmentType.isAudioAttachment) {
                for (mediaAttachment in audioAttachments) {
                    if (mediaAttachment.mediaId.equals(mediaId, ignoreCase = true)) {
                        audioAttachments.remove(mediaAttachment)
                        break
                    }
                }
                if (audioAttachments.size == 0) {
                    addExpenseBinding.llAudioAttachment.visibility = View.GONE
                    setAudioResources(R.drawable.ic_audio)
                }
            } else {
                for (mediaAttachment in attachments) {
                    if (mediaAttachment.mediaId.equals(mediaId, ignoreCase = true)) {
                        attachments.remove(mediaAttachment)
                        break
                    }
                }

                if (attachments.size == 0) {
                    enableVideo()
                    enableImage()
                    setImageSrc(R.drawable.ic_add_image_attachment)
                    setVideoSrc(R.drawable.ic_add_video_active)
                    addExpenseBinding.llAttachment.visibility = View.GONE
                }
            }

        }
    }

    private fun setImageSrc(resource: Int) {
        addExpenseBinding.ivAddImage.setImageResource(resource)
    }

    private fun setPdfSrc(resource: Int) {
        addExpenseBinding.ivAddPdf.setImageResource(resource)
    }


    private fun setVideoSrc(resource: Int) {
        addExpenseBinding.ivAddVideo.setImageResource(resource)
    }

    /**
     * One class serves both text fields; the id of the wrapped view decides whether reformatting
     * happens.
     */
    inner class EditTextChangeListener(private val view: View) : TextWatcher {

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            if (view.id == R.id.edit_text_expense) {
                // A non-empty amount clears any error shown on the field.
                if (charSequence.isNotEmpty()) {
                    addExpenseBinding.editTextExpense.error = null
                }

                // An empty field is left as it is, so clearing the amount shows the zero-currency
                // hint again.
                if (charSequence.toString() != ""
                ) {
                    // detach while reformatting so the update does not re-trigger this watcher
                    addExpenseBinding.editTextExpense.removeTextChangedListener(this)
                    addExpenseViewModel.setFormattedExpense(charSequence.toString())
                    addExpenseBinding.editTextExpense.setText(
                        addExpenseViewModel.getFormattedExpense()
                    )
                    // Moves the caret to the end of the formatted text so that typing continues
                    // after it.
                    addExpenseBinding.editTextExpense.setSelection(
                        addExpenseViewModel.getFormattedExpense().length
                    )
                    addExpenseBinding.editTextExpense.addTextChangedListener(this)
                }
            }

        }

        /**
         * Runs for both fields, so every edit updates whether Submit is enabled.
         */
        override fun afterTextChanged(editable: Editable) {
            setSubmitBtnStatus()
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }
    }

    /**
     * Submit needs non-blank notes and a non-blank amount. For example, notes "fixed pipe" with an
     * empty amount gives a disabled button at alpha 0.3; filling both gives alpha 1.0.
     */
    private fun setSubmitBtnStatus() {
        addExpenseBinding.header.tvAdd.isEnabled = addExpenseBinding.edtNotes.text.toString().trim().isNotEmpty() && addExpenseBinding.editTextExpense.text.toString().trim().isNotEmpty()
        val isEnabled = addExpenseBinding.header.tvAdd.isEnabled
        addExpenseBinding.header.tvAdd.alpha =
            if (isEnabled) 1.0f else 0.3f
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK are ignored. The gallery and camera codes go to the
            // image/video view (the camera's needs no data), and the PDF gallery's to the PDF view.
            when (requestCode) {
                AttachmentView.RC_GALLERY -> if (data != null) {
                    mAttachmentView.parseGalleryMedia(data)
                }
                // The camera result is handled without the Intent, so a null data value still goes
                // on to processMedia.
                AttachmentView.RC_CAMERA -> {
                    mAttachmentView.processMedia()
                }
                AttachmentView.RC_PDF_GALLERY -> if (data != null) {
                    mPdfAttachmentView.parseGalleryMedia(data)
                }
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any attachment playback when the screen leaves the foreground.
        MediaPlayerManager.stopMediaPlayer()
    }

    /**
     * Sets the icon on the audio button: the added icon after a save, the plain icon once the
     * audio list is empty.
     */
    private fun setAudioResources(resource: Int) {
        addExpenseBinding.ivAddAudio.setImageResource(resource)
    }
}
