/*
 * Binds one employee row to an Employee model and an EmployeeListener. setModel and setListener
 * store their value, set bits 0x1 and 0x2 and schedule a rebind. executeBindings then writes the
 * name, title, image and selection mark from the model. Two click listeners, attached only on a
 * full invalidation, both call listener.onCheck with the model current at click time.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.desk.R;

public class RowEmployeeListBindingImpl extends RowEmployeeListBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_divider is found by id into slot 6 of the 7-slot bindings array and receives no
        // bound value.
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the row root and slot 1 an inner layout, and both receive a click listener. Slot 5
     * is the selection mark, VISIBLE only when the model is selected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source ids 1 and 2 identify these two callbacks in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public RowEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order passed to super must match the base constructor: image, title, user name,
     * divider.
     */
    private RowEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.britebex.app.desk.views.CircularImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.pivPeopleImage.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 2);
        // A full invalidation on creation makes the first pass fill every view and attach the
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4. That bit lies in the 0x5 mask, so the next pass rewrites the
     * views and also attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Id 31 selects setModel and id 29 selects setListener. Any other id returns false, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setModel((com.britebex.app.desk.addtickets.model.response.Employee) variable);
        }
        else if (29 == variableId) {
            setListener((com.britebex.app.desk.addtickets.interfaces.EmployeeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.britebex.app.desk.addtickets.model.response.Employee Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which is outside the 0x5 mask used for view updates, so changing only the
     * listener rewrites nothing. Clicks still use the new listener because they read mListener
     * when they happen.
     */
    @Override
    public void setListener(@Nullable com.britebex.app.desk.addtickets.interfaces.EmployeeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then recomputes only when the model changed
     * or on a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmpName = null;
        com.britebex.app.desk.addtickets.model.response.Employee model = mModel;
        com.britebex.app.desk.addtickets.interfaces.EmployeeListener listener = mListener;
        java.lang.String modelTitle = null;
        boolean modelIsSelected = false;
        int mboundView5 = 0;

        // With a null model, name and title stay null and isSelected stays false, so the selection
        // mark is GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.getEmpName()
                    modelEmpName = model.getEmpName();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isSelected() ? View.VISIBLE : View.GONE
                mboundView5 = (modelIsSelected) ? (0) : (8);
        }
        // Listeners are attached only when bit 0x4 is set, since each reads the current listener
        // and model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView5.setVisibility(mboundView5);
            // setUserImage receives the model itself, even when it is null.
            com.britebex.app.desk.homepage.v2.BindingAdapters.BindingAdapters.setUserImage(this.pivPeopleImage, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelEmpName);
        }
    }
    /**
     * Both source ids behave the same way: they read mListener and mModel now, and if a listener
     * is set, call onCheck with the model, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener
                com.britebex.app.desk.addtickets.interfaces.EmployeeListener listener = mListener;
                // model
                com.britebex.app.desk.addtickets.model.response.Employee model = mModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCheck(model);
                }
                break;
            }
            case 2: {
                // listener
                com.britebex.app.desk.addtickets.interfaces.EmployeeListener listener = mListener;
                // model
                com.britebex.app.desk.addtickets.model.response.Employee model = mModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCheck(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
