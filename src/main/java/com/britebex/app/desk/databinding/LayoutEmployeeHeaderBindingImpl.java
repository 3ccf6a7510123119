/*
 * Binds the employee header layout: its root RelativeLayout and close icon come from the bindings
 * array, and its one variable, an EmployeeListener, becomes the icon's click handler.
 * setViewListener or setVariable(40, …) stores the listener, marks a dirty bit and asks for a
 * rebind. executeBindings then reads and clears the bits under the object's lock and attaches or
 * removes the handler. Bit 0x1 tracks the listener; 0x2 forces a full rebind. One
 * OnClickListenerImpl is cached and reused across rebinds.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.interfaces.EmployeeListener;

public class LayoutEmployeeHeaderBindingImpl extends LayoutEmployeeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view fills slot 2 of the bindings array, which the constructor casts to the
        // TextView; slot 1 is the close icon and slot 0 the root.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // cached listener for viewListener::onClose
    private OnClickListenerImpl mViewListenerOnCloseAndroidViewViewOnClickListener;

    public LayoutEmployeeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmployeeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCross.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs even before a listener is set, leaving
        // the icon with no click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any earlier pending bit is still covered because
                // executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (40 == variableId) {
            setViewListener((EmployeeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewListener(@Nullable EmployeeListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a listener set during binding raises a
            // fresh bit and a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmployeeListener viewListener = mViewListener;
        OnClickListenerImpl viewListenerOnCloseListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewListener != null) {
                    // read viewListener::onClose
                    if (mViewListenerOnCloseAndroidViewViewOnClickListener == null) {
                        mViewListenerOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null listener, setValue returns the cached object itself. For a
                    // null listener this branch is skipped, so the icon receives null and its
                    // click handler is removed.
                    viewListenerOnCloseListener = mViewListenerOnCloseAndroidViewViewOnClickListener.setValue(viewListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCross.setOnClickListener(viewListenerOnCloseListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EmployeeListener value;
        /**
         * Returns null for a null value, so clearing the listener unregisters the click handler.
         */
        public OnClickListenerImpl setValue(EmployeeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewListener
        flag 1 (0x2L): null
    flag mapping end*/
}
