/*
 * Binds the ticket details fragment layout to a view model, two adapters and two attachment
 * counts. The constructor maps 16 slots, of which 2 are included layouts, to typed views. Each
 * setter sets one dirty bit and asks for a rebind. executeBindings then derives text and
 * visibilities from the view model's ticket details response (task description, service board name
 * and franchise name, notes list, attachments array) and applies only the groups whose bits are
 * set. Bit 0x80 is shared by every group and forces a full refresh. The two included bindings get
 * the lifecycle owner, invalidation and pending checks, and they are executed after this binding's
 * own views in each pass.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class FragmentTicketDetailsBindingImpl extends FragmentTicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: lay_ticket_details under slot 2 goes to slot 14, and layout_attachment under
        // slot 8 goes to slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"lay_ticket_details"},
            new int[] {14},
            new int[] {R.layout.lay_ticket_details});
        sIncludes.setIncludes(8, 
            new String[] {"layout_attachment"},
            new int[] {15},
            new int[] {R.layout.layout_attachment});
        // No view here is found by ID; every bound view is located by its tag alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * The private view fields are slots without a public handle on the base class; the number in
     * each name is its slot.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because both included bindings are observed: id 0 is the
        // attachment layout and id 1 is the ticket details layout, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.britebex.app.desk.databinding.LayTicketDetailsBinding) bindings[14]
            );
        // Registered as a child so its changes reach onFieldChange; the other include is
        // registered at the end of the constructor.
        setContainedBinding(this.layImageVideoAttachment);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFiles.setTag(null);
        this.srlParent.setTag(null);
        setContainedBinding(this.viewTicketDetails);
        setRootTag(root);
        // Everything starts dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the all bit 0x80, which every check in executeBindings includes (0x88,
                // 0x90, 0xa0, 0x84, 0xc0).
                mDirtyFlags = 0x80L;
        }
        // Both children are invalidated, so executeBindingsOn redraws them as well.
        viewTicketDetails.invalidateAll();
        layImageVideoAttachment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has bits set or when either included binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTicketDetails.hasPendingBindings()) {
            return true;
        }
        if (layImageVideoAttachment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known ID maps to one setter; any other ID returns false.
        boolean variableSet = true;
        if (24 == variableId) {
            setAudioOrPdfadapter((com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter) variable);
        }
        else if (21 == variableId) {
            setActivityAttachmentCount((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setTicketAttachmentCount((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setTicketDetailsFragmentViewModel((com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel) variable);
        }
        else if (22 == variableId) {
            setActivityFileAdapter((com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudioOrPdfadapter(@Nullable com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter AudioOrPdfadapter) {
        this.mAudioOrPdfadapter = AudioOrPdfadapter;
        synchronized(this) {
            // 0x4 selects the audio or PDF list adapter; it is combined with 0x80 as 0x84.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setActivityAttachmentCount(@Nullable java.lang.Integer ActivityAttachmentCount) {
        this.mActivityAttachmentCount = ActivityAttachmentCount;
        synchronized(this) {
            // 0x8 selects the activity attachment text (0x88).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setTicketAttachmentCount(@Nullable java.lang.Integer TicketAttachmentCount) {
        this.mTicketAttachmentCount = TicketAttachmentCount;
        synchronized(this) {
            // 0x10 selects the ticket attachment text (0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setTicketDetailsFragmentViewModel(@Nullable com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel TicketDetailsFragmentViewModel) {
        this.mTicketDetailsFragmentViewModel = TicketDetailsFragmentViewModel;
        synchronized(this) {
            // 0x20 selects all values read from the view model (0xa0), including every response
            // field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setActivityFileAdapter(@Nullable com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter ActivityFileAdapter) {
        this.mActivityFileAdapter = ActivityFileAdapter;
        synchronized(this) {
            // 0x40 selects the rvFiles adapter (0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so that they bind against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTicketDetails.setLifecycleOwner(lifecycleOwner);
        layImageVideoAttachment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order the included bindings were given to the constructor; unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayImageVideoAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 1 :
                return onChangeViewTicketDetails((com.britebex.app.desk.databinding.LayTicketDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayImageVideoAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayImageVideoAttachment, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTicketDetails(com.britebex.app.desk.databinding.LayTicketDetailsBinding ViewTicketDetails, int fieldId) {
        // Same rule for the ticket details include, with bit 0x2.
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
        // Taking and zeroing the bits under the lock keeps setter calls made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter audioOrPdfadapter = mAudioOrPdfadapter;
        java.lang.Integer activityAttachmentCount = mActivityAttachmentCount;
        java.lang.Integer ticketAttachmentCount = mTicketAttachmentCount;
        com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel ticketDetailsFragmentViewModel = mTicketDetailsFragmentViewModel;
        com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter activityFileAdapter = mActivityFileAdapter;
        com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse viewModelTicketDetailsResponse = null;
        com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse.ServiceBoard viewModelTicketDetailsResponseServiceBoard = null;
        com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse.Attachments[] viewModelTicketDetailsResponseAttachments = null;
        java.util.List<com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse.Note> viewModelTicketDetailsResponseNotes = null;
        java.lang.String viewModelTicketDetailsResponseServiceBoardName = null;
        java.lang.String viewModelTicketDetailsResponseServiceBoardFranchiseName = null;
        java.lang.String viewModelTicketDetailsResponseTaskDesc = null;
        java.lang.String activityAttachmentCountText = null;
        java.lang.String ticketAttachmentCountText = null;
        // All visibilities default to 0, which is View.VISIBLE, so with a null view model the
        // customer and service board name views stay visible while the response-driven views turn
        // GONE.
        int viewModelServiceBoardNameVisibility = 0;
        int viewModelCustomerNameVisibility = 0;
        int viewModelTicketDetailsResponseVisibility = 0;
        int viewModelTicketDetailsResponseAttachmentsVisibility = 0;
        int viewModelTicketDetailsResponseNotesVisibility = 0;
        boolean viewModelTicketDetailsResponseNotesNull = false;
        boolean viewModelTicketDetailsResponseNotesEmpty = false;

        // Runs for the all bit or the count bit; the format string comes from mboundView12's
        // resources and the count is passed in unchanged, null included.
        if ((dirtyFlags & 0x88L) != 0) {
                // read String.format(label_activity_attachment, activityAttachmentCount)
                activityAttachmentCountText = java.lang.String.format(mboundView12.getResources().getString(R.string.label_activity_attachment), activityAttachmentCount);
        }
        // The same pattern for the ticket count, using mboundView9's resources.
        if ((dirtyFlags & 0x90L) != 0) {
                // read String.format(label_ticket_attachment, ticketAttachmentCount)
                ticketAttachmentCountText = java.lang.String.format(mboundView9.getResources().getString(R.string.label_ticket_attachment), ticketAttachmentCount);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // A null view model leaves the response null, so each value derived from it below
                // takes its empty or GONE default.
                if (ticketDetailsFragmentViewModel != null) {
                    // read ticketDetailsFragmentViewModel.CustomerNameVisibility
                    viewModelCustomerNameVisibility = ticketDetailsFragmentViewModel.getCustomerNameVisibility();
                    // read ticketDetailsFragmentViewModel.TicketDetailsResponse
                    viewModelTicketDetailsResponse = ticketDetailsFragmentViewModel.getTicketDetailsResponse();
                    // read ticketDetailsFragmentViewModel.ServiceBoardNameVisibility
                    viewModelServiceBoardNameVisibility = ticketDetailsFragmentViewModel.getServiceBoardNameVisibility();
                }

                if (viewModelTicketDetailsResponse != null) {
                    // read ticketDetailsFragmentViewModel.TicketDetailsResponse.Notes
                    viewModelTicketDetailsResponseNotes = viewModelTicketDetailsResponse.getNotes();
                    // read ticketDetailsFragmentViewModel.TicketDetailsResponse.ServiceBoard
                    viewModelTicketDetailsResponseServiceBoard = viewModelTicketDetailsResponse.getServiceBoard();
                    // read ticketDetailsFragmentViewModel.TicketDetailsResponse.TaskDesc
                    viewModelTicketDetailsResponseTaskDesc = viewModelTicketDetailsResponse.getTaskDesc();
                    // read ticketDetailsFragmentViewModel.TicketDetailsResponse.Attachments
                    viewModelTicketDetailsResponseAttachments = viewModelTicketDetailsResponse.getAttachments();
                }

                // read ticketDetailsFragmentViewModel.TicketDetailsResponse != null
                boolean viewModelTicketDetailsResponseNotNull = viewModelTicketDetailsResponse != null;
            // These bits only mark, on the local copy, which branch was taken; no later check
            // reads 0x800 or 0x400.
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelTicketDetailsResponseNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read ticketDetailsFragmentViewModel.TicketDetailsResponse.Notes == null
                viewModelTicketDetailsResponseNotesNull = viewModelTicketDetailsResponseNotes == null;
                // read ticketDetailsFragmentViewModel.TicketDetailsResponse != null ? View.VISIBLE : View.GONE
                viewModelTicketDetailsResponseVisibility = ((viewModelTicketDetailsResponseNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Bit 0x4000 is set only when the notes list is non-null, and it gates the size() call
            // further down, so a null list is never asked for its size.
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelTicketDetailsResponseNotesNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // A missing service board leaves both names null, so their text views are given
                // null text.
                if (viewModelTicketDetailsResponseServiceBoard != null) {
                    // read ticketDetailsFragmentViewModel.TicketDetailsResponse.ServiceBoard.Name
                    viewModelTicketDetailsResponseServiceBoardName = viewModelTicketDetailsResponseServiceBoard.getName();
                    // read ticketDetailsFragmentViewModel.TicketDetailsResponse.ServiceBoard.FranchiseName
                    viewModelTicketDetailsResponseServiceBoardFranchiseName = viewModelTicketDetailsResponseServiceBoard.getFranchiseName();
                }

                // read ticketDetailsFragmentViewModel.TicketDetailsResponse.Attachments.length > 0
                boolean viewModelTicketDetailsResponseHasAttachments = ((viewModelTicketDetailsResponseAttachments != null) ? (viewModelTicketDetailsResponseAttachments.length) : (0)) > 0;
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelTicketDetailsResponseHasAttachments) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read ticketDetailsFragmentViewModel.TicketDetailsResponse.Attachments.length > 0 ? View.VISIBLE : View.GONE
                viewModelTicketDetailsResponseAttachmentsVisibility = ((viewModelTicketDetailsResponseHasAttachments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached with a non-null list only, because 0x4000 is set just when the notes are
        // non-null; on other passes notesEmpty keeps its default of false.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read ticketDetailsFragmentViewModel.TicketDetailsResponse.Notes.size() == 0
                viewModelTicketDetailsResponseNotesEmpty = ((viewModelTicketDetailsResponseNotes != null) ? (viewModelTicketDetailsResponseNotes.size()) : (0)) == 0;
        }

        if ((dirtyFlags & 0xa0L) != 0) {

                // notes are hidden when the list is missing or empty
                boolean viewModelTicketDetailsResponseNotesHidden = ((viewModelTicketDetailsResponseNotesNull) ? (true) : (viewModelTicketDetailsResponseNotesEmpty));
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelTicketDetailsResponseNotesHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read notes hidden ? View.GONE : View.VISIBLE
                viewModelTicketDetailsResponseNotesVisibility = ((viewModelTicketDetailsResponseNotesHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each apply block below checks the same mask as the block that computed its values, so no
        // view receives a default that was never computed.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, activityAttachmentCountText);
        }
        // All of these views depend only on the view model, so they refresh together under 0xa0.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView1.setVisibility(viewModelTicketDetailsResponseVisibility);
            this.mboundView11.setVisibility(viewModelTicketDetailsResponseNotesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTicketDetailsResponseTaskDesc);
            // The label and value views for the service board name share one visibility, as do the
            // customer name label and the franchise name value.
            this.mboundView4.setVisibility(viewModelServiceBoardNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTicketDetailsResponseServiceBoardName);
            this.mboundView5.setVisibility(viewModelServiceBoardNameVisibility);
            this.mboundView6.setVisibility(viewModelCustomerNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTicketDetailsResponseServiceBoardFranchiseName);
            this.mboundView7.setVisibility(viewModelCustomerNameVisibility);
            this.mboundView8.setVisibility(viewModelTicketDetailsResponseAttachmentsVisibility);
        }
        // Runs for the all bit or the audio or PDF adapter bit.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView10.setAdapter(audioOrPdfadapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ticketAttachmentCountText);
        }
        // Runs for the all bit or the activity file adapter bit.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.rvFiles.setAdapter(activityFileAdapter);
        }
        // The children run after this binding's own views, ticket details first and then the
        // attachment layout.
        executeBindingsOn(viewTicketDetails);
        executeBindingsOn(layImageVideoAttachment);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x80; the
     * mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layImageVideoAttachment
        flag 1 (0x2L): viewTicketDetails
        flag 2 (0x4L): audioOrPdfadapter
        flag 3 (0x8L): activityAttachmentCount
        flag 4 (0x10L): ticketAttachmentCount
        flag 5 (0x20L): ticketDetailsFragmentViewModel
        flag 6 (0x40L): activityFileAdapter
        flag 7 (0x80L): null
        flag 8 (0x100L): notes hidden ? View.GONE : View.VISIBLE
        flag 9 (0x200L): notes hidden ? View.GONE : View.VISIBLE
        flag 10 (0x400L): ticketDetailsFragmentViewModel.TicketDetailsResponse != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ticketDetailsFragmentViewModel.TicketDetailsResponse != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ticketDetailsFragmentViewModel.TicketDetailsResponse.Attachments.length > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ticketDetailsFragmentViewModel.TicketDetailsResponse.Attachments.length > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): ticketDetailsFragmentViewModel.TicketDetailsResponse.Notes == null ? true : ticketDetailsFragmentViewModel.TicketDetailsResponse.Notes.size() == 0
        flag 15 (0x8000L): ticketDetailsFragmentViewModel.TicketDetailsResponse.Notes == null ? true : ticketDetailsFragmentViewModel.TicketDetailsResponse.Notes.size() == 0
    flag mapping end*/
}
