/*
 * Connects the default service board split-view layout to its views; no data expressions are
 * evaluated. The public constructor collects the root and three id-tagged views into an array. The
 * private constructor passes them to the parent and gives null for every view this layout lacks.
 * The dirty-flag methods only record whether a binding pass is still pending, so any code that
 * uses the shared parent type must null-check the views that are missing here.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class FragmentServiceBoardSplitViewBindingImpl extends FragmentServiceBoardSplitViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; index 0 is kept for the
        // root, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_service_board, 1);
        sViewsWithIds.put(R.id.fab_add, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentServiceBoardSplitViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBoardSplitViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order, or a cast lands on the wrong view;
        // the five nulls fill the view slots that only the wider layout variant supplies.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) null
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) null
            , (android.widget.RelativeLayout) null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) null
            , (android.view.View) null
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that same view returns it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so invalidating marks the whole binding dirty and then
                // schedules a pass.
                mDirtyFlags = 0x1L;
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
        // No variable is stored here, and every id is still reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only clears the flags, which lets
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
