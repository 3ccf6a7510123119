/*
 * Binds the item-selection dialog layout, a root LinearLayout with a RecyclerView and two included
 * child layouts for a selection header and a search bar. The adapter goes in through setAdapter,
 * which marks a dirty bit and schedules a rebind. executeBindings then takes the bits, sets the
 * RecyclerView adapter when needed, and runs both child bindings. mDirtyFlags uses 0x1 for a
 * search change, 0x2 for a header change, 0x4 for a new adapter and 0x8 for full invalidation.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class DialogFragmentItemSelectionBindingImpl extends DialogFragmentItemSelectionBinding {

    /**
     * Include table built once in the static block: which child layouts go in which binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes live under slot 0, the selection header in slot 2 and the search bar in
        // slot 3, the same indices the private constructor casts.
        sIncludes.setIncludes(0, 
            new String[] {"layout_selection_header", "layout_search"},
            new int[] {2, 3},
            new int[] {R.layout.layout_selection_header,
                R.layout.layout_search});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an array of 4: slot 0 root, 1 RecyclerView, 2 header binding, 3 search
     * binding.
     */
    public DialogFragmentItemSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentItemSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, id 0 for the search child and id 1 for the header child,
        // as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.britebex.app.desk.databinding.LayoutSearchBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.britebex.app.desk.databinding.LayoutSelectionHeaderBinding) bindings[2]
            );
        // Registers this binding as the container of the search child, so the child's rebind
        // requests are routed here; the header gets the same below.
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.viewHeader);
        // Stores this binding on the root view so it can be retrieved from it.
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass always applies the adapter, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x8 instead of adding to them; 0x8 alone is enough to
                // trigger the adapter step.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so everything is rebuilt in one pass.
        viewHeader.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own bits first, then from the header, then from the
     * search child.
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
     * Accepts only id 23, routed to setAdapter; for any other id nothing changes and false is
     * returned. A non-null value that is not a SingleSelectionAdapter fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Written before the dirty bit, so any pass that sees 0x4 also sees this adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 23, then asks for a deferred rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to both children as well as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes local field 0 to the search handler and 1 to the header handler; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.britebex.app.desk.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewHeader((com.britebex.app.desk.databinding.LayoutSelectionHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; the true result signals that a rebind is due.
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
     * Mirrors the search handler, using bit 0x2.
     */
    private boolean onChangeViewHeader(com.britebex.app.desk.databinding.LayoutSelectionHeaderBinding ViewHeader, int fieldId) {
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
        // Copies and zeroes the bits under one lock, so updates made while binding set new bits
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.addtickets.adapter.SingleSelectionAdapter mAdapter = this.mAdapter;
        // Runs when bit 0x4 or 0x8 is set. For example, a header-only change leaves 0x2, and 0x2 &
        // 0xc is 0, so the adapter is left alone; a full invalidation leaves 0x8, and 0x8 & 0xc is
        // 0x8, so the adapter is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(mAdapter);
        }
        // Child bindings are executed on every pass, regardless of the bits.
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
