/*
 * Fills a ticket-details layout from a TicketDetailsCommonViewModel.
 * setTicketDetailsCommonViewModel stores the model, raises a dirty bit and asks for a rebind. The
 * data binding framework then runs executeBindings, which reads the model's ticketDetailsResponse
 * and formatted dates and writes text, visibility and colours into the views. All pending work is
 * tracked in the single mDirtyFlags long, guarded by synchronized(this): setters and invalidateAll
 * set bits, and executeBindings copies and clears them, then picks which views to update by mask.
 * A click on one row goes through mCallback9 to _internalCallbackOnClick, which calls the model's
 * onVoiceNoteAddClick.
 */
package com.britebex.app.desk.databinding;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.desk.R;
import com.britebex.app.desk.utils.DecimalFormatter;

/**
 * Implements the callback Listener so that the OnClickListener built in the constructor can call
 * back into this binding with its source id.
 */
public class LayTicketDetailsBindingImpl extends LayTicketDetailsBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; each is given a slot in the bindings
     * array after slots 0 to 13, and several of these slots feed the superclass's public fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 14 to 19 here, together with slots 0 to 13, make the 20 entries the public
        // constructor passes to mapBindings; a new id-only view needs both a slot here and a
        // larger count there.
        sViewsWithIds.put(R.id.rl_created_by, 14);
        sViewsWithIds.put(R.id.tv_created_by, 15);
        sViewsWithIds.put(R.id.view_divider, 16);
        sViewsWithIds.put(R.id.txt_assigned_to, 17);
        sViewsWithIds.put(R.id.tv_expense, 18);
        sViewsWithIds.put(R.id.iv_add_audio, 19);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views are held by their slot index, and the constructor resets each one's tag to null
     * after its slot is read.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated root and fills a 20-slot array, using tags for bound views
     * and sViewsWithIds for the rest; the private constructor then casts the slots.
     */
    public LayTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCategory.setTag(null);
        this.tvPriority.setTag(null);
        // Links the root view to this binding so that a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; its 0x2 bit is the only one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with 0x2.
                // That value still passes the 0x3 mask, so every text, colour and visibility is
                // written along with the one-time listener step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by a setter after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same variable id that setTicketDetailsCommonViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so callers can tell that the variable
        // does not belong to this layout.
        if (37 == variableId) {
            setTicketDetailsCommonViewModel((com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketDetailsCommonViewModel(@Nullable com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsCommonViewModel TicketDetailsCommonViewModel) {
        // The model is stored before the dirty bit is raised, so the rebind requested below reads
        // the new value.
        this.mTicketDetailsCommonViewModel = TicketDetailsCommonViewModel;
        synchronized(this) {
            // 0x1 marks a model change; the OR keeps bits that are already pending, such as the
            // initial 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of variable 37, and requestRebind schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter called during this
        // pass raises bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every later read uses this local, so a replacement made
        // mid-pass takes effect on the next pass.
        com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsCommonViewModel ticketDetailsCommonViewModel = mTicketDetailsCommonViewModel;
        // Each derived value starts as null, 0 or false. A null model or response therefore still
        // reaches the view writes, giving empty text, hidden optional rows and the fallback
        // colours.
        java.lang.String viewModelFormattedDueDate = null;
        com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse viewModelTicketDetailsResponse = null;
        java.lang.String viewModelFormattedCreatedDate = null;
        java.lang.String viewModelTicketDetailsResponseCreatedByEmpName = null;
        java.lang.String viewModelTicketDetailsResponseExpense = null;
        java.lang.String viewModelTicketDetailsResponseStatusColor = null;
        java.lang.String viewModelTicketDetailsResponsePriorityName = null;
        com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse.Location viewModelTicketDetailsResponseLocation = null;
        java.lang.String viewModelTicketDetailsResponsePriorityColor = null;
        java.lang.String viewModelTicketDetailsResponseStatusName = null;
        java.lang.String viewModelTicketDetailsResponseId = null;
        java.lang.String viewModelTicketDetailsResponsePcNumber = null;
        java.lang.String viewModelTicketDetailsResponseTaskName = null;
        java.lang.String viewModelTicketDetailsResponseSubCategoryName = null;
        java.lang.String viewModelTicketDetailsResponseResEmpName = null;
        java.lang.String viewModelTicketDetailsResponseTaskTypeName = null;
        boolean viewModelTicketDetailsResponseExpenseNotNull = false;
        boolean viewModelTicketDetailsResponseStatusColorNotNull = false;
        boolean viewModelTicketDetailsResponsePriorityColorNotNull = false;
        boolean viewModelTicketDetailsResponseSubCategoryNameNotNull = false;
        java.lang.String formattedExpense = null;
        java.lang.String taskNameWithId = null;
        Spanned pcCreatedDateHtml = null;
        java.lang.String ticketDetailsResponseLocationLocationAbbr = null;
        int expenseVisibility = 0;
        int subCategoryVisibility = 0;
        java.lang.String subCategoryText = null;
        int statusColorValue = 0;
        int priorityColorValue = 0;
        int priorityTextColor = 0;
        int statusBackgroundColor = 0;

        // 0x3 covers a model change (0x1) and the initial pass (0x2), and all derived values are
        // recomputed together inside this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every read below is skipped, the response stays null, and the
                // null checks further on take their fallback branches.
                if (ticketDetailsCommonViewModel != null) {
                    // read viewModel.formattedDueDate
                    viewModelFormattedDueDate = ticketDetailsCommonViewModel.getFormattedDueDate();
                    // read viewModel.ticketDetailsResponse
                    viewModelTicketDetailsResponse = ticketDetailsCommonViewModel.getTicketDetailsResponse();
                    // read viewModel.formattedCreatedDate
                    viewModelFormattedCreatedDate = ticketDetailsCommonViewModel.getFormattedCreatedDate();
                }

                // Each response field is read once here. String.format later receives these values
                // directly, so with a %s placeholder a null id or pcNumber formats as the text
                // null.
                if (viewModelTicketDetailsResponse != null) {
                    // read viewModel.ticketDetailsResponse.createdByEmpName
                    viewModelTicketDetailsResponseCreatedByEmpName = viewModelTicketDetailsResponse.getCreatedByEmpName();
                    // read viewModel.ticketDetailsResponse.expense
                    viewModelTicketDetailsResponseExpense = viewModelTicketDetailsResponse.getExpense();
                    // read viewModel.ticketDetailsResponse.statusColor
                    viewModelTicketDetailsResponseStatusColor = viewModelTicketDetailsResponse.getStatusColor();
                    // read viewModel.ticketDetailsResponse.priorityName
                    viewModelTicketDetailsResponsePriorityName = viewModelTicketDetailsResponse.getPriorityName();
                    // read viewModel.ticketDetailsResponse.location
                    viewModelTicketDetailsResponseLocation = viewModelTicketDetailsResponse.getLocation();
                    // read viewModel.ticketDetailsResponse.priorityColor
                    viewModelTicketDetailsResponsePriorityColor = viewModelTicketDetailsResponse.getPriorityColor();
                    // read viewModel.ticketDetailsResponse.statusName
                    viewModelTicketDetailsResponseStatusName = viewModelTicketDetailsResponse.getStatusName();
                    // read viewModel.ticketDetailsResponse.id
                    viewModelTicketDetailsResponseId = viewModelTicketDetailsResponse.getId();
                    // read viewModel.ticketDetailsResponse.pcNumber
                    viewModelTicketDetailsResponsePcNumber = viewModelTicketDetailsResponse.getPcNumber();
                    // read viewModel.ticketDetailsResponse.taskName
                    viewModelTicketDetailsResponseTaskName = viewModelTicketDetailsResponse.getTaskName();
                    // read viewModel.ticketDetailsResponse.subCategoryName
                    viewModelTicketDetailsResponseSubCategoryName = viewModelTicketDetailsResponse.getSubCategoryName();
                    // read viewModel.ticketDetailsResponse.resEmpName
                    viewModelTicketDetailsResponseResEmpName = viewModelTicketDetailsResponse.getResEmpName();
                    // read viewModel.ticketDetailsResponse.taskTypeName
                    viewModelTicketDetailsResponseTaskTypeName = viewModelTicketDetailsResponse.getTaskTypeName();
                }

                // read viewModel.ticketDetailsResponse.expense != null
                viewModelTicketDetailsResponseExpenseNotNull = viewModelTicketDetailsResponseExpense != null;
                // read DecimalFormatter.getFormattedValueWithCurrency(viewModel.ticketDetailsResponse.expense)
                formattedExpense = DecimalFormatter.getFormattedValueWithCurrency(viewModelTicketDetailsResponseExpense);
                // read viewModel.ticketDetailsResponse.statusColor != null
                viewModelTicketDetailsResponseStatusColorNotNull = viewModelTicketDetailsResponseStatusColor != null;
                // read viewModel.ticketDetailsResponse.priorityColor != null
                viewModelTicketDetailsResponsePriorityColorNotNull = viewModelTicketDetailsResponsePriorityColor != null;

                // read String.format(@string/txt_pc_created_date, viewModel.ticketDetailsResponse.pcNumber, viewModel.formattedDueDate, viewModel.formattedCreatedDate)
                java.lang.String pcCreatedDate = String.format(mboundView2.getResources().getString(R.string.txt_pc_created_date), viewModelTicketDetailsResponsePcNumber, viewModelFormattedDueDate, viewModelFormattedCreatedDate);
                // read String.format(@string/txt_task_name_with_id, viewModel.ticketDetailsResponse.id, viewModel.ticketDetailsResponse.taskName)
                taskNameWithId = String.format(mboundView1.getResources().getString(R.string.txt_task_name_with_id), viewModelTicketDetailsResponseId, viewModelTicketDetailsResponseTaskName);

                // read viewModel.ticketDetailsResponse.subCategoryName != null
                viewModelTicketDetailsResponseSubCategoryNameNotNull = viewModelTicketDetailsResponseSubCategoryName != null;
            // These checks record which branch each null test took in higher bits. Only 0x200 and
            // 0x80 are tested later, to decide whether Color.parseColor runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTicketDetailsResponseExpenseNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTicketDetailsResponseStatusColorNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTicketDetailsResponsePriorityColorNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTicketDetailsResponseSubCategoryNameNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.ticketDetailsResponse.location.locationAbbr
            ticketDetailsResponseLocationLocationAbbr = (viewModelTicketDetailsResponseLocation != null) ? viewModelTicketDetailsResponseLocation.getLocationAbbr() : null;
                // read viewModel.ticketDetailsResponse.expense != null ? View.VISIBLE : View.GONE
                expenseVisibility = (viewModelTicketDetailsResponseExpenseNotNull) ? (View.VISIBLE) : (View.GONE);
                // read Html.fromHtml(String.format(@string/txt_pc_created_date, ...))
                pcCreatedDateHtml = Html.fromHtml(pcCreatedDate);
                // read viewModel.ticketDetailsResponse.subCategoryName != null ? View.VISIBLE : View.GONE
                subCategoryVisibility = (viewModelTicketDetailsResponseSubCategoryNameNotNull) ? (View.VISIBLE) : (View.GONE);
        }

        // When subCategoryName is null, the text falls back to txt_no_sub_category; the same null
        // also makes subCategoryVisibility GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.ticketDetailsResponse.subCategoryName != null ? viewModel.ticketDetailsResponse.subCategoryName : @string/txt_no_sub_category
                subCategoryText = (viewModelTicketDetailsResponseSubCategoryNameNotNull) ? (viewModelTicketDetailsResponseSubCategoryName) : (mboundView9.getResources().getString(R.string.txt_no_sub_category));
        }
        // parseColor runs only when statusColor is non-null (bit 0x200), so a null never reaches
        // it; for example, "#FF0000" yields 0xFFFF0000.
        if ((dirtyFlags & 0x200L) != 0) {
                // read Color.parseColor(viewModel.ticketDetailsResponse.statusColor)
                statusColorValue = Color.parseColor(viewModelTicketDetailsResponseStatusColor);
        }
        // The same guard applies to priorityColor through bit 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
                // read Color.parseColor(viewModel.ticketDetailsResponse.priorityColor)
                priorityColorValue = Color.parseColor(viewModelTicketDetailsResponsePriorityColor);
        }
        // When a colour string is null, a resource colour is used instead: txtDarkGray for the
        // priority text and colorPrimary for the status background.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.ticketDetailsResponse.priorityColor != null ? Color.parseColor(...) : @color/txtDarkGray
                priorityTextColor = (viewModelTicketDetailsResponsePriorityColorNotNull) ? (priorityColorValue) : (getColorFromResource(tvPriority, R.color.txtDarkGray));
                // read viewModel.ticketDetailsResponse.statusColor != null ? Color.parseColor(...) : @color/colorPrimary
                statusBackgroundColor = (viewModelTicketDetailsResponseStatusColorNotNull) ? (statusColorValue) : (getColorFromResource(mboundView7, R.color.colorPrimary));
        }

        // Every view write shares the 0x3 mask, so a model change rewrites each field.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskNameWithId);
                // The divider and the expense row share one visibility, so both become GONE when
                // expense is null, even though formattedExpense is still computed and set.
                mboundView10.setVisibility(expenseVisibility);
                mboundView11.setVisibility(expenseVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, formattedExpense);
                // The text is a Spanned from Html.fromHtml, so markup in the txt_pc_created_date
                // resource is rendered rather than shown as tags.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pcCreatedDateHtml);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ticketDetailsResponseLocationLocationAbbr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTicketDetailsResponseCreatedByEmpName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTicketDetailsResponseResEmpName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTicketDetailsResponseStatusName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, subCategoryText);
                mboundView9.setVisibility(subCategoryVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, viewModelTicketDetailsResponseTaskTypeName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriority, viewModelTicketDetailsResponsePriorityName);
                tvPriority.setTextColor(priorityTextColor);
            // setBackgroundTintList exists from API 21, so on older builds the status view keeps
            // its layout background and only its text changes.
            if (getBuildSdkInt() >= 21) {
                mboundView7.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(statusBackgroundColor));
            }
        }
        // The click listener is attached only on the initial pass (0x2), because mCallback9 reads
        // the current model at click time and never needs rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView13.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsCommonViewModel viewModel = mTicketDetailsCommonViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read when the click happens, and with no model set the click does nothing.
        // sourceId is not checked, since mCallback9 is the only callback here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onVoiceNoteAddClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ticketDetailsCommonViewModel
        0x2L: initial binding
        higher bits: which branch each null check on the ticket details took
    */
}
