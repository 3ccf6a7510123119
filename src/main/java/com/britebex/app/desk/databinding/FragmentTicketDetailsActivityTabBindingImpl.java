/*
 * Binds the ticket-details activity tab layout to its data. It wires an included ticket-details
 * binding, a refresh container, a list view and a text view. Each setter records what changed as a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views whose bits are set: the scroll view is shown
 * only while a ticket details response is set, and the list gets the adapter that was last set.
 * The included binding shares the lifecycle owner, invalidation and pending checks with this one,
 * and it is executed at the end of each pass.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class FragmentTicketDetailsActivityTabBindingImpl extends FragmentTicketDetailsActivityTabBinding  {

    /**
     * Slot table for mapBindings with 6 slots; the lay_ticket_details layout included under the
     * view in slot 2 is placed in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"lay_ticket_details"},
            new int[] {4},
            new int[] {R.layout.lay_ticket_details});
        // Views that are found by ID rather than by tag; the view with the ID tv_no_activity goes
        // to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_activity, 5);
    }
    /**
     * Slots 1 and 2 have no field on the base class, so they are held here for executeBindings and
     * the constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTicketDetailsActivityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-slot array, which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailsActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which
        // onFieldChange handles as local id 0. Slot 0 is the root SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.britebex.app.desk.databinding.LayTicketDetailsBinding) bindings[4]
            );
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        // Clears the tag on each captured view once mapping is done.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvActivity.setTag(null);
        this.srlParent.setTag(null);
        // Registers the included binding as a child, so that its field changes reach
        // onFieldChange.
        setContainedBinding(this.viewTicketDetails);
        setRootTag(root);
        // Marks everything dirty before first use, so the first binding pass sets every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 is the all-refresh bit, and every check in
                // executeBindings includes it (0x18, 0x14), so this one bit refreshes all bound
                // views.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, because executeBindingsOn at the end of each pass only
        // does work when the child has pending bits.
        viewTicketDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or when the included binding has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTicketDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown IDs return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (15 == variableId) {
            setTicketDetailsActivityTabViewModel((com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel) variable);
        }
        else if (14 == variableId) {
            setTicketDetailsActivityListAdapter((com.britebex.app.desk.ticket_listing.adapters.TicketDetailsActivityListAdapter) variable);
        }
        else if (38 == variableId) {
            setTicketDetailsResponse((com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketDetailsActivityTabViewModel(@Nullable com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel TicketDetailsActivityTabViewModel) {
        // Stores the reference only: it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mTicketDetailsActivityTabViewModel = TicketDetailsActivityTabViewModel;
    }
    public void setTicketDetailsActivityListAdapter(@Nullable com.britebex.app.desk.ticket_listing.adapters.TicketDetailsActivityListAdapter TicketDetailsActivityListAdapter) {
        this.mTicketDetailsActivityListAdapter = TicketDetailsActivityListAdapter;
        // Bit 0x4 selects the adapter update; the lock guards mDirtyFlags against the swap in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTicketDetailsResponse(@Nullable com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse TicketDetailsResponse) {
        this.mTicketDetailsResponse = TicketDetailsResponse;
        synchronized(this) {
            // Bit 0x8 selects the scroll view visibility update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bind against one lifecycle.
        viewTicketDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included ticket-details binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTicketDetails((com.britebex.app.desk.databinding.LayTicketDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTicketDetails(com.britebex.app.desk.databinding.LayTicketDetailsBinding ViewTicketDetails, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, while every other
        // field id returns false.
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
        // Copying and zeroing under the lock means that a setter running during this pass marks
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.britebex.app.desk.ticket_listing.adapters.TicketDetailsActivityListAdapter ticketDetailsActivityListAdapter = mTicketDetailsActivityListAdapter;
        int ticketDetailsVisibility = 0;
        boolean hasTicketDetailsResponse = false;
        com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse ticketDetailsResponse = mTicketDetailsResponse;

        // Example: setTicketDetailsResponse(null) leaves bits 0x8; 0x8 & 0x18 is non-zero, so
        // hasTicketDetailsResponse stays false and the view gets GONE. 0x8 & 0x14 is 0, so the
        // adapter is not reset.
        if ((dirtyFlags & 0x18L) != 0) {

                if (ticketDetailsResponse != null) {
                    // read ticketDetailsResponse != null
                    hasTicketDetailsResponse = true;
                }
            // Bits 0x40 and 0x20 mark which branch was taken, on the local copy only; no later
            // check in this method reads them.
            if((dirtyFlags & 0x18L) != 0) {
                if(hasTicketDetailsResponse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ticketDetailsResponse != null ? View.VISIBLE : View.GONE
                ticketDetailsVisibility = ((hasTicketDetailsResponse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The visibility is applied only when the all bit or the response bit is set; otherwise
        // the scroll view keeps its current state.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(ticketDetailsVisibility);
        }
        // Runs for the all bit or the adapter bit; a null adapter is passed through to the
        // RecyclerView as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.rvActivity.setAdapter(ticketDetailsActivityListAdapter);
        }
        // The child binding runs after this binding's own views are set.
        executeBindingsOn(viewTicketDetails);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x10; the
     * mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTicketDetails
        flag 1 (0x2L): ticketDetailsActivityTabViewModel
        flag 2 (0x4L): ticketDetailsActivityListAdapter
        flag 3 (0x8L): ticketDetailsResponse
        flag 4 (0x10L): null
        flag 5 (0x20L): ticketDetailsResponse != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ticketDetailsResponse != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
