/*
 * Declares the binding type for activity_default_sb_selection: a frame layout container plus an
 * included cross-header binding, which a subclass sets once through the protected constructor. The
 * static inflate and bind factories end in ViewDataBinding calls with that layout id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public abstract class ActivityDefaultSbSelectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerTabData;
    /**
     * This is a child binding for the included header, not a plain view.
     */
    @NonNull
    public final LayoutHeaderCrossBinding header;

    protected ActivityDefaultSbSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerTabData, LayoutHeaderCrossBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTabData = containerTabData;
        this.header = header;
    }

    public static ActivityDefaultSbSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDefaultSbSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root acts only as a parent unless attachToRoot is true, in which case the inflated view
        // is added to it.
        return ViewDataBinding.<ActivityDefaultSbSelectionBinding>inflateInternal(inflater, R.layout.activity_default_sb_selection, root, attachToRoot, component);
    }

    public static ActivityDefaultSbSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDefaultSbSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller decides where the root view goes.
        return ViewDataBinding.<ActivityDefaultSbSelectionBinding>inflateInternal(inflater, R.layout.activity_default_sb_selection, null, false, component);
    }

    public static ActivityDefaultSbSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDefaultSbSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_default_sb_selection for the returned binding to be of
        // this type.
        return (ActivityDefaultSbSelectionBinding) bind(component, view, R.layout.activity_default_sb_selection);
    }
}
