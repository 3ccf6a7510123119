/*
 * Typed holder for layout_search, which exposes a single AutoCompleteTextView and declares no
 * bindable variables. Each static inflate and bind overload passes the layout id to
 * ViewDataBinding and casts the result to this type. Each one uses either an explicit
 * DataBindingComponent or the default one from DataBindingUtil.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public abstract class LayoutSearchBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view tree that the concrete subclass maps.
     */
    public final AutoCompleteTextView autoSearch;


    protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearch = autoSearch;
    }


    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal selects the binding class by layout id, so the result must be a subclass
        // of this type for the inferred type to hold.
        return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from one.
        return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
    }
    public static LayoutSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a layout_search inflation.
        return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
    }
}
