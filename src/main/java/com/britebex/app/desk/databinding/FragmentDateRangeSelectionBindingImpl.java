/*
 * Binds a date-range selection layout: a root linear layout with an included header binding, and a
 * RecyclerView that receives the adapter variable. The constructor has mapBindings fill an
 * eight-slot array, using sIncludes and sViewsWithIds to place each view, and passes the slots to
 * the base class. Setters and header changes set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, sets the adapter when needed,
 * then runs the header's bindings.
 */
package com.britebex.app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class FragmentDateRangeSelectionBindingImpl extends FragmentDateRangeSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count passed to mapBindings; the root in slot 0 includes the
        // header layout, which is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {2},
            new int[] {R.layout.layout_header_with_cross});
        // Views found by id rather than by tag, each mapped to its slot; for example tv_to_date
        // lands in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_date_selection, 3);
        sViewsWithIds.put(R.id.lay_start_date, 4);
        sViewsWithIds.put(R.id.tv_from_date, 5);
        sViewsWithIds.put(R.id.lay_end_date, 6);
        sViewsWithIds.put(R.id.tv_to_date, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDateRangeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDateRangeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included header is the only observed object,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.layHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDateRange.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
        // sets the adapter even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the adapter; any other id returns false so the caller knows the value
        // was not applied.
        if (23 == variableId) {
            setAdapter((com.britebex.app.desk.homepage.v2.days_selection.adapter.DateRangeSelectionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.britebex.app.desk.homepage.v2.days_selection.adapter.DateRangeSelectionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayHeader((com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayHeader(com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding LayHeader, int fieldId) {
        // Only field id 0, a change of the whole header object, marks bit 0x1; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings follow one lifecycle.
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.homepage.v2.days_selection.adapter.DateRangeSelectionAdapter adapter = mAdapter;
        // Mask 0x6 covers the adapter bit and the invalidate-all bit. After setAdapter the flags
        // are 0x2, and 0x2 & 0x6 is nonzero. A header-only change gives 0x1 & 0x6 = 0 and leaves
        // the list alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvDateRange.setAdapter(adapter);
        }
        executeBindingsOn(layHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layHeader
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
