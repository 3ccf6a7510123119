/*
 * Implements the service board item binding. Each setter stores its value, marks a bit in a
 * dirty-flag mask and schedules a rebind; executeBindings later reads the mask and refreshes only
 * the affected views. The status list fills four name and count text views from entries 0 to 3,
 * and the view model supplies the header text. A click on the card in binding slot 1 forwards the
 * current view model to the listener. The flag mask is shared between the setters and the binding
 * pass and is guarded by synchronizing on the binding object.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.desk.R;

public class LayServiceBoardItemBindingImpl extends LayServiceBoardItemBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public LayServiceBoardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 12-slot array, slots 0 to 11, before delegating to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayServiceBoardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange never has work to do; the array
        // slots are cast in the order the parent constructor declares its views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views once they have been found; the card in slot 1 has no
        // public field and is kept privately.
        this.llServiceBoard.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        this.tvClosed.setTag(null);
        this.tvClosedCount.setTag(null);
        this.tvExpired.setTag(null);
        this.tvExpiredCount.setTag(null);
        this.tvInProgress.setTag(null);
        this.tvInProgressCount.setTag(null);
        this.tvOpen.setTag(null);
        this.tvOpenCount.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty before the first pass, so the click listener is installed and
        // every text is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 by itself matches every mask tested in
                // executeBindings (0x12, 0x18 and 0x10), so this one bit forces a full refresh,
                // and it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or from invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id returns false so callers can tell the variable
        // is not part of this layout, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setStatusList((java.util.List<com.britebex.app.desk.homepage.v2.model.responses.Status>) variable);
        }
        else if (29 == variableId) {
            setListener((com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardsItemSelectionListener) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: unlike the other setters it marks no flag, sends no change notice
        // and schedules no rebind.
        this.mPosition = Position;
    }

    @Override
    public void setStatusList(@Nullable java.util.List<com.britebex.app.desk.homepage.v2.model.responses.Status> StatusList) {
        // Example: with the mask at 0, this leaves 0x2, which passes the 0x12 test in
        // executeBindings but not 0x18, so only the eight status views are rewritten.
        this.mStatusList = StatusList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change observers of id 35 before the rebind is queued.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardsItemSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested in executeBindings, because the listener is
            // read at click time rather than bound into a view; the rebind is still requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches only the 0x18 mask, so a new view model refreshes the header text
            // alone; a click picks it up directly, with no rebind needed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inProgressName = null;
        // Each field is copied into a local once, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        java.util.List<com.britebex.app.desk.homepage.v2.model.responses.Status> statusList = mStatusList;
        java.lang.String closedCountText = null;
        java.lang.String inProgressCountText = null;
        com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardsItemSelectionListener listener = mListener;
        com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler viewModel = mViewModel;
        java.lang.String expiredName = null;
        java.lang.String closedName = null;
        com.britebex.app.desk.homepage.v2.model.responses.Status closedStatus = null;
        java.lang.String openName = null;
        int expiredCount = 0;
        com.britebex.app.desk.homepage.v2.model.responses.Status inProgressStatus = null;
        int inProgressCount = 0;
        java.lang.String expiredCountText = null;
        int closedCount = 0;
        int openCount = 0;
        java.lang.String viewModelName = null;
        java.lang.String openCountText = null;
        com.britebex.app.desk.homepage.v2.model.responses.Status expiredStatus = null;
        com.britebex.app.desk.homepage.v2.model.responses.Status openStatus = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // A non-null list must hold at least four entries, since indices 0 to 3 are read
                // without a size check and List.get throws IndexOutOfBoundsException otherwise; a
                // null list leaves all four statuses null.
                if (statusList != null) {
                    // read statusList.get(1)
                    inProgressStatus = statusList.get(1);
                    // read statusList.get(2)
                    closedStatus = statusList.get(2);
                    // read statusList.get(3)
                    expiredStatus = statusList.get(3);
                    // read statusList.get(0)
                    openStatus = statusList.get(0);
                }


                // A null entry keeps its count at 0 and its name null, so its count view shows "0"
                // and its name view gets null text.
                if (inProgressStatus != null) {
                    // read statusList.get(1).count
                    inProgressCount = inProgressStatus.getCount();
                    // read statusList.get(1).statusName
                    inProgressName = inProgressStatus.getStatusName();
                }
                if (closedStatus != null) {
                    // read statusList.get(2).count
                    closedCount = closedStatus.getCount();
                    // read statusList.get(2).statusName
                    closedName = closedStatus.getStatusName();
                }
                if (expiredStatus != null) {
                    // read statusList.get(3).count
                    expiredCount = expiredStatus.getCount();
                    // read statusList.get(3).statusName
                    expiredName = expiredStatus.getStatusName();
                }
                if (openStatus != null) {
                    // read statusList.get(0).count
                    openCount = openStatus.getCount();
                    // read statusList.get(0).statusName
                    openName = openStatus.getStatusName();
                }

            // Counts are turned into strings with String.valueOf, so a count of 7 shows as "7",
            // and a null list shows "0" in all four count views.
            inProgressCountText = java.lang.String.valueOf(inProgressCount);
            expiredCountText = java.lang.String.valueOf(expiredCount);
            closedCountText = java.lang.String.valueOf(closedCount);
            openCountText = java.lang.String.valueOf(openCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // With no view model the header text is set to null.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener object never changes, so it is set only on a full refresh through
            // bit 0x10.
            this.mboundView1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClosed, closedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClosedCount, closedCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpired, expiredName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiredCount, expiredCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInProgress, inProgressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInProgressCount, inProgressCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, openName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenCount, openCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardsItemSelectionListener listener = mListener;
        // viewModel
        com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler viewModel = mViewModel;
        // listener != null
        boolean listenerNotNull = false;




        // With no listener the click is ignored; with a listener, a null view model is still
        // passed on. The sourceId is not checked, and this binding creates only one callback.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onItemSelected(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): statusList
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
