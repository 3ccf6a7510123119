/*
 * Concrete binding for the ticket list layout: it maps the inflated views into slots, records
 * which bound values changed in the mDirtyFlags bitmask, and in executeBindings applies the
 * adapter to the RecyclerView. The adapter setter sets a bit and calls requestRebind, while
 * invalidateAll sets the bit for a full refresh. executeBindings copies and clears the mask under
 * the lock before acting on the copy. The view model is stored, but no bit or view update depends
 * on it.
 */
package com.britebex.app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are the views found by id. Slot 0 is the root and slot 1 the RecyclerView,
        // which have no entry here. The count 10 passed to mapBindings covers slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_ticket, 2);
        sViewsWithIds.put(R.id.cv_filter_ticket, 3);
        sViewsWithIds.put(R.id.btn_filter_ticket, 4);
        sViewsWithIds.put(R.id.tv_filter_count, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.srl_ticket_list, 8);
        sViewsWithIds.put(R.id.tv_no_tickets, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.SearchView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the root and the RecyclerView get their tags reset, the two slots not listed in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.rvTickets.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first bind, so
        // executeBindings runs once with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 19 and 18 route to the two setters; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (19 == variableId) {
            setTicketListViewModel((com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel) variable);
        }
        else if (18 == variableId) {
            setTicketListAdapter((com.britebex.app.desk.ticket_listing.adapters.TicketListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketListViewModel(@Nullable com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel TicketListViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mTicketListViewModel = TicketListViewModel;
    }

    @Override
    public void setTicketListAdapter(@Nullable com.britebex.app.desk.ticket_listing.adapters.TicketListAdapter TicketListAdapter) {
        this.mTicketListAdapter = TicketListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The change is reported before the rebind is scheduled, so observers of id 18 already see
        // the new adapter through getTicketListAdapter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.ticket_listing.adapters.TicketListAdapter ticketListAdapter = mTicketListAdapter;
        // 0x6 is the adapter bit 0x2 plus the refresh bit 0x4. Example: after setTicketListAdapter
        // the mask is 0x2; 0x2 & 0x6 is nonzero, so the adapter is installed, even if it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvTickets.setAdapter(ticketListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): ticketListAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
