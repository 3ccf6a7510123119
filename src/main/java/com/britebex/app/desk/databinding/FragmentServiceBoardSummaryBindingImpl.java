/*
 * Evaluates the summary layout's bindings from three variables, stores each one, and tracks which
 * changed with bits in mDirtyFlags. A setter records its value, sets its bit, tells observers
 * about the property and requests a rebind. The later executeBindings pass takes a snapshot of the
 * flags and clears them, derives text and visibility values from the model and the show-back flag,
 * and then writes only to the views whose inputs changed. The invalidate bit 0x8 lies inside every
 * block's mask, so a full invalidation refreshes all of these views.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

public class FragmentServiceBoardSummaryBindingImpl extends FragmentServiceBoardSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views need a lookup by id; the other views are found through their
        // binding tags, which is why indices 1 to 5 are absent here.
        sViewsWithIds.put(R.id.rl_date_range, 6);
        sViewsWithIds.put(R.id.tv_custom_dates, 7);
        sViewsWithIds.put(R.id.srl_status_list, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView headerText;

    public FragmentServiceBoardSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the highest index used, 8, belongs to the swipe refresh
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBoardSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate the views and that
        // executeBindings will write to.
        this.ivBack.setTag(null);
        this.llServiceBoardName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[3];
        this.headerText.setTag(null);
        this.recyclerView1.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 right away, so the first pass runs every block even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 takes part in the 0x9, 0xa and 0xc masks, so it forces the model,
                // show-back and adapter blocks all at once.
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
        // The ids checked here are the same ids each setter passes to notifyPropertyChanged: 31
        // for the model, 34 for show back and 33 for the adapter.
        if (31 == variableId) {
            setModel((com.britebex.app.desk.homepage.v2.model.ServiceBoardDto) variable);
        }
        else if (34 == variableId) {
            setShowBack((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setSbAdapter((com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter) variable);
        }
        else {
            // An unknown id stores nothing and returns false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.britebex.app.desk.homepage.v2.model.ServiceBoardDto Model) {
        // The field is assigned before the bit is set, so a pass that sees the bit always reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // Several setter calls before the next frame still lead to one pass that handles every bit
        // they set.
        super.requestRebind();
    }
    public void setShowBack(@Nullable Boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setSbAdapter(@Nullable com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter SbAdapter) {
        this.mSbAdapter = SbAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under one lock means a setter running after the copy
        // sets its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelServiceBoardName = null;
        boolean modelAverageCloseTimeVisibility = false;
        java.lang.String modelAverageCloseTime = null;
        com.britebex.app.desk.homepage.v2.model.ServiceBoardDto model = mModel;
        java.lang.Boolean showBack = mShowBack;
        android.text.Spanned modelAverageCloseTimeJavaLangStringToHtml = null;
        int serviceBoardNameVisibility = 0;
        com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter sbAdapter = mSbAdapter;
        int showBackBoolean = 0;
        int modelAverageCloseTimeVisibleInvisible = 0;
        com.britebex.app.desk.homepage.v2.enums.MenuType modelMenuType = null;
        boolean showBackBoolean1 = false;
        boolean modelMenuTypeInternalServiceBoard = false;

        // Mask 0x9 covers the model bit 0x1 and the invalidate bit 0x8; for example, after only
        // setShowBack the flags equal 0x2, the check 0x2 & 0x9 gives 0, and the model's views are
        // left unchanged.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, the name, time and menu type stay null and the visibility
                // flag stays false.
                if (model != null) {
                    // read model.serviceBoardName
                    modelServiceBoardName = model.getServiceBoardName();
                    // read model.averageCloseTimeVisibility
                    modelAverageCloseTimeVisibility = model.getAverageCloseTimeVisibility();
                    // read model.menuType
                    modelMenuType = model.getMenuType();
                    // read model.averageCloseTime
                    modelAverageCloseTime = model.getAverageCloseTime();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelAverageCloseTimeVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.averageCloseTimeVisibility ? View.VISIBLE : View.GONE
                modelAverageCloseTimeVisibleInvisible = ((modelAverageCloseTimeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.averageCloseTime).toHtml()
                modelAverageCloseTimeJavaLangStringToHtml = android.text.Html.fromHtml(modelAverageCloseTime);


                // A null menu type leaves internalServiceBoard false, so the name row stays
                // VISIBLE.
                if (modelMenuType != null) {
                    // read model.menuType.internalServiceBoard()
                    modelMenuTypeInternalServiceBoard = modelMenuType.internalServiceBoard();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelMenuTypeInternalServiceBoard) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read model.menuType.internalServiceBoard() ? View.GONE : View.VISIBLE
                serviceBoardNameVisibility = ((modelMenuTypeInternalServiceBoard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa covers the show-back bit 0x2 and the invalidate bit; for example,
        // setShowBack(true) gives 0x2 & 0xa = 0x2, so the back icon becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                // a null showBack counts as false
                showBackBoolean1 = ViewDataBinding.safeUnbox(showBack);
            if((dirtyFlags & 0xaL) != 0) {
                if(showBackBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read ShowBack ? View.VISIBLE : View.GONE
                showBackBoolean = ((showBackBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivBack.setVisibility(showBackBoolean);
        }
        // The name text, the visibility of the name row and the summary's text and visibility are
        // all written together, from one read of the model.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llServiceBoardName.setVisibility(serviceBoardNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, modelServiceBoardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, modelAverageCloseTimeJavaLangStringToHtml);
            this.tvSummary.setVisibility(modelAverageCloseTimeVisibleInvisible);
        }
        // Mask 0xc covers the adapter bit 0x4 and the invalidate bit, so the adapter is set again
        // only when it changes or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView1.setAdapter(sbAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): showBack
        flag 2 (0x4L): sbAdapter
        flag 3 (0x8L): null
        flag 4 (0x10L): model.averageCloseTimeVisibility ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.averageCloseTimeVisibility ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ShowBack ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ShowBack ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.menuType.internalServiceBoard() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): model.menuType.internalServiceBoard() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
