/*
 * Collects an access id, prefilled from the launching intent, and a user id. It checks them and
 * connectivity, then sends a forgot-password request with the app's client id and support secret.
 * While the request runs, the progress bar shows and Send is disabled. A 200 response shows a
 * toast and closes the screen; any other response shows an error dialog.
 */
package com.britebex.app.login.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.R;
import com.britebex.app.login.dialog_fragments.DialogManager;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.models.request.ForgotPasswordRequest;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.repositories.LoginRepository;
import com.britebex.app.login.utils.KeyboardUtil;

/**
 * Asks the server to send password-reset instructions for an access id and user id; closes when
 * the server accepts.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    private EditText mEtAccessId;
    private EditText mEtUserId;
    private Button mBtnSend;
    private ProgressBar mPbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_forgot_password);

        mEtAccessId = findViewById(R.id.et_access_id);
        mEtAccessId.setText(getIntent().getStringExtra(LoginActivity.EXTRA_ACCESS_ID));
        mEtUserId = findViewById(R.id.et_user_id);
        mPbLoading = findViewById(R.id.pb_loading);
        mBtnSend = findViewById(R.id.btn_send);
        mBtnSend.setOnClickListener(view -> send());
    }

    private void send() {
        KeyboardUtil.hideKeyboard(this);
        // Both ids are trimmed, so input made only of spaces counts as empty.
        String accessId = mEtAccessId.getText().toString().trim();
        String userId = mEtUserId.getText().toString().trim();
        // The checks stop at the first failure. Because the access id is checked first, an empty
        // user id is flagged only once the access id is filled.
        if (accessId.isEmpty()) {
            mEtAccessId.setError(getString(R.string.login_err_empty_access_id));
            return;
        }
        if (userId.isEmpty()) {
            mEtUserId.setError(getString(R.string.login_err_empty_user_id));
            return;
        }
        // Connectivity is checked after the field checks, so input errors still show while
        // offline.
        if (!ConnectivityManager.isConnectedToInternet()) {
            DialogManager.showInternetError(this);
            return;
        }

        AppConfig appConfig = AppConfig.getInstance();
        ForgotPasswordRequest request = new ForgotPasswordRequest(accessId, userId, appConfig.getClientId(), appConfig.getSupportClientSecret());
        // Disabling Send here blocks a second request while one is in flight. The callback
        // re-enables it on every outcome.
        showLoading(true);
        new LoginRepository().forgotPassword(accessId, request, apiResponse -> {
            showLoading(false);
            // Only exactly 200 counts as success. Any other code, including 0, goes to the error
            // dialog.
            if (apiResponse.getStatusCode() == 200) {
                Toast.makeText(this, R.string.login_msg_reset_sent, Toast.LENGTH_LONG).show();
                finish();
            } else {
                DialogManager.showError(this, apiResponse);
            }
        });
    }

    private void showLoading(boolean loading) {
        mPbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBtnSend.setEnabled(!loading);
    }
}
