/*
 * Prefills the access-id label and the optional user id from the intent. It then validates user
 * id, password and connectivity, passes the values to a SigninDetails created as a new login, and
 * starts doLogin. The LiveData reports every response. The spinner is hidden each time, and
 * non-200 codes show an error dialog, so success needs no handling here.
 */
package com.britebex.app.login.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.R;
import com.britebex.app.login.dialog_fragments.DialogManager;
import com.britebex.app.login.models.SigninDetails;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.utils.KeyboardUtil;

/**
 * Second login screen: user id and password for the access id chosen on LoginActivity. A
 * successful sign-in hands over to the host app (SigninDetails); a refused one shows the
 * server's message and stays.
 */
public class SigninActivity extends AppCompatActivity {

    private String mAccessId;
    private EditText mEtUserId;
    private EditText mEtPassword;
    private Button mBtnSignIn;
    private ProgressBar mPbLoading;
    private SigninDetails mSigninDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_signin);

        // Read once, so the access id cannot be changed on this screen.
        mAccessId = getIntent().getStringExtra(LoginActivity.EXTRA_ACCESS_ID);
        ((TextView) findViewById(R.id.tv_access_id)).setText(getString(R.string.login_access_id_value, mAccessId));

        mEtUserId = findViewById(R.id.et_user_id);
        mEtUserId.setText(getIntent().getStringExtra(LoginActivity.EXTRA_USER_ID));
        mEtPassword = findViewById(R.id.et_password);
        mPbLoading = findViewById(R.id.pb_loading);
        mBtnSignIn = findViewById(R.id.btn_sign_in);
        mBtnSignIn.setOnClickListener(view -> signIn());

        mSigninDetails = new SigninDetails(true);
        // Observing with this activity as owner delivers responses only while the screen is
        // started, and observation ends when it is destroyed.
        mSigninDetails.getLoginResponse().observe(this, apiResponse -> {
            showLoading(false);
            if (apiResponse.getStatusCode() != 200) {
                DialogManager.showError(this, apiResponse);
            }
        });
    }

    private void signIn() {
        KeyboardUtil.hideKeyboard(this);
        String userId = mEtUserId.getText().toString().trim();
        // The password is not trimmed, so leading and trailing spaces are sent as typed. A
        // password of only spaces passes the empty check.
        String password = mEtPassword.getText().toString();
        if (userId.isEmpty()) {
            mEtUserId.setError(getString(R.string.login_err_empty_user_id));
            return;
        }
        if (password.isEmpty()) {
            mEtPassword.setError(getString(R.string.login_err_empty_password));
            return;
        }
        if (!ConnectivityManager.isConnectedToInternet()) {
            DialogManager.showInternetError(this);
            return;
        }

        // The values are set on every attempt, so a retry with edited fields sends the new values.
        mSigninDetails.setAccessId(mAccessId);
        mSigninDetails.setUserId(userId);
        mSigninDetails.setPassword(password);
        // Send stays disabled until the observer clears the loading state, which prevents
        // duplicate requests.
        showLoading(true);
        mSigninDetails.doLogin();
    }

    private void showLoading(boolean loading) {
        mPbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBtnSignIn.setEnabled(!loading);
    }
}
