/*
 * Binds a DateRangeSelection to a single RadioButton and sends clicks on it to a
 * DateRangeListener. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the mask, sets the checked state and text when the
 * selection or full-refresh bit is set, and installs the click callback only on a full refresh.
 * The callback object is created once in the constructor and calls _internalCallbackOnClick, which
 * reads the current listener and selection fields at click time.
 */
package com.britebex.app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDateRangeBindingImpl extends ItemDateRangeBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the two bound views, root and radio button, fill slots 0 and 1 of
        // the two-slot array without any id lookups.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback11;

    public ItemDateRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on both mapped views are reset once they have been placed in their slots.
        this.mboundView0.setTag(null);
        this.rbNDays.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, which sees the 0x4 bit,
        // can attach it. The 1 is the source id passed back on each click.
        mCallback11 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 29 and 26 select the listener and selection setters; any other id returns false.
        if (29 == variableId) {
            setListener((com.britebex.app.desk.homepage.v2.days_selection.listener.DateRangeListener) variable);
        }
        else if (26 == variableId) {
            setDateRangeSelection((com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.britebex.app.desk.homepage.v2.days_selection.listener.DateRangeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Setting only the listener leaves the mask at 0x1, which matches neither 0x6 nor 0x4,
            // so the bind pass touches no view; the listener is read only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setDateRangeSelection(@Nullable com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection DateRangeSelection) {
        this.mDateRangeSelection = DateRangeSelection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.homepage.v2.days_selection.listener.DateRangeListener listener = mListener;
        boolean isSelection = false;
        java.lang.String dateRangeSelectionDayOptionsStr = null;
        com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection dateRangeSelection = mDateRangeSelection;
        // 0x6 combines the selection bit 0x2 and the refresh bit 0x4. With a null selection the
        // defaults stay, so the button ends up unchecked and its text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (dateRangeSelection != null) {
                // read dateRangeSelection.isSelection
                isSelection = dateRangeSelection.isSelection();
                // read dateRangeSelection.dayOptionsStr
                dateRangeSelectionDayOptionsStr = dateRangeSelection.getDayOptionsStr();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNDays, isSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbNDays, dateRangeSelectionDayOptionsStr);
        }
        // Only the full-refresh bit reinstalls the click listener, because the same callback
        // object serves every later listener and selection.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rbNDays.setOnClickListener(mCallback11);
        }
    }
    /**
     * sourceId is not consulted, since this layout has only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dateRangeSelection
        com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection dateRangeSelection = mDateRangeSelection;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.britebex.app.desk.homepage.v2.days_selection.listener.DateRangeListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped. With a listener, it receives the selection
        // current at click time, which may be null.
        if (listenerJavaLangObjectNull) {
            listener.onDateRangeSelection(dateRangeSelection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): dateRangeSelection
        flag 2 (0x4L): null
    flag mapping end*/
}
