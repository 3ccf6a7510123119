/*
 * Wires the change-status layout to its Java fields and keeps four click targets pointed at an
 * AddMediaListener. The constructor hands the superclass a 28-slot array that mapBindings fills.
 * It registers the header and three attachment layouts as child bindings, then calls invalidateAll
 * so that the first executeBindings pass runs in full. Setters and child-change callbacks record
 * pending work as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits, refreshes the click handlers when the listener or a full invalidation calls for it,
 * and then flushes every child binding.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class ActivityChangeStatusBindingImpl extends ActivityChangeStatusBinding {

    /**
     * Slot 0, the root, includes the header, whose binding goes to slot 8. Slots 5, 6 and 7 each
     * include one attachment layout, whose bindings go to slots 9, 10 and 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 28 here must match the count given to mapBindings, because both describe the same
        // bindings array, and slots 0 to 27 are all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"layout_header_with_cross"}, new int[]{8}, new int[]{R.layout.layout_header_with_cross});
        sIncludes.setIncludes(5, new String[]{"layout_attachment"}, new int[]{9}, new int[]{R.layout.layout_attachment});
        sIncludes.setIncludes(6, new String[]{"layout_attachment"}, new int[]{10}, new int[]{R.layout.layout_attachment});
        sIncludes.setIncludes(7, new String[]{"layout_attachment"}, new int[]{11}, new int[]{R.layout.layout_attachment});
        // Maps each view id to its slot, covering slots 12 to 27, so that mapBindings can place
        // these views in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rg, 12);
        sViewsWithIds.put(R.id.rg_status, 13);
        sViewsWithIds.put(R.id.rb_open, 14);
        sViewsWithIds.put(R.id.view_rb_open, 15);
        sViewsWithIds.put(R.id.rb_in_progress, 16);
        sViewsWithIds.put(R.id.view_rb_close, 17);
        sViewsWithIds.put(R.id.rb_close, 18);
        sViewsWithIds.put(R.id.ll_note_date_media, 19);
        sViewsWithIds.put(R.id.ll_note, 20);
        sViewsWithIds.put(R.id.edt_notes, 21);
        sViewsWithIds.put(R.id.ll_date, 22);
        sViewsWithIds.put(R.id.tv_label_date, 23);
        sViewsWithIds.put(R.id.tv_due_date, 24);
        sViewsWithIds.put(R.id.ll_expense, 25);
        sViewsWithIds.put(R.id.edit_text_expense, 26);
        sViewsWithIds.put(R.id.iv_add_audio, 27);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The relative layout at slot 3 has no public field; it only receives the audio-record click
     * handler.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * These wrappers are created lazily in executeBindings and kept across passes, so each later
     * pass only repoints them at the current listener.
     */
    private OnClickListenerImpl mListenerOnClickAudioRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickAddVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickAddImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickAddPdfAndroidViewViewOnClickListener;
    /**
     * Bits of pending work: 0x1 is the header, 0x2, 0x4 and 0x8 are the three attachment bindings,
     * 0x10 is the listener and 0x40 is a full invalidation. The value starts with all bits set
     * until invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root and fills a 28-entry array indexed by slot. The
        // private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityChangeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches the four cases in
        // onFieldChange: the header and the three attachment bindings.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[26]
                , (android.widget.EditText) bindings[21]
                , (com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) bindings[8]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[9]
                , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[10]
                , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioGroup) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[15]
        );
        // Registering the included bindings as contained ties their rebind requests to this
        // binding.
        setContainedBinding(this.header);
        // These tags served only to locate the views during mapping, so they are cleared
        // afterwards.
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
        // Attaches this binding to the root view so that DataBindingUtil can find it from that
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass installs all click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because executeBindings tests 0x50, which includes it. A full
            // pass therefore refreshes the click handlers even when the listener bit was never
            // set.
            mDirtyFlags = 0x40L;
        }
        // Each child keeps its own flags, so each one has to be invalidated as well.
        header.invalidateAll();
        layoutAttachment.invalidateAll();
        layoutAudioAttachment.invalidateAll();
        layoutPdfAttachment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so the check continues into all four included
        // bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 goes to setListener and id 41 to setViewModel. Any other id sets nothing and
        // returns false.
        if (29 == variableId) {
            setListener((com.britebex.app.desk.addtickets.interfaces.AddMediaListener) variable);
        } else if (41 == variableId) {
            setViewModel((com.britebex.app.desk.ticket_listing.viewmodels.ChangeStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.britebex.app.desk.addtickets.interfaces.AddMediaListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x10 is the listener bit, which executeBindings tests through the 0x50 mask.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of id 29, the same id that setVariable maps to the listener, then
        // schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.britebex.app.desk.ticket_listing.viewmodels.ChangeStatusViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included binding so that all of them observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.layoutAttachment.setLifecycleOwner(lifecycleOwner);
        this.layoutAudioAttachment.setLifecycleOwner(lifecycleOwner);
        this.layoutPdfAttachment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId indexes the four observed fields: 0 is the header and 1 to 3 are the
        // attachment bindings. A true result tells the base class that a rebind is needed, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
            case 1:
                return onChangeLayoutAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 2:
                return onChangeLayoutAudioAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 3:
                return onChangeLayoutPdfAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutAttachment, int fieldId) {
        // Same rule as onChangeHeader, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAudioAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutAudioAttachment, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPdfAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutPdfAttachment, int fieldId) {
        // Same rule, using bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // then sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local so that every handler in this pass uses the same
        // instance.
        com.britebex.app.desk.addtickets.interfaces.AddMediaListener listener = mListener;
        OnClickListenerImpl audioRecordClickListener = null;
        OnClickListenerImpl1 addVideoClickListener = null;
        OnClickListenerImpl2 addImageClickListener = null;
        OnClickListenerImpl3 addPdfClickListener = null;
        // 0x50 is the listener bit 0x10 plus the full bit 0x40. For example, after setListener the
        // flags hold 0x10, and 0x10 & 0x50 is nonzero, so the handlers are rebuilt. A header
        // change alone (0x1 & 0x50 = 0) skips this block.
        if ((dirtyFlags & 0x50L) != 0) {

            // With a null listener all four locals stay null.
            if (listener != null) {
                // read listener::onClickAudioRecord
                OnClickListenerImpl listenerOnClickAudioRecordAndroidViewViewOnClickListener = mListenerOnClickAudioRecordAndroidViewViewOnClickListener;
                // The wrapper is built once and cached in its field, and later passes reuse it.
                if (listenerOnClickAudioRecordAndroidViewViewOnClickListener == null) {
                    listenerOnClickAudioRecordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mListenerOnClickAudioRecordAndroidViewViewOnClickListener = listenerOnClickAudioRecordAndroidViewViewOnClickListener;
                }
                // setValue repoints the wrapper and returns it, because the listener is not null
                // in this branch.
                audioRecordClickListener = listenerOnClickAudioRecordAndroidViewViewOnClickListener.setValue(listener);
                // read listener::onClickAddVideo
                OnClickListenerImpl1 listenerOnClickAddVideoAndroidViewViewOnClickListener = mListenerOnClickAddVideoAndroidViewViewOnClickListener;
                if (listenerOnClickAddVideoAndroidViewViewOnClickListener == null) {
                    listenerOnClickAddVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mListenerOnClickAddVideoAndroidViewViewOnClickListener = listenerOnClickAddVideoAndroidViewViewOnClickListener;
                }
                addVideoClickListener = listenerOnClickAddVideoAndroidViewViewOnClickListener.setValue(listener);
                // read listener::onClickAddImage
                OnClickListenerImpl2 listenerOnClickAddImageAndroidViewViewOnClickListener = mListenerOnClickAddImageAndroidViewViewOnClickListener;
                if (listenerOnClickAddImageAndroidViewViewOnClickListener == null) {
                    listenerOnClickAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mListenerOnClickAddImageAndroidViewViewOnClickListener = listenerOnClickAddImageAndroidViewViewOnClickListener;
                }
                addImageClickListener = listenerOnClickAddImageAndroidViewViewOnClickListener.setValue(listener);
                // read listener::onClickAddPdf
                OnClickListenerImpl3 listenerOnClickAddPdfAndroidViewViewOnClickListener = mListenerOnClickAddPdfAndroidViewViewOnClickListener;
                if (listenerOnClickAddPdfAndroidViewViewOnClickListener == null) {
                    listenerOnClickAddPdfAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    mListenerOnClickAddPdfAndroidViewViewOnClickListener = listenerOnClickAddPdfAndroidViewViewOnClickListener;
                }
                addPdfClickListener = listenerOnClickAddPdfAndroidViewViewOnClickListener.setValue(listener);
            }

            // a null listener clears the click handlers
            this.ivAddImage.setOnClickListener(addImageClickListener);
            this.ivAddPdf.setOnClickListener(addPdfClickListener);
            this.ivAddVideo.setOnClickListener(addVideoClickListener);
            // The audio-record handler goes on the relative layout at slot 3, not on an image
            // view.
            this.mboundView3.setOnClickListener(audioRecordClickListener);
        }
        // Children are flushed on every pass, whatever bits were set, so pending work in any
        // included binding runs now.
        executeBindingsOn(header);
        executeBindingsOn(layoutAttachment);
        executeBindingsOn(layoutAudioAttachment);
        executeBindingsOn(layoutPdfAttachment);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;

        /**
         * Returns null for a null value, so no handler would be installed for it. Otherwise it
         * returns this same wrapper.
         */
        public OnClickListenerImpl setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the listener's onClickAudioRecord.
            value.onClickAudioRecord(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickAddVideo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;

        public OnClickListenerImpl1 setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAddVideo(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onClickAddImage.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;

        public OnClickListenerImpl2 setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAddImage(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onClickAddPdf.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;

        public OnClickListenerImpl3 setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAddPdf(arg0);
        }
    }
}
