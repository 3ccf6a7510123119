/*
 * Concrete binding for dialog_fragment_bottom_sheet, with the same flow as the actions sheet.
 * setAdapter, or setVariable with id 23, stores the adapter, sets bit 0x1 and requests a rebind;
 * invalidateAll replaces the flags with 0x2. executeBindings snapshots and clears the flags under
 * the lock and hands the adapter to recyclerView when either bit is present. With no observed
 * fields, onFieldChange never marks anything.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementation for dialog_fragment_bottom_sheet. Slots: 0 the root LinearLayout and 1 the
 * RecyclerView, both found by their binding tags. Dirty bits: 0x1 is adapter, 0x2 rebinds all.
 */
public class DialogFragmentBottomSheetBindingImpl extends DialogFragmentBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id lookups, since both slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogFragmentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list's binding tag is cleared once it has been mapped.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass applies whatever adapter is set by then, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending adapter bit is absorbed into the full rebind.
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
        // 23 is the adapter variable id; any other id is reported as unset by returning false.
        if (23 == variableId) {
            setAdapter((com.britebex.app.desk.addtickets.adapter.SingleSelectionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.britebex.app.desk.addtickets.adapter.SingleSelectionAdapter Adapter) {
        // The field is stored before the flag, so the pass that sees bit 0x1 reads the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's adapter property before scheduling the pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setAdapter during the pass leaves its bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy shadows the field; it is the value applied below.
        com.britebex.app.desk.addtickets.adapter.SingleSelectionAdapter mAdapter = this.mAdapter;
        // For example, after setAdapter alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // adapter is set on recyclerView.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(mAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
