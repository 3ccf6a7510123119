/*
 * Binds the employee-list dialog layout, which is a root LinearLayout holding a RecyclerView and
 * two included layouts (a header and a search bar), each with its own child binding. setAdapter
 * stores the adapter and sets a dirty bit. executeBindings later takes all pending bits under the
 * lock, pushes the adapter into the RecyclerView, and then runs both child bindings. The bits in
 * mDirtyFlags are 0x1 for a search change, 0x2 for a header change, 0x4 for adapter set and 0x8
 * for full invalidation.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class DialogFragmentEmployeeListBindingImpl extends DialogFragmentEmployeeListBinding {

    /**
     * Says which child layouts are included and at which binding slot; the static block fills it
     * once for the class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view at slot 0, with the header at slot 2 and the search
        // bar at slot 3, matching the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_employee_header", "layout_search"},
            new int[] {2, 3},
            new int[] {R.layout.layout_employee_header,
                R.layout.layout_search});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and returns 4 slots: 0 is the root layout, 1 the RecyclerView, 2
     * the header binding and 3 the search binding.
     */
    public DialogFragmentEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, which onFieldChange maps to the search and
        // header bindings.
        super(bindingComponent, root, 2
            , (com.britebex.app.desk.databinding.LayoutSearchBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.britebex.app.desk.databinding.LayoutEmployeeHeaderBinding) bindings[2]
            );
        // Makes this binding the container of the search child, as is done for the header below,
        // so child rebind requests go through this binding.
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to find these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.viewHeader);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings sets the adapter
        // even if none was given, since 0x8 & 0xc is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by 0x8, which already
                // passes the adapter check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their views refresh in the same pass.
        viewHeader.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either child still has unapplied changes; it checks its own bits
     * first, then the header, then the search bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 23 is accepted, as the adapter; any other id changes nothing and returns false. A
     * non-null value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setAdapter((com.britebex.app.desk.addtickets.adapter.EmployeeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.britebex.app.desk.addtickets.adapter.EmployeeAdapter Adapter) {
        // Stored before the bit is set, so a rebind that sees 0x4 reads the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that id 23 changed, then schedules a rebind rather than binding
        // at once.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the owner down to both children so they follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the search binding and 1 is the header; other ids are ignored and return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.britebex.app.desk.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewHeader((com.britebex.app.desk.databinding.LayoutEmployeeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the child marks it dirty (bit 0x1); returning true reports that a rebind
     * is needed.
     */
    private boolean onChangeLayoutSearch(com.britebex.app.desk.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the search handler but sets bit 0x2.
     */
    private boolean onChangeViewHeader(com.britebex.app.desk.databinding.LayoutEmployeeHeaderBinding ViewHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears all bits under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.addtickets.adapter.EmployeeAdapter mAdapter = this.mAdapter;
        // 0xc covers adapter set (0x4) and full invalidation (0x8). After only a search change the
        // flags are 0x1, and 0x1 & 0xc is 0, so the RecyclerView keeps its adapter. After
        // setAdapter, 0x4 & 0xc is 0x4, and the adapter is applied even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(mAdapter);
        }
        // The children are bound on every pass, whatever the bits say.
        executeBindingsOn(viewHeader);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): viewHeader
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
