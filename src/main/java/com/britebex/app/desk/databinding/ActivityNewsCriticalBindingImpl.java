/*
 * Fills in the critical-news binding and wires tvGotIt to the view model. Slot 0 is the root
 * LinearLayout, slot 1 is tvGotIt, reached by its binding tag, and slot 2 is the web view, found
 * by id. Bit 0x1 records a new view model and bit 0x2 a full rebind. executeBindings reacts to
 * either one by rebuilding the click listener from the current view model.
 */
package com.britebex.app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

/**
 * tvGotIt is found by its binding tag and its click goes to the view model's onGotItBtnClicked;
 * the web view is found by id.
 */
public class ActivityNewsCriticalBindingImpl extends ActivityNewsCriticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is looked up by id; tvGotIt reaches slot 1 through its binding tag,
        // which the constructor clears afterwards.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mCriticalNewsViewModelOnGotItBtnClickedAndroidViewViewOnClickListener;

    public ActivityNewsCriticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewsCriticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag used to find tvGotIt, so the view no longer carries it.
        this.tvGotIt.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass installs the listener even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with the view-model bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        // 3 is the only variable id accepted here; other ids return false and change nothing.
        if (3 == variableId) {
            setCriticalNewsViewModel((com.britebex.app.desk.viewmodels.CriticalNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCriticalNewsViewModel(@Nullable com.britebex.app.desk.viewmodels.CriticalNewsViewModel CriticalNewsViewModel) {
        this.mCriticalNewsViewModel = CriticalNewsViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass redoes the listener without a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property observers of this binding that property 3 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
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
            // Reading and clearing under one lock means a bit set while bindings run is kept for
            // the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.viewmodels.CriticalNewsViewModel criticalNewsViewModel = mCriticalNewsViewModel;
        android.view.View.OnClickListener criticalNewsViewModelOnGotItBtnClickedAndroidViewViewOnClickListener = null;

        // True after either a new view model (0x1) or a full rebind (0x2). For example, after
        // setCriticalNewsViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (criticalNewsViewModel != null) {
                // read criticalNewsViewModel::onGotItBtnClicked
                criticalNewsViewModelOnGotItBtnClickedAndroidViewViewOnClickListener = (((mCriticalNewsViewModelOnGotItBtnClickedAndroidViewViewOnClickListener == null) ? (mCriticalNewsViewModelOnGotItBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCriticalNewsViewModelOnGotItBtnClickedAndroidViewViewOnClickListener).setValue(criticalNewsViewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the listener stays null, and this call removes any listener
            // set before.
            this.tvGotIt.setOnClickListener(criticalNewsViewModelOnGotItBtnClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.app.desk.viewmodels.CriticalNewsViewModel value;
        public OnClickListenerImpl setValue(com.britebex.app.desk.viewmodels.CriticalNewsViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // installing one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model given by the latest setValue.
            this.value.onGotItBtnClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CriticalNewsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
