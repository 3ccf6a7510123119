package com.britebex.app.login.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.britebex.app.login.R;
import com.britebex.app.login.dialog_fragments.DialogManager;
import com.britebex.app.login.models.response.ProfileImageResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.profile.models.EmpProfileParam;
import com.britebex.app.login.profile.util.ProfileImageHandler;

import java.io.IOException;

/**
 * Shows the employee of the "emp_details" extra. When the gallery is enabled, a picked picture is
 * uploaded and the result becomes RESULT_OK, which tells the caller the picture changed.
 */
public class ProfileActivity extends AppCompatActivity {

    public static final String EXTRA_EMP_DETAILS = "emp_details";

    private static final int RC_PICK_IMAGE = 1;

    private EmpProfileParam mEmpProfileParam;
    private ImageView mIvProfilePicture;
    private Button mBtnChangePicture;
    private ProgressBar mPbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_profile);

        mEmpProfileParam = (EmpProfileParam) getIntent().getSerializableExtra(EXTRA_EMP_DETAILS);
        ((TextView) findViewById(R.id.tv_profile_name)).setText(mEmpProfileParam.getName());
        ((TextView) findViewById(R.id.tv_profile_title)).setText(mEmpProfileParam.getTitle());
        ((TextView) findViewById(R.id.tv_profile_email)).setText(mEmpProfileParam.getEmpEmail());
        mIvProfilePicture = findViewById(R.id.iv_profile_picture);
        showPicture(mEmpProfileParam.getImgUrl());

        mPbLoading = findViewById(R.id.pb_loading);
        mBtnChangePicture = findViewById(R.id.btn_change_picture);
        mBtnChangePicture.setVisibility(mEmpProfileParam.isGalleryEnable() ? View.VISIBLE : View.GONE);
        mBtnChangePicture.setOnClickListener(view ->
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RC_PICK_IMAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadPicture(data.getData());
        }
    }

    private void uploadPicture(Uri imageUri) {
        if (!ConnectivityManager.isConnectedToInternet()) {
            DialogManager.showInternetError(this);
            return;
        }
        showLoading(true);
        try {
            new ProfileImageHandler().uploadProfileImage(this, mEmpProfileParam.getId(), imageUri, apiResponse -> {
                if (isDestroyed()) {
                    return;
                }
                showLoading(false);
                if (apiResponse.getStatusCode() == 200 && apiResponse.getBody() != null) {
                    showPicture(((ProfileImageResponse) apiResponse.getBody()).getImageUrl());
                    setResult(RESULT_OK);
                } else {
                    DialogManager.showError(this, apiResponse);
                }
            });
        } catch (IOException e) {
            showLoading(false);
            DialogManager.showError(this, getString(R.string.err), getString(R.string.login_err_picture_unreadable));
        }
    }

    private void showPicture(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).circleCrop().into(mIvProfilePicture);
        }
    }

    private void showLoading(boolean loading) {
        mPbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBtnChangePicture.setEnabled(!loading);
    }
}
