/*
 * Implements the intro pager item binding. setImageId records the change in a bit mask and
 * schedules a rebind. executeBindings later reads and clears the mask, turns the id into a
 * Drawable through the root view's Context and passes it to a shared BindingAdapters method for
 * the ImageView. Bit 0x1 marks the image id and bit 0x4 marks a full invalidation, and every read
 * or write of the mask happens under the instance lock.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutIntroScreenPagerItemBindingImpl extends LayoutIntroScreenPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutIntroScreenPagerItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a one-slot array, and slot 0 holds the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutIntroScreenPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag that marked the view for mapBindings.
        this.ivIntro.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current image id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; the result, 0x4, still passes the
                // 0x5 test in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setImageId passes to notifyPropertyChanged; any unknown id returns
        // false and changes nothing.
        if (5 == variableId) {
            setImageId((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setIntroScreenViewModel((com.britebex.app.desk.viewmodels.IntroScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageId(@Nullable java.lang.Integer ImageId) {
        // Example: from a clean mask this leaves it at 0x1, and 0x1 & 0x5 is nonzero, so the next
        // executeBindings reloads the drawable.
        this.mImageId = ImageId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIntroScreenViewModel(@Nullable com.britebex.app.desk.viewmodels.IntroScreenViewModel IntroScreenViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mIntroScreenViewModel = IntroScreenViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (a count of 0 goes to super), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter running during binding
            // sets fresh bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageId = mImageId;
        android.graphics.drawable.Drawable imageIdDrawable = null;

        // A null id unboxes to 0 through safeUnbox before the Drawable lookup.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read ViewDataBinding.safeUnbox(imageId)
                    int imageIdInt = androidx.databinding.ViewDataBinding.safeUnbox(imageId);
                    // read getRoot().getContext().getDrawable(imageIdInt)
                    imageIdDrawable = getRoot().getContext().getDrawable(imageIdInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Guarded by the same bits as the lookup, so the adapter gets the drawable that was
            // just resolved.
            com.britebex.app.desk.homepage.v2.BindingAdapters.BindingAdapters.setImageDrawable(this.ivIntro, imageIdDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
