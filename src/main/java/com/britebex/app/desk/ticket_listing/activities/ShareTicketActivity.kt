/*
 * Collects comma-separated email addresses and optional notes, checks them, and sends a share
 * request for one ticket through ShareTicketViewModel. onCreate sets up the binding, reads the
 * ticket and service-board ids from the intent, then observes the view model's response. The
 * header's apply action splits and trims the email text and checks each address. Only when every
 * address passes does it build a ShareTicketRequest, with the current employee's email as sender.
 * A response of 200 sets RESULT_OK and finishes; any other value shows a generic error dialog.
 */
package com.britebex.app.desk.ticket_listing.activities

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.desk.R
import com.britebex.app.desk.activities.BaseActivity
import com.britebex.app.desk.database.DatabaseManager
import com.britebex.app.desk.databinding.ActivityShareTicketBinding
import com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener
import com.britebex.app.desk.homepage.v2.util.ScreenSizeUtil
import com.britebex.app.desk.prefs.AppPrefManager
import com.britebex.app.desk.ticket_listing.models.requests.ShareTicketRequest
import com.britebex.app.desk.ticket_listing.viewmodels.ShareTicketViewModel
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil
import com.britebex.app.desk.utils.EmailValidationUtil
import com.britebex.app.desk.utils.KeyboardUtil

class ShareTicketActivity : BaseActivity(), HeaderActionListener {

    private lateinit var shareTicketBinding: ActivityShareTicketBinding
    private lateinit var shareTicketViewModel: ShareTicketViewModel

    /**
     * Holds the first address rejected by the last isAllEmailsValidated call, used to fill the
     * invalid-email toast.
     */
    private var mIncorrectEmailId = ""
    private var mTicketId: String? = ""
    private var mServiceBoardId: String? = ""
    private var mServiceBoardTypeId: String? = ""

    companion object {
        /**
         * Request code for starting this screen for a result, paired with the RESULT_OK set after
         * a successful share.
         */
        const val RC_SHARE_TICKET = 103
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: setObserver uses the view model created in initBinding, and the ids must
        // be read before a share can be built.
        initBinding()
        initIntentData()
        setObserver()

    }

    override fun onResume() {
        super.onResume()
        ScreenSizeUtil.setActivityUI(this)
    }

    private fun initBinding() {
        shareTicketBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_ticket)
        shareTicketViewModel = ViewModelProvider(this).get(ShareTicketViewModel::class.java)

        shareTicketBinding.header.viewListener = this
        shareTicketBinding.header.tvTitle.text = getString(R.string.label_share_task_header_title)
        shareTicketBinding.header.tvAdd.text = getString(R.string.label_share_title)

        shareTicketBinding.etEmails.addTextChangedListener(
            EditTextChangeListener(shareTicketBinding.etEmails)
        )

