/*
 * Concrete binding for the close-icon header that routes clicks on ivCross and tvAdd to the
 * HeaderActionListener in mViewListener. setViewListener, or setVariable with id 40, stores the
 * listener, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * reads and clears the flags under the lock, refreshes two reusable click wrappers with the
 * current listener and installs them. When there is no listener it installs null on both views.
 * The dirty flags are the state shared between setters and rebinds, and every access to them is
 * synchronized on this.
 */
package com.britebex.app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener;

public class LayoutHeaderWithCrossBindingImpl extends LayoutHeaderWithCrossBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_title is mapped by id; ivCross and tvAdd fill slots 1 and 2 without an id entry,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewListenerOnApplyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewListenerOnCloseAndroidViewViewOnClickListener;

    public LayoutHeaderWithCrossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderWithCrossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on views that mapBindings matched without an id entry.
        this.ivCross.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, the full-invalidation bit;
                // executeBindings tests 0x3, so it reapplies the click handlers after either this
                // call or a listener change.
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
        // 40 is the variable id that setViewListener also passes to notifyPropertyChanged; any
        // other id is reported as unhandled by returning false.
        if (40 == variableId) {
            setViewListener((com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewListener(@Nullable HeaderActionListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            // OR-ing keeps any bits already pending, so a listener change made while a rebind is
            // scheduled is not lost.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing inside the lock means a setter running during the rest of this
            // method sets fresh bits and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderActionListener viewListener = mViewListener;
        OnClickListenerImpl viewListenerOnApplyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewListenerOnCloseAndroidViewViewOnClickListener = null;

        // Example: with flags 0x1 and a non-null listener both wrappers are updated; with a null
        // listener this block is skipped and both locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewListener != null) {
            // the click listener wrappers are created once and reused on every rebind
            if (mViewListenerOnApplyClickAndroidViewViewOnClickListener == null) {
                mViewListenerOnApplyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewListenerOnApplyClickAndroidViewViewOnClickListener = mViewListenerOnApplyClickAndroidViewViewOnClickListener.setValue(viewListener);
            if (mViewListenerOnCloseAndroidViewViewOnClickListener == null) {
                mViewListenerOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            viewListenerOnCloseAndroidViewViewOnClickListener = mViewListenerOnCloseAndroidViewViewOnClickListener.setValue(viewListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no listener both views receive a null click listener, which removes any handler
            // installed by an earlier rebind.
            this.ivCross.setOnClickListener(viewListenerOnCloseAndroidViewViewOnClickListener);
            this.tvAdd.setOnClickListener(viewListenerOnApplyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener value;
        public OnClickListenerImpl setValue(com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the view's listener
            // instead of installing a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on tvAdd to onApplyClick, passing the tapped view.
            value.onApplyClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener value;
        public OnClickListenerImpl1 setValue(com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on ivCross to onClose, passing the tapped view.
            value.onClose(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewListener
        flag 1 (0x2L): null
    flag mapping end*/
}
