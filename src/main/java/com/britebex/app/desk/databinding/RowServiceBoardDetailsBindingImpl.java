/*
 * Implements the service-board row binding by recording which bound values changed in a bit mask
 * and applying them to the views in one later pass. Each setter stores its value, sets its dirty
 * bit under the instance lock, reports the change and asks for a rebind. executeBindings then
 * takes and clears the mask, reads the Status model and updates the image, both texts and the
 * selection marker. The card's click listener is wired once on the initial bind and, on a click,
 * forwards whatever model and position are held at that moment to the current listener.
 */
package com.britebex.app.desk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowServiceBoardDetailsBindingImpl extends RowServiceBoardDetailsBinding implements com.britebex.app.desk.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and has no views that are found
     * by id alone; every bound view is located through its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 model, 0x2 position, 0x4 listener, 0x8 initial bind
    private long mDirtyFlags = -1L;
    /**
     * The root CardView of the row; it receives the click listener.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Built once with source id 1 and reused for every bind, so rebinding never allocates a new
     * click listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowServiceBoardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card, 1 viewSelected, 2 imageView, 3 textView, 4 textView1,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowServiceBoardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The tags were only needed to locate the views; clearing them stops a later lookup from
        // matching these views again.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.viewSelected.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.britebex.app.desk.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 start value with only the initial-bind bit 0x8, so the first
        // executeBindings runs both the view update and the click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which discards any single-variable bits already set;
                // 0x8 alone still covers the model branch through the 0x9 mask.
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

    /**
     * Routes a variable id to its setter: 31 to setModel, 32 to setPosition, 29 to setListener;
     * any other id is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setModel((com.britebex.app.desk.homepage.v2.model.responses.Status) variable);
        }
        else if (32 == variableId) {
            setPosition((Integer) variable);
        }
        else if (29 == variableId) {
            setListener((com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The instance lock guards only the flag update; the field itself is written outside it, and
     * executeBindings reads it after taking the flags.
     */
    public void setModel(@Nullable com.britebex.app.desk.homepage.v2.model.responses.Status Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setListener(@Nullable com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter running during the pass sets
        // a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.desk.homepage.v2.model.responses.Status model = mModel;
        java.lang.Integer position = mPosition;
        int modelDrawable = 0;
        boolean modelIsSelected = false;
        java.lang.String modelCountWithUnreadString = null;
        java.lang.String modelStatusName = null;
        com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter.OnItemClickListener listener = mListener;
        int viewSelectedVisibilityVar = 0;

        // Mask 0x9 means the model changed or this is the initial bind; for example, setModel
        // after construction gives 0x8 | 0x1 = 0x9, and this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the defaults stand: image resource 0, null texts, and an
                // INVISIBLE marker because the selection flag stays false.
                if (model != null) {
                    // read model.drawable
                    modelDrawable = model.getDrawable();
                    // read model.countWithUnreadString
                    modelCountWithUnreadString = model.getCountWithUnreadString();
                    // read model.statusName
                    modelStatusName = model.getStatusName();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.isSelected ? View.VISIBLE : View.INVISIBLE
                viewSelectedVisibilityVar = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Position (0x2) and listener (0x4) alone never reach a view: setListener only gives 0x4,
        // and 0x4 & 0x9 = 0 and 0x4 & 0x8 = 0, so nothing is touched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView.setImageResource(modelDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, modelCountWithUnreadString);
            // INVISIBLE rather than GONE keeps the marker's space reserved, so selecting a row
            // does not shift its layout.
            this.viewSelected.setVisibility(viewSelectedVisibilityVar);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the initial bind; later model changes keep the same listener, which
            // reads the fields afresh on each click.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.britebex.app.desk.homepage.v2.model.responses.Status model = mModel;
        java.lang.Integer position = mPosition;
        com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter.OnItemClickListener listener = mListener;
        // listener callback
        if (listener != null) {
            // The model and position may be null here; they are passed on as held, and only a null
            // listener skips the call.
            listener.onItemClick(model, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
