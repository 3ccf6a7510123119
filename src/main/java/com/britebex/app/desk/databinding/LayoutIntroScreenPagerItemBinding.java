/*
 * Declares the typed view holder for the layout_intro_screen_pager_item layout: one ImageView plus
 * two bindable variables, an Integer image id and an IntroScreenViewModel. Callers get an instance
 * through the static inflate or bind factories. These pass the layout id to ViewDataBinding and
 * cast the result to this type. Values then go in through the abstract setters that the concrete
 * subclass implements, and the getters return the stored fields.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.viewmodels.IntroScreenViewModel;

public abstract class LayoutIntroScreenPagerItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter; a null value is stored as-is and dealt with when bindings
     * run.
     */
    @Bindable
    protected Integer mImageId;
    @Bindable
    protected IntroScreenViewModel mIntroScreenViewModel;
    public final ImageView ivIntro;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
     * unchanged to ViewDataBinding.
     */
    protected LayoutIntroScreenPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIntro = ivIntro;
    }
        public Integer getImageId() {
        return mImageId;
    }
        public IntroScreenViewModel getIntroScreenViewModel() {
        return mIntroScreenViewModel;
    }

    public abstract void setImageId(@Nullable Integer imageId);
    public abstract void setIntroScreenViewModel(@Nullable IntroScreenViewModel introScreenViewModel);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static LayoutIntroScreenPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIntroScreenPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and picks the binding class registered for that
        // layout id, so the cast target here must match the layout.
        return ViewDataBinding.<LayoutIntroScreenPagerItemBinding>inflateInternal(inflater, R.layout.layout_intro_screen_pager_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutIntroScreenPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIntroScreenPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied to the root.
        return ViewDataBinding.<LayoutIntroScreenPagerItemBinding>inflateInternal(inflater, R.layout.layout_intro_screen_pager_item, null, false, component);
    }
    public static LayoutIntroScreenPagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutIntroScreenPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_intro_screen_pager_item inflation for the cast to
        // hold.
        return (LayoutIntroScreenPagerItemBinding)bind(component, view, R.layout.layout_intro_screen_pager_item);
    }
}
