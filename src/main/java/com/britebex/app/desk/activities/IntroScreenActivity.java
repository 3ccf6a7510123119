/*
 * Shows the intro tour as a pager over five drawables, and the same array is given to both the
 * view model and the pager adapter. The close button always finishes the tour. On the app's first
 * launch only, it also marks that launch as done and opens the login screen.
 */
package com.britebex.app.desk.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.adapters.IntroScreenPagerAdapter;
import com.britebex.app.desk.databinding.ActivityIntroScreenBinding;
import com.britebex.app.desk.viewmodels.IntroScreenViewModel;
import com.britebex.app.login.activities.LoginActivity;

public class IntroScreenActivity extends BaseActivity {

    /**
     * Pages appear in the order of this array. Passing the same array to the view model and the
     * adapter keeps both on the same pages.
     */
    private static final int[] introScreenImgIds = new int[]{R.drawable.img_intro_one, R.drawable.img_intro_two
            , R.drawable.img_intro_three, R.drawable.img_intro_four, R.drawable.img_intro_five};

    private ActivityIntroScreenBinding mActivityIntroScreenBinding;
    private IntroScreenViewModel mIntroScreenViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        initViews();
        setViewsListener();
        setUpViewPager();
    }

    private void initViews(){
        mIntroScreenViewModel = new ViewModelProvider(this).get(IntroScreenViewModel.class);
        mIntroScreenViewModel.init();
        mIntroScreenViewModel.setIntroImageIds(introScreenImgIds);
        mActivityIntroScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_intro_screen);
        mActivityIntroScreenBinding.setLifecycleOwner(this);
        mActivityIntroScreenBinding.setIntroScreenViewModel(mIntroScreenViewModel);
    }

    private void setViewsListener(){
        mActivityIntroScreenBinding.ivClose.setOnClickListener(v -> {
            // setLaunchedFirstTime is called before login starts, so a later close is not treated
            // as the first launch again.
            if (DeskAppManager.getInstance().launchFirstTime()) {
                DeskAppManager.getInstance().setLaunchedFirstTime();
                startActivity(new Intent(this, LoginActivity.class));
            }
            // finish runs in both branches, so the tour never stays on the back stack.
            finish();
        });
    }

    private void setUpViewPager(){
        IntroScreenPagerAdapter introScreenPagerAdapter = new IntroScreenPagerAdapter(R.layout.layout_intro_screen_pager_item, mIntroScreenViewModel, introScreenImgIds);
        mActivityIntroScreenBinding.vpIntroScreen.setAdapter(introScreenPagerAdapter);
    }
}
