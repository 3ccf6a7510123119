/*
 * Binds one row of an action list. setModel, setListener and setLastIndex each store a value,
 * raise their own dirty bit and request a rebind; executeBindings then writes the icon, name and
 * description from the TicketAction and hides the divider for the last row. The icon comes from
 * mapping the model's id to a TicketActionType and calling its getActionIcon. A click on the row's
 * LinearLayout goes through mCallback12 to _internalCallbackOnClick, which hands the current model
 * to the listener.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.desk.ticket_listing.constants.TicketActionType;

public class LayoutActionItemBindingImpl extends LayoutActionItemBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public LayoutActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each bound view: ivAction in slot 1 and mboundView0, 2, 3, 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; its bit 0x8 is the only one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone still passes both the 0x9 and 0xc masks, so the first pass
                // binds every view once.
                mDirtyFlags = 0x8L;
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
        // 31, 29 and 28 are the same ids the matching setters pass to notifyPropertyChanged; an
        // unknown id returns false.
        if (31 == variableId) {
            setModel((com.britebex.app.desk.ticket_listing.models.responses.TicketAction) variable);
        }
        else if (29 == variableId) {
            setListener((com.britebex.app.desk.ticket_listing.fragments.ActionDialogFragment.ActionListener) variable);
        }
        else if (28 == variableId) {
            setLastIndex((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.britebex.app.desk.ticket_listing.models.responses.TicketAction Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.britebex.app.desk.ticket_listing.fragments.ActionDialogFragment.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view depends on the listener, so bit 0x2 matches none of the masks in
            // executeBindings. A new listener takes effect on the next click, because the callback
            // reads mListener at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLastIndex(@Nullable java.lang.Boolean LastIndex) {
        this.mLastIndex = LastIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        com.britebex.app.desk.ticket_listing.models.responses.TicketAction model = mModel;
        int modelId = 0;
        boolean lastIndex = false;
        java.lang.String modelName = null;
        java.lang.Boolean lastIndexBoxed = mLastIndex;
        int dividerVisibility = 0;
        TicketActionType modelActionType = null;
        int modelGetActionIcon = 0;

        // 0x9 covers a model change (0x1) or the initial pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model, modelId stays 0 and is still passed to
                // TicketActionType.valueOf, whose result may be null; the null check below then
                // leaves the icon id at 0.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.id
                    modelId = model.getId();
                    // read model.name
                    modelName = model.getName();
                }


                // read com.britebex.app.desk.ticket_listing.constants.TicketActionType.valueOf(model.id)
                modelActionType = TicketActionType.valueOf(modelId);


                // read com.britebex.app.desk.ticket_listing.constants.TicketActionType.valueOf(model.id).getActionIcon()
                modelGetActionIcon = (modelActionType) != (null) ? modelActionType.getActionIcon() : 0;
        }
        // 0xc covers a lastIndex change (0x4) or the initial pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(lastIndex)
                lastIndex = androidx.databinding.ViewDataBinding.safeUnbox(lastIndexBoxed);
            // Bits 0x20 and 0x10 record which branch lastIndex took; no mask below tests them.
            if((dirtyFlags & 0xcL) != 0) {
                if(lastIndex) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lastIndex) ? View.GONE : View.VISIBLE
                dividerVisibility = ((lastIndex) ? (View.GONE) : (View.VISIBLE));
        }
        // Icon, name and description are all rewritten whenever the model changes, even if only
        // one of them differs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivAction.setImageResource(modelGetActionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the initial pass, since the callback reads mModel and mListener
            // when the click happens.
            this.mboundView2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, lastIndex true gives GONE, so the last row has no divider; a null
            // lastIndex unboxes to false and the divider stays VISIBLE.
            this.mboundView5.setVisibility(dividerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        com.britebex.app.desk.ticket_listing.models.responses.TicketAction model = mModel;
        // listener
        com.britebex.app.desk.ticket_listing.fragments.ActionDialogFragment.ActionListener listener = mListener;

        // Only the listener is checked for null; the model is passed on exactly as it is at click
        // time, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onActionItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: listener
        0x4L: lastIndex
        0x8L: initial binding
        0x10L / 0x20L: which branch safeUnbox(lastIndex) took
    */
}
