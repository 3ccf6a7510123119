/*
 * Reads the access id and routes to the next login screens. Next validates it and starts
 * SigninActivity with no user id. The forgot-password link passes whatever was typed. A history
 * pick fills the field and starts SigninActivity with both ids.
 */
package com.britebex.app.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.R;
import com.britebex.app.login.models.AppConfig;

/**
 * First login screen: the organisation's access id. Next opens SigninActivity for it; the links
 * open ForgotPasswordActivity and LoginHistoryActivity, whose pick opens SigninActivity directly.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * These keys are shared. ForgotPasswordActivity, SigninActivity and LoginHistoryActivity read
     * or write extras under them.
     */
    public static final String EXTRA_ACCESS_ID = "access_id";
    public static final String EXTRA_USER_ID = "user_id";

    /**
     * Ties a history result back to this screen in onActivityResult.
     */
    private static final int RC_LOGIN_HISTORY = 1;

    private EditText mEtAccessId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_login);

        AppConfig appConfig = AppConfig.getInstance();
        ((ImageView) findViewById(R.id.iv_app_icon)).setImageResource(appConfig.getAppIcon());
        ((TextView) findViewById(R.id.tv_app_name)).setText(getString(R.string.login_title_sign_in, appConfig.getAppName()));

        mEtAccessId = findViewById(R.id.et_access_id);
        findViewById(R.id.btn_next).setOnClickListener(view -> onNextClicked());
        findViewById(R.id.tv_forgot_password).setOnClickListener(view -> {
            Intent intent = new Intent(this, ForgotPasswordActivity.class);
            // The text is passed even when empty.
            intent.putExtra(EXTRA_ACCESS_ID, mEtAccessId.getText().toString().trim());
            startActivity(intent);
        });
        findViewById(R.id.tv_login_history).setOnClickListener(view ->
                startActivityForResult(new Intent(this, LoginHistoryActivity.class), RC_LOGIN_HISTORY));
    }

    private void onNextClicked() {
        String accessId = mEtAccessId.getText().toString().trim();
        if (accessId.isEmpty()) {
            mEtAccessId.setError(getString(R.string.login_err_empty_access_id));
            return;
        }
        // A null user id leaves the sign-in screen's user field empty.
        openSignin(accessId, null);
    }

    private void openSignin(String accessId, String userId) {
        Intent intent = new Intent(this, SigninActivity.class);
        intent.putExtra(EXTRA_ACCESS_ID, accessId);
        intent.putExtra(EXTRA_USER_ID, userId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press from the history screen gives RESULT_CANCELED, so nothing happens. Only a
        // tapped row continues to sign-in.
        if (requestCode == RC_LOGIN_HISTORY && resultCode == RESULT_OK && data != null) {
            String accessId = data.getStringExtra(EXTRA_ACCESS_ID);
            // The field is filled before leaving, so returning from sign-in shows the chosen
            // access id.
            mEtAccessId.setText(accessId);
            openSignin(accessId, data.getStringExtra(EXTRA_USER_ID));
        }
    }
}
