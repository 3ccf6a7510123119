/*
 * Shows a swipeable pager of images whose URL list and starting position come from the launching
 * intent through a view model. onCreate fills the view model from the intent before inflating the
 * layout, then wires the close button and builds the pager. The order matters because the adapter
 * reads the URLs and index that the view model only holds after setIntentData.
 */
package com.britebex.app.desk.media_attachment.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.activities.BaseActivity;
import com.britebex.app.desk.databinding.ActivityImagePreviewBinding;
import com.britebex.app.desk.media_attachment.adapters.ImagePreviewPagerAdapter;
import com.britebex.app.desk.media_attachment.viewmodels.ImagePreviewVm;

public class ImagePreviewActivity extends BaseActivity {

    public static final String EXTRA_URLS = "extra_urls";
    public static final String EXTRA_INDEX = "extra_index";

    private ImagePreviewVm imagePreviewVm;
    private ActivityImagePreviewBinding activityImagePreviewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();

        initViews();
        setViewsListener();
        setUpViewPager();
    }


    private void initViews() {
        // The activity-scoped provider returns the same view model across configuration changes,
        // and setIntentData runs again on each onCreate.
        imagePreviewVm = new ViewModelProvider(this).get(ImagePreviewVm.class);
        imagePreviewVm.setIntentData(getIntent());
        activityImagePreviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        activityImagePreviewBinding.setLifecycleOwner(this);
    }

    private void setViewsListener() {
        activityImagePreviewBinding.ivClose.setOnClickListener(view -> finish());
    }

    private void setUpViewPager() {
        ImagePreviewPagerAdapter introScreenPagerAdapter = new ImagePreviewPagerAdapter(
                R.layout.layout_image_preview_pager_item,
                imagePreviewVm,
                imagePreviewVm.getImageUrls(),
                imagePreviewVm.getIndex());

        activityImagePreviewBinding.vpIntroScreen.setAdapter(introScreenPagerAdapter);

        // The pager jumps only when the index lies inside the list. For example, index 3 with
        // three URLs leaves it on page 0.
        if (imagePreviewVm.getIndex() < imagePreviewVm.getImageUrls().size()) {
            activityImagePreviewBinding.vpIntroScreen.setCurrentItem(imagePreviewVm.getIndex());
        }
    }
}
