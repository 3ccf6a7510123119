/*
 * Adapts a list of ImageUrl to a ViewPager by inflating the given data-binding layout for each
 * page. The page's root view doubles as the key object the pager tracks, and isViewFromObject and
 * destroyItem rely on that.
 */
package com.britebex.app.desk.media_attachment.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.britebex.app.desk.BR;
import com.britebex.app.desk.media_attachment.model.ImageUrl;
import com.britebex.app.desk.media_attachment.viewmodels.ImagePreviewVm;

import java.util.ArrayList;

/**
 * One page per image URL. Each page binds the given layout with the view model and its position;
 * the layout loads the image at that position. The activity moves the pager to the start index
 * itself.
 */
public class ImagePreviewPagerAdapter extends PagerAdapter {

    private final int mLayoutId;
    private final ImagePreviewVm mImagePreviewVm;
    private final ArrayList<ImageUrl> mImageUrls;

    public ImagePreviewPagerAdapter(int layoutId, ImagePreviewVm imagePreviewVm, ArrayList<ImageUrl> imageUrls, int index) {
        mLayoutId = layoutId;
        mImagePreviewVm = imagePreviewVm;
        mImageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the root view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Not attached on inflate, because the root is added to the container explicitly below.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), mLayoutId, container, false);
        binding.setVariable(BR.imagePreviewVm, mImagePreviewVm);
        binding.setVariable(BR.position, position);
        // Binds immediately, so the page holds its image state before the pager lays it out.
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view returned by instantiateItem for this page.
        container.removeView((View) object);
    }
}
