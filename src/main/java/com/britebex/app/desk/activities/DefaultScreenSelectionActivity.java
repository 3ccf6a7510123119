/*
 * Hosts a WebFragment for the default service box screen under a header whose close action
 * finishes the activity. The fragment receives this activity's intent extras as its arguments.
 */
package com.britebex.app.desk.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.ActivityDefaultSbSelectionBinding;
import com.britebex.app.desk.fragments.WebFragment;
import com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener;
import com.britebex.app.desk.homepage.v2.util.ScreenSizeUtil;
import com.britebex.app.desk.managers.AppPermissionManager;

/**
 * <p>This activity is used to navigate to the screens related to default service box.</p>
 */
public class DefaultScreenSelectionActivity extends AppPermissionManager implements HeaderActionListener {

    //Variables
    private ActivityDefaultSbSelectionBinding activityDefaultSbSelectionBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        initBinding();
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start avoids stacking a second copy.
        if (savedInstanceState == null) {
            replaceWebViewFragment();
        }
    }

    /**
     * <p>Add a new fragment to this activity to show webView</p>
     */
    private void replaceWebViewFragment(){
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(getIntent().getExtras());
        // Commits synchronously, so the fragment is attached before onCreate returns. A new
        // fragment has no tag yet, so it is added without one.
        getSupportFragmentManager().beginTransaction().add(activityDefaultSbSelectionBinding.containerTabData.getId(), webFragment, webFragment.getTag()).commitNowAllowingStateLoss();
    }

    /**
     * <p>This method is used to initialize databinding and set layout listeners.</p>
     */
    private void initBinding(){
        activityDefaultSbSelectionBinding = DataBindingUtil.setContentView(this, R.layout.activity_default_sb_selection);
        activityDefaultSbSelectionBinding.setLifecycleOwner(this);
        activityDefaultSbSelectionBinding.header.setViewListener(this);
        activityDefaultSbSelectionBinding.header.tvTitle.setText(getString(R.string.txt_default_service));

    }

    @Override
    protected void onResume() {
        // Screen sizing is applied on every resume, before the superclass resume runs.
        ScreenSizeUtil.setActivityUI(this);
        super.onResume();
    }

    @Override
    public void onClose(View view) {
        finish();
    }
}
