/*
 * Concrete binding for an image preview page that shows the image at mPosition in the view model's
 * URL list. Each setter, or setVariable with id 32 or 27, stores its value, sets its own dirty bit
 * and requests a rebind; invalidateAll sets bit 0x4. executeBindings clears the flags under the
 * lock. If any of the three bits was set, it resolves the URL through the view model, its list and
 * the chosen item, then passes the URL to BindingAdapters.loadImage.
 */
package com.britebex.app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.homepage.v2.BindingAdapters.BindingAdapters;
import com.britebex.app.desk.media_attachment.model.ImageUrl;
import com.britebex.app.desk.media_attachment.viewmodels.ImagePreviewVm;

import java.util.ArrayList;

public class LayoutImagePreviewPagerItemBindingImpl extends LayoutImagePreviewPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped because the only bound view is the root itself, which fills the
        // single slot.
        sViewsWithIds = null;
    }

    public LayoutImagePreviewPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutImagePreviewPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.britebex.app.desk.utils.TouchImageView) bindings[0]
            );
        // Clears the tag that mapBindings used to match the root view.
        this.ivIntro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4, the full-invalidation bit; the
                // rebind mask 0x7 covers it and both variable bits.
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
        // 32 and 27 are the ids that setPosition and setImagePreviewVm pass to
        // notifyPropertyChanged; other ids return false.
        if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setImagePreviewVm((com.britebex.app.desk.media_attachment.viewmodels.ImagePreviewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks position and 0x2 the view model; OR-ing keeps bits already pending for
            // the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setImagePreviewVm(@Nullable ImagePreviewVm ImagePreviewVm) {
        this.mImagePreviewVm = ImagePreviewVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
        java.lang.Integer position = mPosition;
        ImagePreviewVm imagePreviewVm = mImagePreviewVm;
        java.lang.String imagePreviewVmPositionImageUrl = null;
        ArrayList<ImageUrl> imagePreviewVmImageUrls = null;
        int positionIndex = 0;
        ImageUrl imagePreviewVmPositionItem = null;

        // Example: position 2 with a list of three ImageUrl entries loads the third entry's URL; a
        // null position unboxes to 0 and loads the first.
        if ((dirtyFlags & 0x7L) != 0) {
            positionIndex = ViewDataBinding.safeUnbox(position);
            if (imagePreviewVm != null) {
                imagePreviewVmImageUrls = imagePreviewVm.getImageUrls();
            }
            if (imagePreviewVmImageUrls != null) {
                // The index must be below the list size, since ArrayList.get throws
                // IndexOutOfBoundsException otherwise.
                imagePreviewVmPositionItem = imagePreviewVmImageUrls.get(positionIndex);
            }
            if (imagePreviewVmPositionItem != null) {
                imagePreviewVmPositionImageUrl = imagePreviewVmPositionItem.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called even when the URL stayed null, so a missing view model, list or item passes
            // null to loadImage.
            BindingAdapters.loadImage(this.ivIntro, imagePreviewVmPositionImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): imagePreviewVm
        flag 2 (0x4L): null
    flag mapping end*/
}
