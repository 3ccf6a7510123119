/*
 * Fills in the settings binding. The root's tree includes a header layout whose binding goes to
 * slot 4. Slots 1 to 3 hold the three options, reached through binding tags. Bit 0x1 records a
 * change in the header, 0x2 a new view model and 0x4 a full rebind. executeBindings recomputes the
 * listeners and visibilities only when 0x2 or 0x4 is set, then always runs the header's own
 * bindings.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The three options are found by binding tags and all click through to
 * settingViewModel.onSettingOptionClicked. The default-board option shows only when
 * showDefaultSb() is true, the manage-users option only with the manage-user permission.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the three options at 1 to 3 and the included header at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits in slot 0's tree, the root, and its binding is stored in slot 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_header_with_back_btn"},
            new int[] {4},
            new int[] {com.britebex.app.desk.R.layout.layout_header_with_back_btn});
        // No view is looked up by id; every slot is filled from a binding tag or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mSettingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives room for observing header as field 0, which
        // setContainedBinding registers next.
        super(bindingComponent, root, 1
            , (com.britebex.app.desk.databinding.LayoutHeaderWithBackBtnBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers header as local field 0, so its changes reach onFieldChange and it follows
        // this binding's lifecycle owner.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDefaultSb.setTag(null);
        this.tvManageUsers.setTag(null);
        this.tvNotification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and makes the 0x6 mask in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind here also rebinds the included
        // layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report pending bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted; other ids return false and change nothing.
        if (12 == variableId) {
            setSettingViewModel((com.britebex.app.desk.viewmodels.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.britebex.app.desk.viewmodels.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // Sets the view-model bit, which the 0x6 mask in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that property 12 changed, before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the header so both bindings observe with it.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the header registered by setContainedBinding in the constructor.
            case 0 :
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutHeaderWithBackBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.app.desk.databinding.LayoutHeaderWithBackBtnBinding Header, int fieldId) {
        // Field id 0 stands for a change to all properties. It sets bit 0x1, which is outside the
        // 0x6 mask, so only the header's bindings run again.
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
            // Copies and clears the flags under one lock, so a bit set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.viewmodels.SettingViewModel settingViewModel = mSettingViewModel;
        android.view.View.OnClickListener settingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener = null;
        boolean settingViewModelShowDefaultSb = false;
        com.britebex.app.desk.database.entities.AppPermissionEntity settingViewModelAppPermissionEntity = null;
        boolean settingViewModelAppPermissionEntityManageUserPermission = false;
        int settingViewModelShowDefaultSbViewVISIBLEViewGONE = 0;
        int settingViewModelAppPermissionEntityManageUserPermissionViewVISIBLEViewGONE = 0;

        // Runs after a new view model or a full rebind. For example, with showDefaultSb() false
        // and a permission entity whose manageUserPermission is true, tvDefaultSb becomes GONE and
        // tvManageUsers VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model every value keeps its default: the listener is null and
                // both options are hidden.
                if (settingViewModel != null) {
                    // read settingViewModel::onSettingOptionClicked
                    settingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener = (((mSettingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener).setValue(settingViewModel));
                    // read settingViewModel.showDefaultSb()
                    settingViewModelShowDefaultSb = settingViewModel.showDefaultSb();
                    // read settingViewModel.appPermissionEntity
                    settingViewModelAppPermissionEntity = settingViewModel.appPermissionEntity;
                }

                // A null permission entity leaves manageUserPermission false, so the manage-users
                // option is GONE.
                if (settingViewModelAppPermissionEntity != null) {
                    // read settingViewModel.appPermissionEntity.manageUserPermission
                    settingViewModelAppPermissionEntityManageUserPermission = settingViewModelAppPermissionEntity.isManageUserPermission();
                }

                // read settingViewModel.showDefaultSb() ? View.VISIBLE : View.GONE
                settingViewModelShowDefaultSbViewVISIBLEViewGONE = ((settingViewModelShowDefaultSb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read settingViewModel.appPermissionEntity.manageUserPermission ? View.VISIBLE : View.GONE
                settingViewModelAppPermissionEntityManageUserPermissionViewVISIBLEViewGONE = ((settingViewModelAppPermissionEntityManageUserPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three options share one listener, so onSettingOptionClicked has to tell them
            // apart by the view it receives.
            this.tvDefaultSb.setOnClickListener(settingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener);
            this.tvDefaultSb.setVisibility(settingViewModelShowDefaultSbViewVISIBLEViewGONE);
            this.tvManageUsers.setOnClickListener(settingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener);
            this.tvManageUsers.setVisibility(settingViewModelAppPermissionEntityManageUserPermissionViewVISIBLEViewGONE);
            // The notification option only gets its listener; its visibility is left as the layout
            // sets it.
            this.tvNotification.setOnClickListener(settingViewModelOnSettingOptionClickedAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings on every pass, after this binding's own.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.app.desk.viewmodels.SettingViewModel value;
        public OnClickListenerImpl setValue(com.britebex.app.desk.viewmodels.SettingViewModel value) {
            this.value = value;
            // Null for a null value, so the options get no listener rather than one without a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model from the latest setValue; one listener object is reused across
            // passes.
            this.value.onSettingOptionClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): SettingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
