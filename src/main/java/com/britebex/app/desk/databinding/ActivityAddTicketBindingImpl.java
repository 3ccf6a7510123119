/*
 * Binds the add-ticket screen layout by resolving its views and five included sub-layouts into
 * typed fields. Whenever the menu type or click listener changes, it updates three views'
 * visibility and wires twelve views' click handlers to the listener. Setters store the value, set
 * a bit in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits and touches only the views whose inputs changed. Included bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one, and clicks go through small cached OnClickListenerImpl objects that each forward to one
 * AddTicketClickListener method.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.desk.R;

public class ActivityAddTicketBindingImpl extends ActivityAddTicketBinding  {

    /**
     * Describes which included layouts sit inside which parent views, sized for the 29 binding
     * slots; each setIncludes call gives the parent's slot, the include's own slot and its layout
     * resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression get fixed slots 24 to 28 here, so
     * mapBindings can still place them in the array the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The header include sits in the root view (slot 0) and its binding lands in slot 19,
        // which the constructor casts to LayoutHeaderWithCrossBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {19},
            new int[] {R.layout.layout_header_with_cross});
        sIncludes.setIncludes(7, 
            new String[] {"row_employee_list"},
            new int[] {20},
            new int[] {R.layout.row_employee_list});
        // Slots 16, 17 and 18 each hold one layout_attachment include, and their bindings land in
        // slots 21, 22 and 23, which is why the constructor casts those three to
        // LayoutAttachmentBinding.
        sIncludes.setIncludes(16, 
            new String[] {"layout_attachment"},
            new int[] {21},
            new int[] {R.layout.layout_attachment});
        sIncludes.setIncludes(17, 
            new String[] {"layout_attachment"},
            new int[] {22},
            new int[] {R.layout.layout_attachment});
        sIncludes.setIncludes(18, 
            new String[] {"layout_attachment"},
            new int[] {23},
            new int[] {R.layout.layout_attachment});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_label_sub_category takes slot 24, the same index the constructor casts to a TextView;
        // edt_title and edt_description below take 25 and 26 for the two edit fields.
        sViewsWithIds.put(R.id.tv_label_sub_category, 24);
        sViewsWithIds.put(R.id.edt_title, 25);
        sViewsWithIds.put(R.id.edt_description, 26);
        sViewsWithIds.put(R.id.iv_edit, 27);
        sViewsWithIds.put(R.id.iv_add_audio, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view kept only in this class; its visibility follows publishServiceBoard() and
     * matches tvCustomer's.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 14 container; tapping it reaches onClickAudioRecord.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Slot 6 view whose visibility follows subscribeServiceBoard(): GONE when it returns true,
     * VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Slot 8 image; it shares the employee click handler with tvAssignee.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private OnClickListenerImpl mListenerOnClickPriorityAndroidViewViewOnClickListener;
    /**
     * Each cache field is created on the first pass with a non-null listener and then reused by
     * later passes, with only its target listener replaced.
     */
    private OnClickListenerImpl1 mListenerOnClickLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickAudioRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickCategoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerOnClickDueDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mListenerOnClickAddVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mListenerOnClickCustomerAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mListenerOnClickAddImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mListenerOnClickSubCategoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mListenerOnClickEmployeeAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mListenerOnClickAddPdfAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root using sIncludes and sViewsWithIds and returns a
     * 29-element array whose indices the private constructor relies on, so layout changes must
     * keep those indices and the cast order below in step.
     */
    public ActivityAddTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 handed to the base class is the count of observed local fields, matching the five
     * included bindings that onFieldChange handles as ids 0 to 4.
     */
    private ActivityAddTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (com.britebex.app.desk.databinding.RowEmployeeListBinding) bindings[20]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[21]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[22]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Registers each included binding as contained by this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.header);
        // Clearing each tag removes the binding marker the layout put on the view once the view
        // has been mapped into its slot.
        this.ivAddImage.setTag(null);
        this.ivAddPdf.setTag(null);
        this.ivAddVideo.setTag(null);
        setContainedBinding(this.layEmployee);
        setContainedBinding(this.layoutAttachment);
        setContainedBinding(this.layoutAudioAttachment);
        setContainedBinding(this.layoutPdfAttachment);
        this.llAssignee.setTag(null);
        this.llAttachment.setTag(null);
        this.llAudioAttachment.setTag(null);
        this.llPdfAttachment.setTag(null);
        // Views kept only in this class are read from their slots after the base constructor, so
        // none is null by the time invalidateAll runs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAssignee.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPriority.setTag(null);
        this.tvSubCategory.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first pass sets every handler and
        // visibility even if no variable is ever set; with both variables null, clicks stay unset,
        // mboundView6 shows, and mboundView1 and tvCustomer are hidden.
        invalidateAll();
    }

    /**
     * 0x80 is the invalidate-all bit, and it falls inside both masks tested in executeBindings
     * (0xa0 and 0xc0), so this one bit runs the visibility block and the click block. Assigning it
     * replaces the all-bits-set start value and any pending bits, since a full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // A full refresh of this screen also refreshes each included layout, so every child
        // binding is invalidated before the rebind is requested.
        header.invalidateAll();
        layEmployee.invalidateAll();
        layoutAttachment.invalidateAll();
        layoutAudioAttachment.invalidateAll();
        layoutPdfAttachment.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any included binding has unapplied changes; its own
     * flags are read under the same lock the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layEmployee.hasPendingBindings()) {
            return true;
        }
        if (layoutAttachment.hasPendingBindings()) {
            return true;
        }
        if (layoutAudioAttachment.hasPendingBindings()) {
            return true;
        }
        if (layoutPdfAttachment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 30 and 29 are the variable ids for menuType and listener; any other id leaves state
     * untouched and returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under id 30;
            // the same holds for id 29 below.
            setMenuType((com.britebex.app.desk.homepage.v2.enums.MenuType) variable);
        }
        else if (29 == variableId) {
            setListener((com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x20 is set, and executeBindings reads mMenuType only after
     * taking the flags, so the next pass sees it. notifyPropertyChanged(30) informs observers of
     * this binding, and null is allowed: it hides mboundView1 and tvCustomer and shows
     * mboundView6.
     */
    @Override
    public void setMenuType(@Nullable com.britebex.app.desk.homepage.v2.enums.MenuType MenuType) {
        this.mMenuType = MenuType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reruns only the click-wiring block; passing null clears the click handler on all
     * twelve wired views at the next pass.
     */
    @Override
    public void setListener(@Nullable com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding so each child runs under the same lifecycle as
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        layEmployee.setLifecycleOwner(lifecycleOwner);
        layoutAttachment.setLifecycleOwner(lifecycleOwner);
        layoutAudioAttachment.setLifecycleOwner(lifecycleOwner);
        layoutPdfAttachment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot of the observed object: 0 is header, 1 layEmployee, and 2 to 4 the
     * three attachment bindings; unknown ids return false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
            case 1 :
                return onChangeLayEmployee((com.britebex.app.desk.databinding.RowEmployeeListBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAudioAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPdfAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other field id returns false and
     * schedules nothing. The bit keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeHeader(com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to layEmployee, using bit 0x2.
     */
    private boolean onChangeLayEmployee(com.britebex.app.desk.databinding.RowEmployeeListBinding LayEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the first attachment binding (local field 2), using bit 0x4.
     */
    private boolean onChangeLayoutAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 uses bit 0x8 under the same fieldId 0 rule.
     */
    private boolean onChangeLayoutAudioAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutAudioAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 uses bit 0x10 under the same fieldId 0 rule.
     */
    private boolean onChangeLayoutPdfAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutPdfAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter called while this pass runs sets
     * fresh bits and gets a pass of its own instead of being lost. Both variables are then read
     * once into locals, and each block runs only when its mask overlaps the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowEmployeeListAssignEmployeeList2Visibility = 0;
        int layoutAssigneeAssignTicketVisibility3 = 0;
        // A value stored after the flags were cleared but before this read is applied now, and its
        // new bit only causes one more pass that repeats the same values.
        com.britebex.app.desk.homepage.v2.enums.MenuType menuType = mMenuType;
        com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener listener = mListener;
        // Both booleans start false, which is exactly what a null menuType produces further down.
        boolean listenerSubscribeServiceBoard = false;
        boolean listenerPublishServiceBoard = false;
        android.view.View.OnClickListener listenerOnClickPriorityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickLocationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickAudioRecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickCategoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickDueDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickAddVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickCustomerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickAddImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickSubCategoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickEmployeeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickAddPdfAndroidViewViewOnClickListener = null;

        // 0xa0 combines the menuType bit (0x20) with invalidate-all (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {


                // A null menuType skips both reads and leaves both booleans false.
                if (menuType != null) {
                    // read menuType.subscribeServiceBoard()
                    listenerSubscribeServiceBoard = menuType.subscribeServiceBoard();
                    // read menuType.publishServiceBoard()
                    listenerPublishServiceBoard = menuType.publishServiceBoard();
                }
            // Bits 0x100 to 0x800 record which branch each visibility choice took, and they exist
            // only in the local copy. For example, subscribeServiceBoard() true sets 0x200 and
            // makes mboundView6 GONE, while false sets 0x100 and makes it VISIBLE.
            if((dirtyFlags & 0xa0L) != 0) {
                if(listenerSubscribeServiceBoard) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // After this check the same boolean is inverted in place, so from then on true means
            // publishServiceBoard() returned false. For example, publish true yields VISIBLE for
            // mboundView1 and tvCustomer, while publish false or a null menuType yields GONE.
            if((dirtyFlags & 0xa0L) != 0) {
                if(listenerPublishServiceBoard) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !menuType.publishServiceBoard()
                listenerPublishServiceBoard = !listenerPublishServiceBoard;


                // read menuType.subscribeServiceBoard() ? View.GONE : View.VISIBLE
                rowEmployeeListAssignEmployeeList2Visibility = ((listenerSubscribeServiceBoard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !menuType.publishServiceBoard() ? View.GONE : View.VISIBLE
                layoutAssigneeAssignTicketVisibility3 = ((listenerPublishServiceBoard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc0 combines the listener bit (0x40) with invalidate-all; with a null listener every
        // handler local stays null.
        if ((dirtyFlags & 0xc0L) != 0) {



                // Each handler object is created on first use and kept in its field; setValue
                // swaps the target and returns the same object, so later listener changes reuse
                // the eleven objects instead of allocating new ones.
                if (listener != null) {
                    // read callback(listener::onClickPriority)
                    listenerOnClickPriorityAndroidViewViewOnClickListener = (((mListenerOnClickPriorityAndroidViewViewOnClickListener == null) ? (mListenerOnClickPriorityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickPriorityAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickLocation)
                    listenerOnClickLocationAndroidViewViewOnClickListener = (((mListenerOnClickLocationAndroidViewViewOnClickListener == null) ? (mListenerOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickLocationAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickAudioRecord)
                    listenerOnClickAudioRecordAndroidViewViewOnClickListener = (((mListenerOnClickAudioRecordAndroidViewViewOnClickListener == null) ? (mListenerOnClickAudioRecordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickAudioRecordAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickCategory)
                    listenerOnClickCategoryAndroidViewViewOnClickListener = (((mListenerOnClickCategoryAndroidViewViewOnClickListener == null) ? (mListenerOnClickCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickCategoryAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickDueDate)
                    listenerOnClickDueDateAndroidViewViewOnClickListener = (((mListenerOnClickDueDateAndroidViewViewOnClickListener == null) ? (mListenerOnClickDueDateAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerOnClickDueDateAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickAddVideo)
                    listenerOnClickAddVideoAndroidViewViewOnClickListener = (((mListenerOnClickAddVideoAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddVideoAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mListenerOnClickAddVideoAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickCustomer)
                    listenerOnClickCustomerAndroidViewViewOnClickListener = (((mListenerOnClickCustomerAndroidViewViewOnClickListener == null) ? (mListenerOnClickCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mListenerOnClickCustomerAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickAddImage)
                    listenerOnClickAddImageAndroidViewViewOnClickListener = (((mListenerOnClickAddImageAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mListenerOnClickAddImageAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickSubCategory)
                    listenerOnClickSubCategoryAndroidViewViewOnClickListener = (((mListenerOnClickSubCategoryAndroidViewViewOnClickListener == null) ? (mListenerOnClickSubCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mListenerOnClickSubCategoryAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickEmployee)
                    listenerOnClickEmployeeAndroidViewViewOnClickListener = (((mListenerOnClickEmployeeAndroidViewViewOnClickListener == null) ? (mListenerOnClickEmployeeAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mListenerOnClickEmployeeAndroidViewViewOnClickListener).setValue(listener));
                    // read callback(listener::onClickAddPdf)
                    listenerOnClickAddPdfAndroidViewViewOnClickListener = (((mListenerOnClickAddPdfAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddPdfAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mListenerOnClickAddPdfAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Handlers are set even when null, so a null listener removes clicks from all twelve
        // views; the employee handler is attached to both mboundView8 and tvAssignee.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ivAddImage.setOnClickListener(listenerOnClickAddImageAndroidViewViewOnClickListener);
            this.ivAddPdf.setOnClickListener(listenerOnClickAddPdfAndroidViewViewOnClickListener);
            this.ivAddVideo.setOnClickListener(listenerOnClickAddVideoAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(listenerOnClickAudioRecordAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(listenerOnClickEmployeeAndroidViewViewOnClickListener);
            this.tvAssignee.setOnClickListener(listenerOnClickEmployeeAndroidViewViewOnClickListener);
            this.tvCategory.setOnClickListener(listenerOnClickCategoryAndroidViewViewOnClickListener);
            this.tvCustomer.setOnClickListener(listenerOnClickCustomerAndroidViewViewOnClickListener);
            this.tvDueDate.setOnClickListener(listenerOnClickDueDateAndroidViewViewOnClickListener);
            this.tvLocation.setOnClickListener(listenerOnClickLocationAndroidViewViewOnClickListener);
            this.tvPriority.setOnClickListener(listenerOnClickPriorityAndroidViewViewOnClickListener);
            this.tvSubCategory.setOnClickListener(listenerOnClickSubCategoryAndroidViewViewOnClickListener);
        }
        // mboundView1 and tvCustomer share one visibility value tied to publishServiceBoard(),
        // while mboundView6 follows subscribeServiceBoard().
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView1.setVisibility(layoutAssigneeAssignTicketVisibility3);
            this.mboundView6.setVisibility(rowEmployeeListAssignEmployeeList2Visibility);
            this.tvCustomer.setVisibility(layoutAssigneeAssignTicketVisibility3);
        }
        // Runs on every pass whatever bits were taken, so each included binding applies its own
        // pending changes in the same pass as this layout.
        executeBindingsOn(header);
        executeBindingsOn(layEmployee);
        executeBindingsOn(layoutAttachment);
        executeBindingsOn(layoutAudioAttachment);
        executeBindingsOn(layoutPdfAttachment);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the target listener and lives in a class-level object, so one handler can serve
         * many binding passes.
         */
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        /**
         * Returns null for a null target, so the view is left without a click handler; otherwise
         * it returns this same object.
         */
        public OnClickListenerImpl setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickPriority(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onClickLocation; it is wired only to
     * tvLocation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl1 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLocation(arg0); 
        }
    }
    /**
     * Forwards to onClickAddPdf and is wired to ivAddPdf.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl10 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAddPdf(arg0); 
        }
    }
    /**
     * Forwards to onClickAudioRecord and is wired to the slot 14 container, mboundView14.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl2 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAudioRecord(arg0); 
        }
    }
    /**
     * Forwards to onClickCategory for tvCategory.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl3 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickCategory(arg0); 
        }
    }
    /**
     * Forwards to onClickDueDate for tvDueDate.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl4 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickDueDate(arg0); 
        }
    }
    /**
     * Forwards to onClickAddVideo for ivAddVideo.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl5 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAddVideo(arg0); 
        }
    }
    /**
     * Forwards to onClickCustomer for tvCustomer, which can also be hidden when
     * publishServiceBoard() is false.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl6 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickCustomer(arg0); 
        }
    }
    /**
     * Forwards to onClickAddImage for ivAddImage.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl7 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAddImage(arg0); 
        }
    }
    /**
     * Forwards to onClickSubCategory for tvSubCategory.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl8 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSubCategory(arg0); 
        }
    }
    /**
     * Forwards to onClickEmployee and is the only handler attached to two views, mboundView8 and
     * tvAssignee, so the listener tells them apart by the view it receives.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value;
        public OnClickListenerImpl9 setValue(com.britebex.app.desk.addtickets.interfaces.AddTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickEmployee(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): layEmployee
        flag 2 (0x4L): layoutAttachment
        flag 3 (0x8L): layoutAudioAttachment
        flag 4 (0x10L): layoutPdfAttachment
        flag 5 (0x20L): menuType
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
        flag 8 (0x100L): com.britebex.app.desk.homepage.v2.enums.MenuType.subscribeServiceBoard()? View.GONE : View.VISIBLE
        flag 9 (0x200L): com.britebex.app.desk.homepage.v2.enums.MenuType.subscribeServiceBoard()? View.GONE : View.VISIBLE
        flag 10 (0x400L): !com.britebex.app.desk.homepage.v2.enums.MenuType.publishServiceBoard()? View.GONE : View.VISIBLE
        flag 11 (0x800L): !com.britebex.app.desk.homepage.v2.enums.MenuType.publishServiceBoard()? View.GONE : View.VISIBLE
    flag mapping end*/
}
