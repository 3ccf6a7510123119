/*
 * Fills the dashboard binding's fields from a 9-slot array and links the included header as its
 * only child binding. It observes only the header in its rebind cycle. The view model is stored
 * but drives no view, so executeBindings just clears the flags and flushes the header. The
 * constructor ends with invalidateAll, which sets the full-pass bit, invalidates the header and
 * requests a rebind.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, a linear layout, includes layout_app_header, whose binding goes to slot 2. The 9
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_app_header"}, new int[]{2}, new int[]{R.layout.layout_app_header});
        // Views that are found only by id take slots 3 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_data, 3);
        sViewsWithIds.put(R.id.containerMain, 4);
        sViewsWithIds.put(R.id.btm_nav_view, 5);
        sViewsWithIds.put(R.id.containerTabData, 6);
        sViewsWithIds.put(R.id.navigation_view, 7);
        sViewsWithIds.put(R.id.tv_version_name, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * 0x1 is the header bit and 0x4 is the full-invalidation bit. The value starts with all bits
     * set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root drawer layout, which the base class receives as main. The 1 counts
        // the single observed field, the header.
        super(bindingComponent, root, 1
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (com.britebex.app.desk.databinding.LayoutAppHeaderBinding) bindings[2]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.google.android.material.navigation.NavigationView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        setContainedBinding(this.header);
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full pass. The header is invalidated separately because it keeps its own
            // flags.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass also counts as pending work for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the only id this binding accepts and it goes to setViewModel. Any other id returns
        // false.
        if (41 == variableId) {
            setViewModel((com.britebex.app.desk.homepage.v2.viewmodels.DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britebex.app.desk.homepage.v2.viewmodels.DashboardViewModel ViewModel) {
        // Only stores the reference; nothing is marked dirty and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutAppHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.britebex.app.desk.databinding.LayoutAppHeaderBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here reads binding state, so the pass clears every bit, including a header
        // change, and leaves the work to the header's own pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
