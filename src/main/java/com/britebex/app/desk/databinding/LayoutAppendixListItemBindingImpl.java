/*
 * Implements the appendix row binding. Setting the view model or the position stores the value,
 * ORs in that input's dirty bit, notifies observers of the property id and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, looks up the entry and its
 * name with null checks, and writes the text. The click listener is attached only after a full
 * invalidation, and it reads the current fields at tap time, not values captured at bind time.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows appendixViewModel.getAppendixDetailAt(position).appendixName; a tap on the row calls
 * appendixViewModel.onItemClick(position).
 */
public class LayoutAppendixListItemBindingImpl extends LayoutAppendixListItemBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutAppendixListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root LinearLayout and the name TextView; with no id table, both are found
        // by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAppendixListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view is bound by expression, so its binding tag is cleared just like the
        // root's.
        this.tvAppendixName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        // Created before invalidateAll so the first pass has a listener to attach; the 1 comes
        // back as sourceId in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it: it tells executeBindings to attach the listener
                // and, through the 0x7 mask, to recompute the text as well.
                mDirtyFlags = 0x4L;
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
        // 2 and 32 are the same property ids the setters pass to notifyPropertyChanged.
        if (2 == variableId) {
            setAppendixViewModel((com.britebex.app.desk.viewmodels.AppendixViewModel) variable);
        }
        else if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppendixViewModel(@Nullable com.britebex.app.desk.viewmodels.AppendixViewModel AppendixViewModel) {
        this.mAppendixViewModel = AppendixViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the text but does not re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Asks the base class to schedule executeBindings rather than binding immediately.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the text, just as the view model bit does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside the view model don't trigger a
        // rebind here; only the two setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock: a setter that runs during the pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.viewmodels.AppendixViewModel appendixViewModel = mAppendixViewModel;
        java.lang.Integer position = mPosition;
        com.britebex.app.desk.database.entities.MstAppendixEntity appendixViewModelGetAppendixDetailAtPosition = null;
        java.lang.String appendixViewModelGetAppendixDetailAtPositionAppendixName = null;

        // 0x7 covers both inputs and the full invalidation, so any of them recomputes the name.
        // For example, calling only setPosition gives 0x2, and 0x2 & 0x7 is not zero.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the entry and its name stay null, and null is what gets
                // passed to setText.
                if (appendixViewModel != null) {
                    // read appendixViewModel.getAppendixDetailAt(position)
                    appendixViewModelGetAppendixDetailAtPosition = appendixViewModel.getAppendixDetailAt(position);
                }

                // A null entry from the lookup is handled the same way: the name stays null.
                if (appendixViewModelGetAppendixDetailAtPosition != null) {
                    // read appendixViewModel.getAppendixDetailAt(position).appendixName
                    appendixViewModelGetAppendixDetailAtPositionAppendixName = appendixViewModelGetAppendixDetailAtPosition.getAppendixName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll. For example, setPosition alone gives 0x2 & 0x4 = 0,
            // so the listener is not attached again.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 test as the lookup, so the text is written exactly when the name
            // was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppendixName, appendixViewModelGetAppendixDetailAtPositionAppendixName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // appendixViewModel
        com.britebex.app.desk.viewmodels.AppendixViewModel appendixViewModel = mAppendixViewModel;
        // appendixViewModel != null
        boolean appendixViewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;

        // Only the view model is null-checked; the position is passed even when null, and sourceId
        // is not read because this binding has only one callback.
        appendixViewModelJavaLangObjectNull = (appendixViewModel) != (null);
        if (appendixViewModelJavaLangObjectNull) {
            // Uses the fields as they are at tap time, so a view that was rebound to a new
            // position reports the new one.
            appendixViewModel.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppendixViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
