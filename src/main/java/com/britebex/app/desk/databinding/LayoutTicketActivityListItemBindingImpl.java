/*
 * Binds one ticket activity entry to a list row. A caller supplies a position and a
 * TicketDetailsActivityTabViewModel, and each setter marks a dirty bit and requests a rebind.
 * executeBindings later takes the entry at that position from the view model and writes the name,
 * avatar, date, notes, colour, side-dependent padding and background, source icon and attachment
 * visibility into the row's views. The dirty bits live in mDirtyFlags, are guarded by
 * synchronizing on this, and are read and cleared in one step before any view is touched.
 */
package com.britebex.app.desk.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsActivityTabResponse;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel;
import com.britebex.app.desk.utils.DateService;

public class LayoutTicketActivityListItemBindingImpl extends LayoutTicketActivityListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no binding expression to fixed slots 7 to
     * 14 of the bindings array; slots 0 to 6 hold the views with expressions, which the
     * constructors cast by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio, 7);
        sViewsWithIds.put(R.id.lay_image_or_video, 8);
        sViewsWithIds.put(R.id.iv_attachment_for_image_or_video, 9);
        sViewsWithIds.put(R.id.iv_play_btn, 10);
        sViewsWithIds.put(R.id.lay_audio, 11);
        sViewsWithIds.put(R.id.iv_audio, 12);
        sViewsWithIds.put(R.id.iv_play_audio, 13);
        sViewsWithIds.put(R.id.iv_attachment_for_pdf, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view in slot N of the bindings array; slot 2 is passed to the
     * superclass as ivUserProfile, so it has no field here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the root's view tree into an array of 15 slots (indices 0 to 14), using
     * sViewsWithIds for the id-only views, and the private constructor then hands those slots out.
     */
    public LayoutTicketActivityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutTicketActivityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has work
        // to do; each cast index must match the view the layout puts in that slot, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.britebex.app.desk.views.RoundedCornerImageView) bindings[9]
            , (com.britebex.app.desk.views.RoundedCornerImageView) bindings[14]
            , (com.britebex.app.desk.views.RoundedCornerImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.britebex.app.desk.views.CircularImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Views found through their layout tags have those tags cleared once mapped, and
        // setRootTag records this binding on the root view.
        this.ivUserProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones starting value is replaced by the
                // single bit 0x4, which the 0x7 mask in executeBindings treats as a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the scheduled executeBindings that clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setTicketDetailsActivityTabViewModel((com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only the dirty bit is written under the lock; bit 0x1 marks the position, and
        // requestRebind schedules executeBindings instead of running it at once.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTicketDetailsActivityTabViewModel(@Nullable com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsActivityTabViewModel TicketDetailsActivityTabViewModel) {
        // Bit 0x2 marks the view model; the notify and rebind steps are the same as for the
        // position.
        this.mTicketDetailsActivityTabViewModel = TicketDetailsActivityTabViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to react to, so this
        // always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; a setter running during the rest of this method sets
        // its bit again and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock, so the values current at this moment are the
        // ones bound.
        java.lang.Integer position = mPosition;
        TicketDetailsActivityTabViewModel ticketDetailsActivityTabViewModel = mTicketDetailsActivityTabViewModel;
        TicketDetailsActivityTabResponse activityDetails = null;
        TicketDetailsActivityTabResponse.Attachments[] activityDetailsAttachments = null;
        java.lang.String activityDetailsCustomerId = null;
        java.lang.String activityDetailsEmpImageUrl = null;
        java.lang.String activityDetailsNotesDate = null;
        boolean activityDetailsMyActivity = false;
        java.lang.String activityDetailsEmpName = null;
        java.lang.String activityDetailsNotes = null;
        java.lang.String activityDetailsNoteColor = null;
        int attachmentsLength = 0;
        boolean hasCustomerId = false;
        boolean hasAttachments = false;
        java.lang.String formattedNotesDate = null;
        float mboundView0PaddingStart = 0.0f;
        float mboundView0PaddingEnd = 0.0f;
        float mboundView1PaddingStart = 0.0f;
        float mboundView1PaddingEnd = 0.0f;
        Drawable mboundView1Background = null;
        Drawable mboundView3DrawableEnd = null;
        int noteTextColor = 0;
        int attachmentsVisibility = 0;

        // Any of the three bits (position, view model, full rebind) recomputes every value, since
        // all views depend on the same entry.
        if ((dirtyFlags & 0x7L) != 0) {

            // Without a view model, activityDetails stays null and every value keeps its default:
            // null texts, not-own layout, internal source icon and hidden attachments.
            if (ticketDetailsActivityTabViewModel != null) {
                // read ticketDetailsActivityTabViewModel.getActivityDetailsAt(position)
                activityDetails = ticketDetailsActivityTabViewModel.getActivityDetailsAt(position);
            }

            if (activityDetails != null) {
                activityDetailsAttachments = activityDetails.getAttachments();
                activityDetailsCustomerId = activityDetails.getCustomerId();
                activityDetailsEmpImageUrl = activityDetails.getEmpImageUrl();
                activityDetailsNotesDate = activityDetails.getNotesDate();
                activityDetailsMyActivity = activityDetails.isMyActivity();
                activityDetailsEmpName = activityDetails.getEmpName();
                activityDetailsNotes = activityDetails.getNotes();
                activityDetailsNoteColor = activityDetails.getNoteColor();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityDetailsMyActivity) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // A null array counts as length 0, so null and empty both hide the attachments; two
            // attachments give length 2 and a visible container.
            attachmentsLength = activityDetailsAttachments != null ? activityDetailsAttachments.length : 0;
            hasCustomerId = activityDetailsCustomerId != null;
            // The raw notes date goes to DateService with the pattern constant it is meant to
            // match, and the returned string is shown in mboundView4.
            formattedNotesDate = DateService.getFormattedDateTime(DateService.DATE_FORMAT_YYYYMMDDTHHmmss, activityDetailsNotesDate);

            // own activities are indented from the start, others from the end
            mboundView0PaddingStart = activityDetailsMyActivity ? mboundView0.getResources().getDimension(R.dimen.activity_card_horizontal_margin) : mboundView0.getResources().getDimension(R.dimen.zero_dp);
            mboundView0PaddingEnd = activityDetailsMyActivity ? mboundView0.getResources().getDimension(R.dimen.zero_dp) : mboundView0.getResources().getDimension(R.dimen.activity_card_horizontal_margin);
            // The inner card mirrors the root: an own entry gets start 0, end sixteen_dp and the
            // right background, and any other entry gets start sixteen_dp, end 0 and the left
            // background.
            mboundView1PaddingStart = activityDetailsMyActivity ? mboundView1.getResources().getDimension(R.dimen.zero_dp) : mboundView1.getResources().getDimension(R.dimen.sixteen_dp);
            mboundView1PaddingEnd = activityDetailsMyActivity ? mboundView1.getResources().getDimension(R.dimen.sixteen_dp) : mboundView1.getResources().getDimension(R.dimen.zero_dp);
            mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(), activityDetailsMyActivity ? R.drawable.bg_ticket_detail_activity_item_right : R.drawable.bg_ticket_detail_activity_item_left);
            // A non-null colour must be a string Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB", or it throws IllegalArgumentException and this pass stops; when it is
            // null, noteTextColor stays 0. The colour is applied to the name view mboundView3.
            if (activityDetailsNoteColor != null) {
                noteTextColor = Color.parseColor(activityDetailsNoteColor);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasCustomerId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            hasAttachments = attachmentsLength > 0;
            // activities with a customer id come from outside the service board
            mboundView3DrawableEnd = AppCompatResources.getDrawable(mboundView3.getContext(), hasCustomerId ? R.drawable.ic_external_service_board_small : R.drawable.ic_internal_service_board_small);
            if((dirtyFlags & 0x7L) != 0) {
                if(hasAttachments) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            attachmentsVisibility = hasAttachments ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Views are written only when some bit was set; ivUserProfile receives both the image
            // URL and the name.
            this.ivUserProfile.setImgUrl(activityDetailsEmpImageUrl);
            this.ivUserProfile.setIvText(activityDetailsEmpName);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, mboundView0PaddingStart);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, mboundView0PaddingEnd);
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            ViewBindingAdapter.setPaddingStart(this.mboundView1, mboundView1PaddingStart);
            ViewBindingAdapter.setPaddingEnd(this.mboundView1, mboundView1PaddingEnd);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView3, mboundView3DrawableEnd);
            // The name view also carries the note colour and the internal or external source icon
            // chosen above.
            TextViewBindingAdapter.setText(this.mboundView3, activityDetailsEmpName);
            this.mboundView3.setTextColor(noteTextColor);
            TextViewBindingAdapter.setText(this.mboundView4, formattedNotesDate);
            TextViewBindingAdapter.setText(this.mboundView5, activityDetailsNotes);
            // GONE removes the attachment container from layout, so the card shrinks when an entry
            // has none.
            this.mboundView6.setVisibility(attachmentsVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
