/*
 * Binds a screen made of a LinearLayout root, an included cross header and a FrameLayout container
 * for tab data. The layout has no variables of its own, so this class only passes invalidation,
 * lifecycle owner and pending checks on to the header binding. Bit 0 of the dirty flags marks a
 * change in the header and bit 1 is set by invalidateAll. executeBindings clears the flags and
 * then runs the header's own pending bindings.
 */
package com.britebex.app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

/**
 * The cross header include sits in slot 1 under the root, the fragment container is found by id.
 */
public class ActivityDefaultSbSelectionBindingImpl extends ActivityDefaultSbSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 must equal the view count passed to mapBindings: slot 0 root, 1 header
        // include, 2 container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_header_cross"},
            new int[] {1},
            new int[] {R.layout.layout_header_cross});
        sViewsWithIds = new SparseIntArray();
        // The container has an id, so mapBindings finds it by id and puts it in slot 2, which the
        // constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.containerTabData, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDefaultSbSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultSbSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the header binding; this count must match the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.britebex.app.desk.databinding.LayoutHeaderCrossBinding) bindings[1]
            );
        // Registers the header as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the header is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutHeaderCrossBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.app.desk.databinding.LayoutHeaderCrossBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Any header change of field 0 sets bit 0 so the next pass rebinds the
                    // include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, after the flags are cleared.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
