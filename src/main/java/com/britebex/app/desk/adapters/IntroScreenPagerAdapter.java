package com.britebex.app.desk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.britebex.app.desk.BR;
import com.britebex.app.desk.viewmodels.IntroScreenViewModel;

/**
 * One page per image id; each page binds its image id and the shared view model.
 */
public class IntroScreenPagerAdapter extends PagerAdapter
{

    private int mLayoutId;
    private IntroScreenViewModel mIntroScreenViewModel;
    private int[] mImageIds;

    public IntroScreenPagerAdapter( int layoutId, IntroScreenViewModel introScreenViewModel, int[] imageIds )
    {
        mLayoutId = layoutId;
        mIntroScreenViewModel = introScreenViewModel;
        mImageIds = imageIds;
    }

    @NonNull
    @Override
    public Object instantiateItem( @NonNull ViewGroup container, int position )
    {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate( LayoutInflater.from( container.getContext() ), mLayoutId, container, false );
        viewDataBinding.setVariable( BR.ImageId, mImageIds[position] );
        viewDataBinding.setVariable( BR.IntroScreenViewModel, mIntroScreenViewModel );
        viewDataBinding.executePendingBindings();
        container.addView( viewDataBinding.getRoot() );
        return viewDataBinding.getRoot();
    }

    @Override
    public void destroyItem( @NonNull ViewGroup container, int position, @NonNull Object object )
    {
        container.removeView( (View) object );
    }

    @Override
    public int getCount()
    {
        return mImageIds.length;
    }

    @Override
    public boolean isViewFromObject( @NonNull View view, @NonNull Object object )
    {
        return view == object;
    }
}
