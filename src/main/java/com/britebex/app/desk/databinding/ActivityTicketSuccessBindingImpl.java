/*
 * Shows a submitted ticket. A SubmitTicket passed to setModel, or to setVariable with id 31, is
 * copied into ten views of the inflated layout, and an included cross header binding is kept in
 * step as a child. The public constructor maps the view tree into thirteen slots, hands the header
 * and the view-details button to the base class and marks everything dirty. Setters, header
 * changes and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the lock, pushes the values, then lets the header run
 * its own bindings.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

/**
 * Binds a SubmitTicket to the ticket success layout. Slots: 0 the root, 1 to 10 the summary views
 * (found by binding tags), 11 the cross header include and 12 the view-details button (by id).
 */
public class ActivityTicketSuccessBindingImpl extends ActivityTicketSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total; the single include hangs off the root view (index 0), and its
        // binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cross_header"},
            new int[] {11},
            new int[] {R.layout.layout_cross_header});
        // Only the button is looked up by id; the other non-include slots are filled from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_view_details, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityTicketSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 13 entries, which the private
        // constructor below casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTicketSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.britebex.app.desk.databinding.LayoutCrossHeaderBinding) bindings[11]
            );
        // Registering the header as a contained binding makes it follow this binding's rebinds.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view has been picked up, as it is for each tagged
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil can find it from the
        // view later.
        setRootTag(root);
        // Forces a first full pass, so the views show the model, or its null state, without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 alone stands for "rebind everything",
                // and it lies inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full rebind covers the include as well.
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
        // Pending work in the include counts as pending for this binding, so a caller checking
        // hasPendingBindings also waits for the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of model. Any other id returns false.
        if (31 == variableId) {
            setModel((com.britebex.app.desk.addtickets.model.response.SubmitTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.britebex.app.desk.addtickets.model.response.SubmitTicket Model) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model. For example, flags 0x2 give 0x2 & 0x6 = 0x2, so the next
            // executeBindings rewrites all ten model views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's model property (id 31) before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so lifecycle-aware values in it follow the
        // same host.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutCrossHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.app.desk.databinding.LayoutCrossHeaderBinding Header, int fieldId) {
        // Only field id 0 marks the header dirty with bit 0x1 and returns true; other ids change
        // nothing and return false, so no rebind is triggered.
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
        // Snapshot and clear under the lock: bits set while the views are being written are not
        // wiped by this pass and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.addtickets.model.response.SubmitTicket model = mModel;
        java.lang.String modelTaskId = null;
        java.lang.String modelTitle = null;
        java.lang.String taskNameWithId = null;
        java.lang.String modelDescription = null;
        java.lang.String modelStatus = null;
        java.lang.String modelLocation = null;
        java.lang.String modelCategory = null;
        java.lang.String modelSubCategory = null;
        // Defaults used when the model is null: all texts null and externalSb false, which maps to
        // VISIBLE.
        boolean modelExternalSb = false;
        int modelExternalSbViewGONEViewVISIBLE = 0;
        java.lang.String modelAssignedTo = null;
        java.lang.String modelCreatedBy = null;
        java.lang.String modelCreatedOn = null;

        // 0x6 covers the model bit and the full-rebind bit. A header-only change (0x1) gives 0x1 &
        // 0x6 = 0, so none of the own views is touched and only the header's bindings run at the
        // end.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the getters are skipped and the defaults stay, so the
                // String.format below still runs, with null arguments.
                if (model != null) {
                    // read model.taskId
                    modelTaskId = model.getTaskId();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.location
                    modelLocation = model.getLocation();
                    // read model.category
                    modelCategory = model.getCategory();
                    // read model.subCategory
                    modelSubCategory = model.getSubCategory();
                    // read model.externalSb
                    modelExternalSb = model.isExternalSb();
                    // read model.assignedTo
                    modelAssignedTo = model.getAssignedTo();
                    // read model.createdBy
                    modelCreatedBy = model.getCreatedBy();
                    // read model.createdOn
                    modelCreatedOn = model.getCreatedOn();
                }
                // read String.format(@string/txt_task_name_with_id, model.taskId, model.title)
                taskNameWithId = String.format(mboundView1.getResources().getString(R.string.txt_task_name_with_id), modelTaskId, modelTitle);
                // read model.externalSb ? View.GONE : View.VISIBLE
                modelExternalSbViewGONEViewVISIBLE = ((modelExternalSb) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as the read block, so values are computed and written in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskNameWithId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSubCategory);
            // mboundView7 is hidden when externalSb is true and shown otherwise.
            this.mboundView7.setVisibility(modelExternalSbViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelAssignedTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelCreatedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelCreatedOn);
        }
        // Runs the header's pending bindings on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
