/*
 * Binds a header layout whose one variable, a CrossHeaderListener, drives the cross icon's click
 * handler. setViewListener, or setVariable with id 40, stores the listener, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * flags under the lock. If either bit was set, it routes ivCross clicks to the listener's onClose
 * through one cached OnClickListenerImpl.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class LayoutCrossHeaderBindingImpl extends LayoutCrossHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id; slot 1, the cross icon, has a binding expression and is
        // mapped through its tag, which the constructor clears.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewListenerOnCloseAndroidViewViewOnClickListener;

    public LayoutCrossHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCrossHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCross.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (40 == variableId) {
            setViewListener((com.britebex.app.desk.addtickets.interfaces.CrossHeaderListener) variable);
        }
        else {
            // Ids other than 40 are reported as not handled. A non-listener object passed for 40
            // fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewListener(@Nullable com.britebex.app.desk.addtickets.interfaces.CrossHeaderListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the change. requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(40);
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
            // Copying and zeroing under the lock means a listener set while this pass runs leaves
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.addtickets.interfaces.CrossHeaderListener viewListener = mViewListener;
        android.view.View.OnClickListener viewListenerOnCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves the click listener null, so the setter below removes any
            // earlier handler. For example, setViewListener(null) sets 0x1, 0x1 & 0x3 is nonzero,
            // and ivCross ends with no click listener.
            if (viewListener != null) {
                // read viewListener::onClose
                viewListenerOnCloseAndroidViewViewOnClickListener = (((mViewListenerOnCloseAndroidViewViewOnClickListener == null) ? (mViewListenerOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewListenerOnCloseAndroidViewViewOnClickListener).setValue(viewListener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCross.setOnClickListener(viewListenerOnCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.app.desk.addtickets.interfaces.CrossHeaderListener value;
        /**
         * Returns itself, or null for a null value. The binding calls this only with a non-null
         * listener, so the same instance is reused and repointed across rebinds.
         */
        public OnClickListenerImpl setValue(com.britebex.app.desk.addtickets.interfaces.CrossHeaderListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClose of the listener last given to setValue.
            this.value.onClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewListener
        flag 1 (0x2L): null
    flag mapping end*/
}
