/*
 * Keeps the appendix list and its empty-state text in step with an AppendixViewModel. The view
 * model's two ObservableInt fields and the included header are tracked as local fields 0 to 2, and
 * each change sets one bit in mDirtyFlags. Setting the view model or calling invalidateAll sets
 * further bits. requestRebind schedules executeBindings, which takes and clears the bits under the
 * lock, re-registers the observables and updates only the views whose mask overlaps those bits.
 * The header then runs its own pending bindings.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAppendixBindingImpl extends ActivityAppendixBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots: 0 is the root LinearLayout, 1 is tvNoAppendix, 2 is
        // rvAppendix and 3 is the included header, which the include entry places inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {3},
            new int[] {com.britebex.app.desk.R.layout.layout_common_header});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppendixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppendixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields and matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.britebex.app.desk.databinding.LayoutCommonHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the header as a binding contained in this one, so its changes reach
        // onFieldChange as local field 1.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAppendix.setTag(null);
        this.tvNoAppendix.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so that the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones starting value. 0x10
                // alone is enough because every view mask in executeBindings (0x1d, 0x19, 0x18,
                // 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included header also counts, because executeBindings ends by running
        // the header's bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id leaves state untouched and returns false, so the
        // caller can tell the variable was not taken.
        if (2 == variableId) {
            setAppendixViewModel((com.britebex.app.desk.viewmodels.AppendixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppendixViewModel(@Nullable com.britebex.app.desk.viewmodels.AppendixViewModel AppendixViewModel) {
        this.mAppendixViewModel = AppendixViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three view masks, so a new view model refreshes both visibilities
            // and the adapter.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header uses the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppendixViewModelNoAppendixFound((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutCommonHeaderBinding) object, fieldId);
            case 2 :
                return onChangeAppendixViewModelShowAppendixListRv((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppendixViewModelNoAppendixFound(androidx.databinding.ObservableInt AppendixViewModelNoAppendixFound, int fieldId) {
        // Only a change reported with field id 0 sets the bit. Any other id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(LayoutCommonHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings. A header change only
                    // leads to executeBindingsOn(header) at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppendixViewModelShowAppendixListRv(androidx.databinding.ObservableInt AppendixViewModelShowAppendixListRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the observable ints hold View visibility values directly
        int appendixViewModelNoAppendixFoundGet = 0;
        // Read once into a local so the whole pass uses a single view model. If it is null, both
        // ints stay 0, which is View.VISIBLE, and the adapter stays null, so both views are shown
        // and the list gets a null adapter.
        com.britebex.app.desk.viewmodels.AppendixViewModel appendixViewModel = mAppendixViewModel;
        androidx.databinding.ObservableInt appendixViewModelNoAppendixFound = null;
        int appendixViewModelShowAppendixListRvGet = 0;
        com.britebex.app.desk.adapters.AppendixListAdapter appendixViewModelGetAdapter = null;
        androidx.databinding.ObservableInt appendixViewModelShowAppendixListRv = null;

        if ((dirtyFlags & 0x1dL) != 0) {


                // Example: if only noAppendixFound changed, dirtyFlags is 0x1. Then 0x1 & 0x19 is
                // nonzero while 0x1 & 0x18 and 0x1 & 0x1c are 0, so only tvNoAppendix's visibility
                // is reread and set.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (appendixViewModel != null) {
                            // read appendixViewModel.noAppendixFound
                            appendixViewModelNoAppendixFound = appendixViewModel.noAppendixFound;
                        }
                        // Moves the slot 0 observer to the current ObservableInt, or drops it when
                        // the view model or field is null, so a replaced view model's field stops
                        // triggering rebinds.
                        updateRegistration(0, appendixViewModelNoAppendixFound);


                        if (appendixViewModelNoAppendixFound != null) {
                            // read appendixViewModel.noAppendixFound.get()
                            appendixViewModelNoAppendixFoundGet = appendixViewModelNoAppendixFound.get();
                        }
                }
            // Only a new view model or a full invalidation fetches the adapter again; a change to
            // the visibility ints does not call getAdapter.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (appendixViewModel != null) {
                        // read appendixViewModel.getAdapter()
                        appendixViewModelGetAdapter = appendixViewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (appendixViewModel != null) {
                        // read appendixViewModel.showAppendixListRv
                        appendixViewModelShowAppendixListRv = appendixViewModel.showAppendixListRv;
                    }
                // Does the same re-registration for slot 2 as for slot 0 above.
                updateRegistration(2, appendixViewModelShowAppendixListRv);


                if ((dirtyFlags & 0x1cL) != 0) {

                        if (appendixViewModelShowAppendixListRv != null) {
                            // read appendixViewModel.showAppendixListRv.get()
                            appendixViewModelShowAppendixListRvGet = appendixViewModelShowAppendixListRv.get();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rvAppendix.setVisibility(appendixViewModelShowAppendixListRvGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only under mask 0x18, so the adapter is not reset when only the visibility ints
            // change.
            com.britebex.app.desk.homepage.v2.BindingAdapters.BindingAdapters.bindRecyclerViewAdapter(this.rvAppendix, appendixViewModelGetAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvNoAppendix.setVisibility(appendixViewModelNoAppendixFoundGet);
        }
        // Runs the header's own pending bindings after this binding's views are set.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appendixViewModel.noAppendixFound
        flag 1 (0x2L): header
        flag 2 (0x4L): appendixViewModel.showAppendixListRv
        flag 3 (0x8L): appendixViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
