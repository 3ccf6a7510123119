/*
 * Implements the ticket file row binding by recording changed bound values in a bit mask and
 * applying them to the views in one later pass. Each setter stores its value, sets its dirty bit
 * under the instance lock and asks for a rebind. executeBindings takes and clears the mask, then
 * derives from the model the attachment icon, the file name and the description with its
 * visibility. The root layout's click listener is wired once on the initial bind and hands the
 * current model to the current FileClickListener.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.desk.R;

public class RowTicketDetailsFileBindingImpl extends RowTicketDetailsFileBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two audio and detail layouts carry no binding tag, so they are mapped by id to slots
        // 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio, 4);
        sViewsWithIds.put(R.id.ll_detail, 5);
    }
    // dirty bits: 0x1 model, 0x2 listener, 0x4 initial bind
    private long mDirtyFlags = -1L;
    /**
     * The row's root LinearLayout, which receives the click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once with source id 1 and reused across binds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public RowTicketDetailsFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 ivAttachmentType, 2 tvFileName, 3 tvDesc, and 4 and 5 for the
        // id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowTicketDetailsFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find the tagged views; the two id-mapped layouts are left as
        // they are.
        this.ivAttachmentType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit 0x4, which through the 0x5 mask also forces the
                // model branch on the first pass.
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

    /**
     * Id 31 goes to setModel and 29 to setListener; any other id is ignored and the method returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setModel((com.britebex.app.desk.ticket_listing.models.TicketDetailsFileData) variable);
        }
        else if (29 == variableId) {
            setListener((com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter.FileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.britebex.app.desk.ticket_listing.models.TicketDetailsFileData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setListener(@Nullable com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter.FileClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs mid-pass causes
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        com.britebex.app.desk.ticket_listing.models.TicketDetailsFileData model = mModel;
        boolean modelDescriptionNull = false;
        com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse.Attachment modelFileTabAttachmentNameModelFileTabAttachmentVar = null;
        com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter.FileClickListener listener = mListener;
        int stringValueModelIsFileTabAttachmentAttachmentIcon = 0;
        java.lang.String modelFileTabAttachmentName = null;
        com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse.Attachment modelFileTabAttachment = null;
        int modelDescriptionNullViewGONEViewVISIBLE = 0;

        // Mask 0x5 means the model changed or this is the initial bind; setListener alone gives
        // 0x2, and 0x2 & 0x5 = 0 leaves every view unchanged.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, description, attachment and name all stay null and the icon
                // stays 0.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.fileTabAttachment
                    modelFileTabAttachment = model.getFileTabAttachment();
                    // read model.fileTabAttachment
                    modelFileTabAttachmentNameModelFileTabAttachmentVar = model.getFileTabAttachment();
                }


                // read model.description == null
                modelDescriptionNull = (modelDescription) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDescriptionNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.description == null ? View.GONE : View.VISIBLE
                modelDescriptionNullViewGONEViewVISIBLE = ((modelDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read model.fileTabAttachment != null ? model.fileTabAttachment.attachmentIcon : 0
                stringValueModelIsFileTabAttachmentAttachmentIcon = ((modelFileTabAttachment != null) ? (modelFileTabAttachment.getAttachmentIcon()) : (0));

                // A model without an attachment leaves the name null, so tvFileName receives null
                // text.
                if (modelFileTabAttachmentNameModelFileTabAttachmentVar != null) {
                    // read model.fileTabAttachment.name
                    modelFileTabAttachmentName = modelFileTabAttachmentNameModelFileTabAttachmentVar.getName();
                }
        }
        // A null description hides tvDesc with GONE, removing its space; an empty but non-null
        // description keeps it VISIBLE with no text.
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon is 0 whenever the attachment is missing, whether the model or its
            // attachment is null.
            com.britebex.app.desk.homepage.v2.BindingAdapters.BindingAdapters.setImageResource(this.ivAttachmentType, stringValueModelIsFileTabAttachmentAttachmentIcon);
            this.tvDesc.setVisibility(modelDescriptionNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, modelFileTabAttachmentName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Wired only on the initial bind; every later click reads the model and listener
            // fields afresh.
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.britebex.app.desk.ticket_listing.models.TicketDetailsFileData model = mModel;
        com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter.FileClickListener listener = mListener;
        // listener callback
        if (listener != null) {
            // The model may be null; it is passed as held, and only a null listener skips the
            // call.
            listener.onFileClicked(model);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
