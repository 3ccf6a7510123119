/*
 * Binds one ticket row of a list to a TicketListViewModel and an item position.
 * setTicketListViewModel and setPosition (or setVariable with ids 19 and 32) store the value, set
 * a dirty bit and schedule a rebind. executeBindings later takes and clears those bits under the
 * object's lock, fetches the ticket with getTicketDetailAt(position), works out texts, colours and
 * visibilities, and writes them into the views. Three click listeners, attached only on a full
 * invalidation, send clicks on the card, the menu area and view 17 to the view model through
 * _internalCallbackOnClick, which reads the current view model and position at click time.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.desk.R;

public class LayoutTicketListItemBindingImpl extends LayoutTicketListItemBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids pb_menu, iv_menu, txt_assigned_to, tv_expense and iv_add_audio to slots 18 to
     * 22 of the 23-slot bindings array. These views are found by id, and executeBindings writes no
     * value into any of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_menu, 18);
        sViewsWithIds.put(R.id.iv_menu, 19);
        sViewsWithIds.put(R.id.txt_assigned_to, 20);
        sViewsWithIds.put(R.id.tv_expense, 21);
        sViewsWithIds.put(R.id.iv_add_audio, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Views without a public field, held by their slot in the bindings array. Going by
     * executeBindings: 10 shows the franchise name, 11 the media count, 13 the sub-category, 14
     * and 15 follow expense visibility, 16 holds the formatted expense, 2 the PC and dates line, 5
     * the task description, 7 the responsible employee name, 8 the status name on a tinted
     * background, and 17 takes the voice note click.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback carries a source id (mCallback13 is 1, mCallback14 is 2, mCallback15 is 3)
     * that _internalCallbackOnClick switches on. They are built once in the constructor and reused
     * on every rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array of views, which the private
     * constructor then casts and stores.
     */
    public LayoutTicketListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable fields are watched. The slot order passed
     * to super must match the base constructor's parameter order; swapping two casts would put
     * views in the wrong fields or throw ClassCastException.
     */
    private LayoutTicketListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // The per-view tags were needed only by mapBindings to locate bound views, so they are
        // cleared here; setRootTag then ties the root view to this binding.
        this.cvTicketItem.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlMenu.setTag(null);
        this.tvCategory.setTag(null);
        this.tvLastUpdated.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPriority.setTag(null);
        this.tvTicketTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 2);
        // Starts with a full invalidation, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites all dirty bits with 0x4 alone. Bit 0x4 lies inside the 0x7 mask, so the next pass
     * recomputes every view value; it is also the only bit that makes the pass attach the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a setter or invalidateAll and the pass
     * that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by binding variable id: 19 goes to setTicketListViewModel, 32 goes to setPosition,
     * and any other id is ignored and reported as false. A value of the wrong type for a matched
     * id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setTicketListViewModel((com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel) variable);
        }
        else if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x1 under the lock, then notifies observers of property
     * 19 and schedules a rebind. The views change only in the later executeBindings pass, not
     * here.
     */
    @Override
    public void setTicketListViewModel(@Nullable com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel TicketListViewModel) {
        this.mTicketListViewModel = TicketListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and property 32. Because clicks read mPosition when they happen, a
     * new position already applies to clicks before the rebind runs.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count is 0 in the constructor), so there is never a
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every displayed value from the current view model and position, then writes them to
     * the views. Any of bits 0x1, 0x2 or 0x4 (the mask 0x7) triggers the full recomputation. The
     * higher bits ORed into the local copy record which side of each condition was taken; 0x10000
     * and 0x100000 gate later steps.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit and causes another pass, and its change is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every value derived in this pass comes from the
        // same view model and position.
        com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel ticketListViewModel = mTicketListViewModel;
        java.lang.Integer position = mPosition;
        // These defaults stand when the view model or the ticket is null. Strings stay null,
        // isRead stays false and mediaCount stays 0, so the row renders as unread, with the media
        // count invisible and the sub-category, expense and franchise views gone.
        com.britebex.app.desk.ticket_listing.models.Ticket ticket = null;
        boolean ticketIsRead = false;
        java.lang.String ticketCategoryName = null;
        com.britebex.app.desk.ticket_listing.models.Ticket.ServiceBoard ticketServiceBoard = null;
        java.lang.String ticketDueDate = null;
        java.lang.String ticketTaskDesc = null;
        java.lang.String ticketPriorityColor = null;
        java.lang.String ticketLocationAbbr = null;
        java.lang.String ticketPriorityName = null;
        java.lang.String ticketStatusColor = null;
        java.lang.String ticketSubCategoryName = null;
        java.lang.String ticketId = null;
        java.lang.String ticketExpense = null;
        java.lang.String ticketTaskName = null;
        java.lang.String ticketResEmpName = null;
        java.lang.String ticketCreatedDate = null;
        java.lang.String ticketLastModified = null;
        java.lang.String ticketPcNumber = null;
        int ticketMediaCount = 0;
        java.lang.String ticketStatusName = null;
        float titlePaddingStart = 0;
        android.graphics.drawable.Drawable titleDrawableStart = null;
        boolean hasServiceBoard = false;
        int priorityTextColor = 0;
        boolean hasStatusColor = false;
        boolean hasSubCategory = false;
        java.lang.String formattedExpense = null;
        java.lang.String ticketTitle = null;
        java.lang.String mediaCountText = null;
        java.lang.String franchiseName = null;
        int subCategoryVisibility = 0;
        int expenseVisibility = 0;
        java.lang.String lastUpdatedText = null;
        int mediaCountVisibility = 0;
        android.text.Spanned pcCreatedDateText = null;
        int statusColorValue = 0;
        java.lang.String subCategoryText = null;
        boolean hasFranchiseName = false;
        int statusBackgroundColor = 0;
        int franchiseVisibility = 0;

        // getTicketDetailAt is called only when a view model is set, and it receives the position
        // exactly as stored.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (ticketListViewModel != null) {
                        // read ticketListViewModel.getTicketDetailAt(position)
                        ticket = ticketListViewModel.getTicketDetailAt(position);
                    }


                    // With no ticket, every local below keeps its default from above.
                    if (ticket != null) {
                        // read ticketListViewModel.getTicketDetailAt(position).isRead()
                        ticketIsRead = ticket.isRead();
                        // read ticketListViewModel.getTicketDetailAt(position).getCategoryName()
                        ticketCategoryName = ticket.getCategoryName();
                        // read ticketListViewModel.getTicketDetailAt(position).getServiceBoard()
                        ticketServiceBoard = ticket.getServiceBoard();
                        // read ticketListViewModel.getTicketDetailAt(position).getDueDate()
                        ticketDueDate = ticket.getDueDate();
                        // read ticketListViewModel.getTicketDetailAt(position).getTaskDesc()
                        ticketTaskDesc = ticket.getTaskDesc();
                        // read ticketListViewModel.getTicketDetailAt(position).getPriorityColor()
                        ticketPriorityColor = ticket.getPriorityColor();
                        // read ticketListViewModel.getTicketDetailAt(position).getLocationAbbr()
                        ticketLocationAbbr = ticket.getLocationAbbr();
                        // read ticketListViewModel.getTicketDetailAt(position).getPriorityName()
                        ticketPriorityName = ticket.getPriorityName();
                        // read ticketListViewModel.getTicketDetailAt(position).getStatusColor()
                        ticketStatusColor = ticket.getStatusColor();
                        // read ticketListViewModel.getTicketDetailAt(position).getSubCategoryName()
                        ticketSubCategoryName = ticket.getSubCategoryName();
                        // read ticketListViewModel.getTicketDetailAt(position).getId()
                        ticketId = ticket.getId();
                        // read ticketListViewModel.getTicketDetailAt(position).getExpense()
                        ticketExpense = ticket.getExpense();
                        // read ticketListViewModel.getTicketDetailAt(position).getTaskName()
                        ticketTaskName = ticket.getTaskName();
                        // read ticketListViewModel.getTicketDetailAt(position).getResEmpName()
                        ticketResEmpName = ticket.getResEmpName();
                        // read ticketListViewModel.getTicketDetailAt(position).getCreatedDate()
                        ticketCreatedDate = ticket.getCreatedDate();
                        // read ticketListViewModel.getTicketDetailAt(position).getLastModified()
                        ticketLastModified = ticket.getLastModified();
                        // read ticketListViewModel.getTicketDetailAt(position).getPcNumber()
                        ticketPcNumber = ticket.getPcNumber();
                        // read ticketListViewModel.getTicketDetailAt(position).getMediaCount()
                        ticketMediaCount = ticket.getMediaCount();
                        // read ticketListViewModel.getTicketDetailAt(position).getStatusName()
                        ticketStatusName = ticket.getStatusName();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    // A read ticket's title gets five_dp start padding and no start drawable. An
                    // unread ticket, including a missing one, gets three_dp and the ic_blue_dot
                    // drawable.
                    if(ticketIsRead) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ticketListViewModel.getTicketDetailAt(position).isRead() ? @dimen/five_dp : @dimen/three_dp
                    titlePaddingStart = (ticketIsRead) ? (tvTicketTitle.getResources().getDimension(R.dimen.five_dp)) : (tvTicketTitle.getResources().getDimension(R.dimen.three_dp));
                    // read ticketListViewModel.getTicketDetailAt(position).isRead() ? null : AppCompatResources.getDrawable(tvTicketTitle.getContext(), R.drawable.ic_blue_dot)
                    titleDrawableStart = (ticketIsRead) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTicketTitle.getContext(), R.drawable.ic_blue_dot));
                    // read ticketListViewModel.getTicketDetailAt(position).getServiceBoard() != null
                    hasServiceBoard = (ticketServiceBoard) != (null);
            // read DateService.getFormattedDate(DateService.DATE_FORMAT_YYYYMMDDTHHmmss, ticketListViewModel.getTicketDetailAt(position).getDueDate())
            java.lang.String formattedDueDate = com.britebex.app.desk.utils.DateService.getFormattedDate(com.britebex.app.desk.utils.DateService.DATE_FORMAT_YYYYMMDDTHHmmss, ticketDueDate);
            // read Color.parseColor(ticketListViewModel.getTicketDetailAt(position).getPriorityColor())
            priorityTextColor = (android.text.TextUtils.isEmpty(ticketPriorityColor)) ? (priorityTextColor) : (android.graphics.Color.parseColor(ticketPriorityColor));
            // read ticketListViewModel.getTicketDetailAt(position).getStatusColor() != null
            hasStatusColor = (ticketStatusColor) != (null);
            // read ticketListViewModel.getTicketDetailAt(position).getSubCategoryName() != null
            hasSubCategory = (ticketSubCategoryName) != (null);
                // read DecimalFormatter.getFormattedValueWithCurrency(ticketListViewModel.getTicketDetailAt(position).getExpense())
                formattedExpense = com.britebex.app.desk.utils.DecimalFormatter.getFormattedValueWithCurrency(ticketExpense);
                // read ticketListViewModel.getTicketDetailAt(position).getExpense() != null
                boolean hasExpense = (ticketExpense) != (null);
            // read String.format(tvTicketTitle.getResources().getString(R.string.txt_task_name_with_id), ticketListViewModel.getTicketDetailAt(position).getId(), ticketListViewModel.getTicketDetailAt(position).getTaskName())
            ticketTitle = java.lang.String.format(tvTicketTitle.getResources().getString(R.string.txt_task_name_with_id), ticketId, ticketTaskName);
            // read DateService.getFormattedDate(DateService.DATE_FORMAT_YYYYMMDDTHHmmss, ticketListViewModel.getTicketDetailAt(position).getCreatedDate())
            java.lang.String formattedCreatedDate = com.britebex.app.desk.utils.DateService.getFormattedDate(com.britebex.app.desk.utils.DateService.DATE_FORMAT_YYYYMMDDTHHmmss, ticketCreatedDate);
            // read DateService.getSinceDateTime(ticketListViewModel.getTicketDetailAt(position).getLastModified())
            java.lang.String sinceDateTime = com.britebex.app.desk.utils.DateService.getSinceDateTime(ticketLastModified);
            // read String.valueOf(ticketListViewModel.getTicketDetailAt(position).getMediaCount())
            mediaCountText = java.lang.String.valueOf(ticketMediaCount);
            // read ticketListViewModel.getTicketDetailAt(position).getMediaCount() == 0
            boolean hasNoMedia = (ticketMediaCount) == (0);
                // Bit 0x100000 marks a present service board. The step that sets hasFranchiseName
                // checks this bit, so the franchise name is tested only when a board exists.
                if((dirtyFlags & 0x7L) != 0) {
                    if(hasServiceBoard) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Bit 0x10000 marks a non-null status colour and is what lets Color.parseColor run
                // on it. Without a status colour, statusColorValue stays 0 and colorPrimary is
                // used instead.
                if((dirtyFlags & 0x7L) != 0) {
                    if(hasStatusColor) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            // A non-null sub-category name is shown as is. A null one makes view 13 GONE, so the
            // txt_no_sub_category fallback chosen below is set on a hidden view.
            if((dirtyFlags & 0x7L) != 0) {
                if(hasSubCategory) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // Expense visibility drives views 14 and 15 together, VISIBLE or GONE.
            // formattedExpense is computed even when the expense is null, and view 16 receives it
            // either way.
            if((dirtyFlags & 0x7L) != 0) {
                if(hasExpense) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A media count of 0 gives INVISIBLE rather than GONE, so view 11 keeps its space
            // while its text is set to "0". A count of 3 gives "3" and VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(hasNoMedia) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // The franchise name is read only through a non-null board; otherwise it stays
                    // null and view 10 gets null text.
                    if (ticketServiceBoard != null) {
                        // read ticketListViewModel.getTicketDetailAt(position).getServiceBoard().getFranchiseName()
                        franchiseName = ticketServiceBoard.getFranchiseName();
                    }
            // read ticketListViewModel.getTicketDetailAt(position).getSubCategoryName() != null ? View.VISIBLE : View.GONE
            subCategoryVisibility = (hasSubCategory) ? (0) : (8);
            // read ticketListViewModel.getTicketDetailAt(position).getExpense() != null ? View.VISIBLE : View.GONE
            expenseVisibility = (hasExpense) ? (0) : (8);
            // read String.format(mboundView2.getResources().getString(R.string.txt_pc_created_date), pcNumber, formatted due date, formatted created date)
            java.lang.String pcCreatedDate = java.lang.String.format(mboundView2.getResources().getString(R.string.txt_pc_created_date), ticketPcNumber, formattedDueDate, formattedCreatedDate);
            // read String.format(tvLastUpdated.getResources().getString(R.string.txt_modified_date), DateService.getSinceDateTime(ticketListViewModel.getTicketDetailAt(position).getLastModified()))
            lastUpdatedText = java.lang.String.format(tvLastUpdated.getResources().getString(R.string.txt_modified_date), sinceDateTime);
            // read ticketListViewModel.getTicketDetailAt(position).getMediaCount() == 0 ? View.INVISIBLE : View.VISIBLE
            mediaCountVisibility = (hasNoMedia) ? (4) : (0);
            // read Html.fromHtml(pcCreatedDate)
            pcCreatedDateText = android.text.Html.fromHtml(pcCreatedDate);
        }

        // Runs only when the status colour string is non-null. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, and that exception leaves this
        // method.
        if (((dirtyFlags & 0x10000L) != 0)) {
            // read Color.parseColor(ticketListViewModel.getTicketDetailAt(position).getStatusColor())
            statusColorValue = android.graphics.Color.parseColor(ticketStatusColor);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // read ticketListViewModel.getTicketDetailAt(position).getSubCategoryName() != null ? ticketListViewModel.getTicketDetailAt(position).getSubCategoryName() : mboundView13.getResources().getString(R.string.txt_no_sub_category)
                subCategoryText = (hasSubCategory) ? (ticketSubCategoryName) : (mboundView13.getResources().getString(R.string.txt_no_sub_category));
        }

        // Without a board, bit 0x100000 is clear, hasFranchiseName stays false, and showFranchise
        // below is false too.
        if (((dirtyFlags & 0x100000L) != 0)) {
            // read ticketListViewModel.getTicketDetailAt(position).getServiceBoard().getFranchiseName() != null
            hasFranchiseName = (franchiseName) != (null);
        }

        // Example: a board whose franchise name is null gives showFranchise false and view 10
        // GONE, while a board with a name gives VISIBLE. The status background is the parsed
        // status colour when one exists, else colorPrimary looked up through view 8.
        if ((dirtyFlags & 0x7L) != 0) {
                // read ticketListViewModel.getTicketDetailAt(position).getStatusColor() != null ? Color.parseColor(statusColor) : @color/colorPrimary
                statusBackgroundColor = (hasStatusColor) ? (statusColorValue) : (getColorFromResource(mboundView8, R.color.colorPrimary));
                // read serviceBoard != null && serviceBoard.getFranchiseName() != null
                boolean showFranchise = (hasServiceBoard) ? (hasFranchiseName) : (false);
            if((dirtyFlags & 0x7L) != 0) {
                if(showFranchise) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read showFranchise ? View.VISIBLE : View.GONE
                franchiseVisibility = (showFranchise) ? (0) : (8);
        }

        // Listeners are attached only on a full invalidation, not on each variable change. That is
        // enough because each callback looks up the current view model and position when clicked.
        // The card goes to onItemClick, rlMenu to onMenuClick and view 17 to onVoiceNoteAddClick.
        if (((dirtyFlags & 0x4L) != 0)) {
            this.cvTicketItem.setOnClickListener(mCallback13);
            this.mboundView17.setOnClickListener(mCallback15);
            this.rlMenu.setOnClickListener(mCallback14);
        }
        // Every bound view is rewritten whenever either variable changes or on full invalidation;
        // no single field is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, franchiseName);
            this.mboundView10.setVisibility(franchiseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mediaCountText);
            this.mboundView11.setVisibility(mediaCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, subCategoryText);
            this.mboundView13.setVisibility(subCategoryVisibility);
            this.mboundView14.setVisibility(expenseVisibility);
            this.mboundView15.setVisibility(expenseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, formattedExpense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pcCreatedDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ticketTaskDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ticketResEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ticketStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, ticketCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdated, lastUpdatedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, ticketLocationAbbr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriority, ticketPriorityName);
            // When priorityColor is null or empty, the colour stays 0, which as an ARGB value is
            // fully transparent. Otherwise it is the parsed colour, with the same parse exception
            // as the status colour.
            this.tvPriority.setTextColor(priorityTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTicketTitle, titleDrawableStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvTicketTitle, titlePaddingStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketTitle, ticketTitle);
            // setBackgroundTintList exists only from API 21. On older devices view 8's background
            // is left as it is, and statusBackgroundColor is not applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView8.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(statusBackgroundColor));
            }
        }
    }
    /**
     * Dispatches on the source id each callback was given in the constructor: 1 for the card, 2
     * for the menu area, 3 for view 17. The view model and position are read at click time, and
     * when the view model is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // onItemClick receives the boxed position exactly as stored in mPosition.
            case 1: {
                // ticketListViewModel
                com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel ticketListViewModel = mTicketListViewModel;
                // position
                java.lang.Integer position = mPosition;
                // ticketListViewModel != null
                boolean ticketListViewModelJavaLangObjectNull = false;



                ticketListViewModelJavaLangObjectNull = (ticketListViewModel) != (null);
                if (ticketListViewModelJavaLangObjectNull) {




                    ticketListViewModel.onItemClick(position);
                }
                break;
            }
            // Only the menu click passes the clicked view on, together with the position.
            case 2: {
                // ticketListViewModel
                com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel ticketListViewModel = mTicketListViewModel;
                // position
                java.lang.Integer position = mPosition;
                // ticketListViewModel != null
                boolean ticketListViewModelJavaLangObjectNull = false;



                ticketListViewModelJavaLangObjectNull = (ticketListViewModel) != (null);
                if (ticketListViewModelJavaLangObjectNull) {




                    ticketListViewModel.onMenuClick(callbackArg_0, position);
                }
                break;
            }
            // Reached from view 17 through mCallback15; it passes only the stored position.
            case 3: {
                // ticketListViewModel
                com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel ticketListViewModel = mTicketListViewModel;
                // ticketListViewModel != null
                boolean ticketListViewModelJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;


                ticketListViewModelJavaLangObjectNull = (ticketListViewModel) != (null);
                if (ticketListViewModelJavaLangObjectNull) {




                    ticketListViewModel.onVoiceNoteAddClick(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
