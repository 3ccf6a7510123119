/*
 * Implements the single-selection list row binding by recording changed bound values in a bit mask
 * and applying them in one later pass. Each setter stores its value, sets its dirty bit under the
 * instance lock and asks for a rebind. executeBindings takes and clears the mask, then shows the
 * model's title and shows or removes the check image according to its selection state. A click on
 * the inner layout reports the model's id and title to the listener, provided both a listener and
 * a model are set.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTitleListBindingImpl extends RowTitleListBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because every bound view is found through its tag; no layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 model, 0x2 listener, 0x4 initial bind
    private long mDirtyFlags = -1L;
    /**
     * Two nested layouts: slot 0 is the root, and slot 1 is the inner layout that takes clicks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Built once with source id 1 and reused across binds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RowTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 and 1 are the layouts, 2 userName and 3 imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit 0x4, which also forces the model branch through
                // the 0x5 mask.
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
     * Id 31 goes to setModel and 29 to setListener; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setModel((com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler) variable);
        }
        else if (29 == variableId) {
            setListener((com.britebex.app.desk.addtickets.interfaces.SingleSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setListener(@Nullable com.britebex.app.desk.addtickets.interfaces.SingleSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs mid-pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler model = mModel;
        boolean modelIsSelected = false;
        int modelIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String modelTitle = null;
        com.britebex.app.desk.addtickets.interfaces.SingleSelectionListener listener = mListener;

        // Runs when the model changed (0x1) or on the initial bind (0x4); a listener change alone,
        // 0x2, updates no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the title is null and the image is removed, since the
                // selection state stays false.
                if (model != null) {
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                    // read model.title
                    modelTitle = model.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.isSelected ? View.VISIBLE : View.GONE
                modelIsSelectedViewVISIBLEViewGONE = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE, unlike INVISIBLE, frees the image's space, so unselected rows lay out as if they
        // had no image.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached to the inner layout, not the root, so only that area responds to clicks;
            // wired once on the initial bind.
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler model = mModel;
        com.britebex.app.desk.addtickets.interfaces.SingleSelectionListener listener = mListener;
        // listener callback
        if (listener != null) {
                    // A click does nothing when the model is null, even if a listener is set.
                    boolean modelNotNull = model != null;
            if (modelNotNull) {
                // Reads id and title from the model at click time, so they reflect the model's
                // current state rather than the last bind.
                listener.onCheck(model.getId(), model.getTitle());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