        // Runs once at start so the share action begins disabled while the email field is empty.
        setSubmitBtnStatus()
    }

    private fun initIntentData() {
        if (intent != null) {
            // The ticket id must be present; it is later parsed with toInt when the request is
            // built.
            mTicketId = intent.extras!!.getString("extra_ticket_id")!!
            mServiceBoardId = intent.extras!!.getString("extra_service_board_id")
            mServiceBoardTypeId = intent.extras!!.getString("extra_service_board_type_id")
        }
    }

    private fun setObserver() {
        shareTicketViewModel.shareTaskResponse.observe(this) {

            // The loader shown in shareTicket is dismissed on every response, success or not.
            dismissLoader()
            if (it == 200) {
                AppCenterAnalyticsUtil.addTicketActionEvent("ShareTicket", mTicketId)
                Toast.makeText(
                    this,
                    getString(R.string.label_task_shared_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                setResult(Activity.RESULT_OK)
                finish()

            } else {
                showAlertDialog("", getString(R.string.err_something_wrong))
            }
        }
    }

    override fun onCheck(selected: Boolean, id: Int) {
    }

    override fun onClose(v: View) {
        KeyboardUtil.hideKeyboard(this)
        finish()
    }

    override fun onApplyClick(v: View) {
        val emailIds = shareTicketBinding.etEmails.text.toString()
        val arrEmailIds = emailIds.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()

        if (isAllEmailsValidated(arrEmailIds)) {
            shareTicket(arrEmailIds.joinToString(","))
        } else {
            val message = String.format(getString(R.string.err_invalid_email), mIncorrectEmailId)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This method share the selected task with the given email ids.
     */
    private fun shareTicket(toEmails: String) {
        // Without a connection nothing is sent and no loader appears.
        if (checkInternetStatus()) {
            showLoader(this, null)
            val shareTicketRequest = ShareTicketRequest().apply {
                taskId = mTicketId!!.toInt()
                // The sender is the email of the employee whose id is stored in AppPrefManager,
                // looked up in the local database.
                fromEmail = DatabaseManager.getInstance().mstEmployeeDao
                    .getEmployeeById(AppPrefManager.getInstance().empId).emailId
                // Input from onApplyClick is already trimmed and joined without spaces, so this
                // split and trim keep the same addresses.
                val toEmailIds = toEmails.split(",").toTypedArray()
                this.toEmail = getTrimmedArray(toEmailIds)
                this.notes = shareTicketBinding.edtNotes.text.toString().trim()
                serviceBoardId = mServiceBoardId
                serviceBoardTypeId = mServiceBoardTypeId
            }
            shareTicketViewModel.shareTask(shareTicketRequest)
        }
    }

    /**
     * Returns a new array holding each string trimmed, or an empty array for null or empty input.
     * The cast holds because the loop fills every slot.
     */
    private fun getTrimmedArray(strArr: Array<String>?): Array<String> {
        return if (strArr != null && strArr.isNotEmpty()) {
            val newArray: Array<String?> = arrayOfNulls(strArr.size)
            for (i in strArr.indices) {
                newArray[i] = strArr[i].trim()
            }
            newArray as Array<String>
        } else {
            arrayOf()
        }
    }

    /**
     * This method sets the submit button ui according to the email ET text value.
     */
    private fun setSubmitBtnStatus() {
        // The action is enabled and fully opaque only when the field has non-whitespace text;
        // otherwise it is disabled and dimmed to 0.3.
        shareTicketBinding.header.tvAdd.isEnabled =
            shareTicketBinding.etEmails.text.toString().trim().isNotEmpty()
        shareTicketBinding.header.tvAdd.alpha =
            if (shareTicketBinding.etEmails.text.toString().trim().isNotEmpty()) 1.0f else 0.3f
    }

    inner class EditTextChangeListener(private val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        /**
         * Runs after every edit. It reacts only to etEmails, matched by view id, then refreshes
         * the action state.
         */
        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                R.id.et_emails -> {
                    validateEditTextMails()
                }
            }
            setSubmitBtnStatus()
        }
    }

    private fun validateEditTextMails() {
        if (shareTicketBinding.etEmails.text.toString().endsWith(",,")) {
            removeLastChar()
        }
    }


    /**
     * Null or empty input returns false and leaves mIncorrectEmailId unchanged. Otherwise it stops
     * at the first address EmailValidationUtil rejects and records it.
     */
    private fun isAllEmailsValidated(arrEmails: Array<String>?): Boolean {
        if (arrEmails != null && arrEmails.isNotEmpty()) {
            for (emailId in arrEmails) {
                if (!EmailValidationUtil.isValidEmail(emailId)) {
                    mIncorrectEmailId = emailId
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun removeLastChar() {
        shareTicketBinding.etEmails.setText(
            shareTicketBinding.etEmails.text.toString().subSequence(
                0,
                shareTicketBinding.etEmails.text.toString().length - 1
            )
        )
        // Moves the cursor back to the end of the shortened text.
        shareTicketBinding.etEmails.setSelection(shareTicketBinding.etEmails.text.toString().length)
    }
}
