/*
 * Implements the note-screen binding: it maps the inflated view tree into fields, tracks changes
 * in a bit set, and pushes values into the views when the library calls executeBindings. The
 * setters OR a bit into mDirtyFlags under the object lock and request a rebind. Field-change
 * callbacks only OR a bit, and invalidateAll replaces the flags with the full bit. executeBindings
 * snapshots and clears those bits, then updates only the views whose masks intersect them. The
 * notes text flows both ways: viewModel.notes is written into edtNotes, and an inverse listener
 * copies user edits back into that field.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 14 view slots. Slot 0, the root, includes the header layout at slot 9, and
        // slots 6, 7 and 8 each include a layout_attachment at slots 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {9},
            new int[] {R.layout.layout_header_with_cross});
        sIncludes.setIncludes(6, 
            new String[] {"layout_attachment"},
            new int[] {10},
            new int[] {R.layout.layout_attachment});
        sIncludes.setIncludes(7, 
            new String[] {"layout_attachment"},
            new int[] {11},
            new int[] {R.layout.layout_attachment});
        sIncludes.setIncludes(8, 
            new String[] {"layout_attachment"},
            new int[] {12},
            new int[] {R.layout.layout_attachment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the audio icon's id to slot 13, the last of the 14, so the constructor can pass
        // bindings[13] as ivAddAudio. It is the only mapped view here that is not also given
        // setTag(null).
        sViewsWithIds.put(R.id.iv_add_audio, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout at slot 4 receives the audio-record click handler. ivAddAudio gets no
     * listener of its own from this class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private OnClickListenerImpl mListenerOnClickAudioRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnClickAddImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickAddVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnClickAddPdfAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNotes);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.britebex.app.desk.add_note.viewmodels.AddNoteVM viewModel = mViewModel;
            // viewModel.notes
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    // Setting the field notifies its observers. This binding observes it through
                    // slot 0, so the write marks flag 0x1 and schedules a rebind back into
                    // edtNotes.
                    viewModelNotes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x80 before
     * any bind runs.
     */
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root using the include and id tables and fills a 14-element array,
     * indexed as in those tables. The private constructor then unpacks that array.
     */
    public ActivityAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding watches, matching onFieldChange
        // cases 0 to 4. Slots map as follows: edtNotes is 1, ivAddImage is 2, ivAddVideo is 3 and
        // ivAddPdf is 5.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[10]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[11]
            , (com.britebex.app.desk.databinding.LayoutAttachmentBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.edtNotes.setTag(null);
        setContainedBinding(this.header);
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
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings sets the text,
        // installs the text watcher and wires the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x80 alone triggers every branch: 0x80 & 0xa0 and 0x80
        // & 0xc1 are both non-zero. The included bindings are then invalidated too, so they also
        // rebind in full.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        layoutAttachment.invalidateAll();
        layoutAudioAttachment.invalidateAll();
        layoutPdfAttachment.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any included binding has unapplied changes. The local check
     * reads the flags under the same lock the setters use.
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
     * Dispatches a generic variable write by id: 29 goes to the listener, 41 to the view model,
     * and any other id returns false to signal the write was not handled. A value of the wrong
     * type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setListener((com.britebex.app.desk.addtickets.interfaces.AddMediaListener) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.britebex.app.desk.add_note.viewmodels.AddNoteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x20 and notifies property 29. Only the click wiring reacts, because 0x20 falls
     * inside mask 0xa0 but not 0xc1.
     */
    public void setListener(@Nullable com.britebex.app.desk.addtickets.interfaces.AddMediaListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * For example, a dirty value of 0x40 gives 0x40 & 0xc1 = 0x40, so the notes text is reread.
     * Meanwhile 0x40 & 0xa0 = 0, so the click listeners are left untouched.
     */
    public void setViewModel(@Nullable com.britebex.app.desk.add_note.viewmodels.AddNoteVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each included binding, so all four share this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.layoutAttachment.setLifecycleOwner(lifecycleOwner);
        this.layoutAudioAttachment.setLifecycleOwner(lifecycleOwner);
        this.layoutPdfAttachment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed slot to its handler: slot 0 is viewModel.notes and slots 1
     * to 4 are the included bindings. Unknown slots return false, which tells the base class no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAudioAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPdfAttachment((com.britebex.app.desk.databinding.LayoutAttachmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, marking flag 0x1. Any other id returns false and leaves
     * the flags as they are. The four handlers below follow the same rule with flags 0x2 to 0x10.
     */
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.app.desk.databinding.LayoutHeaderWithCrossBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAudioAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutAudioAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPdfAttachment(com.britebex.app.desk.databinding.LayoutAttachmentBinding LayoutPdfAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. Changes that arrive during the bind then
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables into locals once, so the whole pass uses a single consistent pair
        // even if a setter runs meanwhile.
        com.britebex.app.desk.addtickets.interfaces.AddMediaListener listener = mListener;
        com.britebex.app.desk.add_note.viewmodels.AddNoteVM viewModel = mViewModel;
        java.lang.String viewModelNotesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        com.britebex.app.desk.databinding.ActivityAddNoteBindingImpl.OnClickListenerImpl ivAudioRecordAndroidViewViewOnClickListener = null;
        com.britebex.app.desk.databinding.ActivityAddNoteBindingImpl.OnClickListenerImpl1 ivAddImageAndroidViewViewOnClickListener = null;
        com.britebex.app.desk.databinding.ActivityAddNoteBindingImpl.OnClickListenerImpl2 ivAddVideoAndroidViewViewOnClickListener = null;
        com.britebex.app.desk.databinding.ActivityAddNoteBindingImpl.OnClickListenerImpl3 ivAddPdfAndroidViewViewOnClickListener = null;

        // Runs on a listener change or a full invalidation. With a null listener the four locals
        // stay null, so the views below are given null click listeners.
        if ((dirtyFlags & 0xa0L) != 0) {



                // Each stub is created lazily; setValue then points it at the current listener and
                // returns the stub itself.
                if (listener != null) {
                    // read listener::onClickAudioRecord
                    ivAudioRecordAndroidViewViewOnClickListener = (((mListenerOnClickAudioRecordAndroidViewViewOnClickListener == null) ? (mListenerOnClickAudioRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAudioRecordAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickAddImage
                    ivAddImageAndroidViewViewOnClickListener = (((mListenerOnClickAddImageAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickAddImageAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickAddVideo
                    ivAddVideoAndroidViewViewOnClickListener = (((mListenerOnClickAddVideoAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddVideoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickAddVideoAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickAddPdf
                    ivAddPdfAndroidViewViewOnClickListener = (((mListenerOnClickAddPdfAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddPdfAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickAddPdfAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Rereads the notes when the field fired (0x1), the view model changed (0x40) or
        // everything is invalid (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                // Registers viewModel.notes in observable slot 0, so later sets on it arrive in
                // onFieldChange case 0. Passing null, when there is no view model or notes field,
                // drops the previous registration.
                updateRegistration(0, viewModelNotes);


                if (viewModelNotes != null) {
                    // read viewModel.notes.get()
                    viewModelNotesGet = viewModelNotes.get();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writes null text when there is no view model or notes field, or when the field
            // itself holds null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNotes, viewModelNotesGet);
        }
        // Installs the inverse watcher only on a full invalidation, so it is set once after
        // construction and not reattached on ordinary changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNotesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ivAddImage.setOnClickListener(ivAddImageAndroidViewViewOnClickListener);
            this.ivAddPdf.setOnClickListener(ivAddPdfAndroidViewViewOnClickListener);
            this.ivAddVideo.setOnClickListener(ivAddVideoAndroidViewViewOnClickListener);
            // The audio-record handler goes on the RelativeLayout at slot 4, not on ivAddAudio.
            this.mboundView4.setOnClickListener(ivAudioRecordAndroidViewViewOnClickListener);
        }
        // Runs the pending bindings of each included layout after this binding's own views are
        // updated.
        executeBindingsOn(header);
        executeBindingsOn(layoutAttachment);
        executeBindingsOn(layoutAudioAttachment);
        executeBindingsOn(layoutPdfAttachment);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.AddMediaListener value;
        /**
         * Returns null for a null listener. executeBindings then gives the view no listener at
         * all, rather than a stub whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.britebex.app.desk.addtickets.interfaces.AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the listener's audio-record callback.
            this.value.onClickAudioRecord(arg0); 
        }
    }
    /**
     * Follows the same pattern as the audio stub; each stub class fixes which AddMediaListener
     * callback it calls, and this one calls onClickAddImage.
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
     * Forwards clicks to onClickAddVideo and follows the same null-listener rule in setValue.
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
     * Forwards clicks to onClickAddPdf and follows the same null-listener rule in setValue.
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
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): header
        flag 2 (0x4L): layoutAudioAttachment
        flag 3 (0x8L): layoutAttachment
        flag 4 (0x10L): layoutPdfAttachment
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
