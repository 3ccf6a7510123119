/*
 * Binds the add-expense layout. It resolves every view and included layout from the inflated root
 * into an array, hands them to the parent constructor, and then tracks changes in a bitmask.
 * setListener and invalidateAll set bits and request a rebind. executeBindings later takes a
 * snapshot of the mask, clears it, wraps the current AddMediaListener in four reusable click
 * listeners, attaches them, and then runs the four nested bindings. Changes reported by the nested
 * bindings arrive through onFieldChange, which only marks bits.
 */
package com.britebex.app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class ActivityAddExpenseBindingImpl extends ActivityAddExpenseBinding {

    /**
     * Describes 16 binding slots: slot 0 (the root) includes the header layout at slot 8, and
     * slots 5, 6 and 7 each include one copy of the attachment layout, at slots 9, 10 and 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, each placed at a fixed slot, e.g. the audio
     * icon at 15; the constructor reads those same slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {8},
            new int[] {R.layout.layout_header_with_cross});
        sIncludes.setIncludes(5, 
            new String[] {"layout_attachment"},
            new int[] {9},
            new int[] {R.layout.layout_attachment});
        sIncludes.setIncludes(6, 
            new String[] {"layout_attachment"},
            new int[] {10},
            new int[] {R.layout.layout_attachment});
        sIncludes.setIncludes(7, 
            new String[] {"layout_attachment"},
            new int[] {11},
            new int[] {R.layout.layout_attachment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_expense, 12);
        sViewsWithIds.put(R.id.edit_text_expense, 13);
        sViewsWithIds.put(R.id.edt_notes, 14);
        sViewsWithIds.put(R.id.iv_add_audio, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    // variables
    private OnClickListenerImpl1 mListenerOnClickAddImageAndroidViewViewOnClickListener;
    /**
     * The click listener wrappers are kept across rebinds, and only the listener they call is
     * replaced.
     */
    private OnClickListenerImpl2 mListenerOnClickAddVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickAddPdfAndroidViewViewOnClickListener;
    private OnClickListenerImpl mListenerOnClickAudioRecordAndroidViewViewOnClickListener;

    public ActivityAddExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-element array using sIncludes and
        // sViewsWithIds; the private constructor then picks each field out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: the four nested bindings, which onFieldChange
        // handles as ids 0 to 3. Slot 3 is a RelativeLayout kept only in mboundView3, which later
        // receives the audio click.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[9]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[10]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Registers each nested binding as contained, so it is tracked together with this one.
        setContainedBinding(this.header);
        // Clears the tags that the layout's binding markup left on these views once they have been
        // mapped into fields.
        this.ivAddImage.setTag(null);
        this.ivAddPdf.setTag(null);
        this.ivAddVideo.setTag(null);
        setContainedBinding(this.layoutAttachment);
        setContainedBinding(this.layoutAudioAttachment);
        setContainedBinding(this.layoutPdfAttachment);
        this.llAttachment.setTag(null);
        this.llAudioAttachment.setTag(null);
        this.llPdfAttachment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass assigns the click listeners
        // even when no listener has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, so earlier bits are replaced by 0x20, the
                // flag within the 0x30 mask in executeBindings that forces every click listener to
                // be reassigned.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated separately, and each keeps its own dirty state.
        header.invalidateAll();
        layoutAttachment.invalidateAll();
        layoutAudioAttachment.invalidateAll();
        layoutPdfAttachment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or any nested binding still has
            // work; the lock guards mDirtyFlags against a concurrent setListener or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same id that setListener passes to notifyPropertyChanged; any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (29 == variableId) {
            setListener((com.britebex.app.desk.addtickets.interfaces.AddMediaListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.britebex.app.desk.addtickets.interfaces.AddMediaListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets the listener bit 0x10, which lies inside the 0x30 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each nested binding so they all follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        layoutAttachment.setLifecycleOwner(lifecycleOwner);
        layoutAudioAttachment.setLifecycleOwner(lifecycleOwner);
        layoutPdfAttachment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 follow the order the nested bindings were registered (header, audio
        // attachment, attachment, PDF attachment); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAudioAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPdfAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 counts, and it sets bit 0x1 for the header. Bits 0x1 to 0x8
                    // lie outside the 0x30 mask, so they only make this binding dirty; the nested
                    // bindings run on every pass regardless.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAudioAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutAudioAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPdfAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutPdfAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setListener arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.addtickets.interfaces.AddMediaListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAudioRecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickAddImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 listenerOnClickAddVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 listenerOnClickAddPdfAndroidViewViewOnClickListener = null;

        // 0x30 covers the listener bit 0x10 and the invalidate-all bit 0x20. With a null listener
        // the four locals stay null, and the next block clears any click listeners set before.
        if ((dirtyFlags & 0x30L) != 0) {



                // Each wrapper is created once and then reused, with setValue pointing it at the
                // current listener. For example, after setListener(a) and then setListener(b), the
                // same OnClickListenerImpl instance now calls b.
                if (listener != null) {
                    // read listener::onClickAudioRecord
                    listenerOnClickAudioRecordAndroidViewViewOnClickListener = (((mListenerOnClickAudioRecordAndroidViewViewOnClickListener == null) ? (mListenerOnClickAudioRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAudioRecordAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickAddImage
                    listenerOnClickAddImageAndroidViewViewOnClickListener = (((mListenerOnClickAddImageAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickAddImageAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickAddVideo
                    listenerOnClickAddVideoAndroidViewViewOnClickListener = (((mListenerOnClickAddVideoAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddVideoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickAddVideoAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickAddPdf
                    listenerOnClickAddPdfAndroidViewViewOnClickListener = (((mListenerOnClickAddPdfAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddPdfAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickAddPdfAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivAddImage.setOnClickListener(listenerOnClickAddImageAndroidViewViewOnClickListener);
            this.ivAddPdf.setOnClickListener(listenerOnClickAddPdfAndroidViewViewOnClickListener);
            this.ivAddVideo.setOnClickListener(listenerOnClickAddVideoAndroidViewViewOnClickListener);
            // The audio recording click goes to the RelativeLayout in slot 3, not to ivAddAudio,
            // which gets no listener here.
            this.mboundView3.setOnClickListener(listenerOnClickAudioRecordAndroidViewViewOnClickListener);
        }
        // The nested bindings run on every pass, whatever bits were set.
        executeBindingsOn(header);
        executeBindingsOn(layoutAttachment);
        executeBindingsOn(layoutAudioAttachment);
        executeBindingsOn(layoutPdfAttachment);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;
        /**
         * Returns null for a null listener, so the view gets no click handler; otherwise it
         * returns itself for direct use in setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickAudioRecord. executeBindings calls setValue only
            // with a non-null listener, so value is set whenever this instance is attached.
            this.value.onClickAudioRecord(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickAddImage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;
        public OnClickListenerImpl1 setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddImage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickAddVideo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;
        public OnClickListenerImpl2 setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddVideo(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickAddPdf.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;
        public OnClickListenerImpl3 setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddPdf(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): layoutAudioAttachment
        flag 2 (0x4L): layoutAttachment
        flag 3 (0x8L): layoutPdfAttachment
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
