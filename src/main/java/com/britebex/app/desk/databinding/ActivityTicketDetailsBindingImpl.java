/*
 * Binds the phone ticket details layout, where only the included back-button header has bindings
 * of its own. The constructor locates the five views once, registers the header as a contained
 * binding and requests a full first pass. After that, the header's whole-object changes set flag
 * 0x1 through onFieldChange, and each pass in executeBindings clears the flags and runs the
 * header. The view model is accepted by number through setVariable, but no binding expression
 * reads it.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

/**
 * Binding for layout/activity_ticket_details. Only the included header carries bindings.
 */
public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout and 1 is the header include inside it. The tab
        // layout, the tab container and the actions button are at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_back_btn"},
            new int[] {1},
            new int[] {R.layout.layout_header_with_back_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.lay_ticket_details_tab_container, 3);
        sViewsWithIds.put(R.id.fab_add, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: bindings[4] is the button,
        // [1] the header, [3] the container and [2] the tabs.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.britebex.app.desk.databinding.LayoutHeaderWithBackBtnBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Registers the header so that its change notifications reach onFieldChange as local field
        // 0.
        setContainedBinding(this.layHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 17 is handled here. Any other id leaves the binding untouched and returns false,
        // and a value of the wrong type at 17 fails the cast with ClassCastException.
        if (17 == variableId) {
            setTicketDetailsViewModel((com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression in the layout reads the view model, so it is only stored.
     */
    @Override
    public void setTicketDetailsViewModel(@Nullable com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel TicketDetailsViewModel) {
        this.mTicketDetailsViewModel = TicketDetailsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware bindings inside it follow this
        // screen.
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayHeader((com.britebex.app.desk.databinding.LayoutHeaderWithBackBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayHeader(com.britebex.app.desk.databinding.LayoutHeaderWithBackBtnBinding LayHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's pass runs even when only this binding's flags were set, for example right
        // after invalidateAll leaves them at 0x2.
        executeBindingsOn(layHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
