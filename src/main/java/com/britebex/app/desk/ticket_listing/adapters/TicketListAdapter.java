/*
 * Lists tickets in a RecyclerView, binding each row to the shared TicketListViewModel by position,
 * and styles each row directly. onBindViewHolder tints the priority label with the ticket's color
 * string and gives each card fixed dp margins. setNoOfColumn records a column count and, once the
 * adapter is attached, resets the RecyclerView's own layout parameters. All dp values pass through
 * getDp, which converts them to pixels using the display metrics from the DeskAppManager instance.
 */
package com.britebex.app.desk.ticket_listing.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.BR;
import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.models.Ticket;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel;

import java.util.ArrayList;
import java.util.List;

public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.TicketListViewHolder> {

    /**
     * Returned as the view type, so onCreateViewHolder inflates this layout for every row.
     */
    private int mLayoutId;
    private int mNoOfColumn;
    /**
     * This copy supplies the row count and the priority colors, while the row's other fields come
     * from the view model through the position.
     */
    private List<Ticket> mTickets;
    private TicketListViewModel mTicketListViewModel;
    private TicketListViewHolder mViewHolder;
    /**
     * Set in onAttachedToRecyclerView; until then setNoOfColumn only stores the count.
     */
    private RecyclerView mRecyclerView;

    public TicketListAdapter(int layoutId, TicketListViewModel ticketListViewModel) {
        this.mLayoutId = layoutId;
        this.mTicketListViewModel = ticketListViewModel;
        this.mTickets = new ArrayList<>();
    }

    @Override
    public TicketListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false);
        mViewHolder = new TicketListViewHolder(binding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final TicketListViewHolder holder, final int position) {
        holder.bind(mTicketListViewModel, position);
        // Rows without a color keep the layout's tint. A string that Color.parseColor cannot read,
        // such as an empty one, throws IllegalArgumentException.
        if (mTickets.get(position).getPriorityColor() != null)
            holder.tvPriority.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(mTickets.get(position).getPriorityColor())));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The margins are 5dp on the sides, 10dp on top and none at the bottom, so the 10dp top
        // margins of consecutive cards space them apart.
        params.setMargins(getDp(5), getDp(10), getDp(5), getDp(0));
        holder.cvTicketItem.setLayoutParams(params);
    }

    private int getLayoutIdForPosition(int position) {
        return mLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    /**
     * The tickets are copied into the internal list without notifying the adapter, so the caller
     * must trigger a refresh. A null argument makes addAll throw a NullPointerException.
     */
    public void setTicketList(List<Ticket> ticketList) {
        if (this.mTickets == null) {
            this.mTickets = new ArrayList<>();
        } else {
            this.mTickets.clear();
        }
        this.mTickets.addAll(ticketList);
    }

    @Override
    public int getItemCount() {
        return mTickets.size();
    }

    public class TicketListViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding viewDataBinding;
        TextView tvPriority;
        CardView cvTicketItem;

        TicketListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.viewDataBinding = binding;
        }

        void bind(TicketListViewModel ticketListViewModel, Integer position) {

            // The references are looked up on every bind, and onBindViewHolder uses them right
            // after this call.
            tvPriority = viewDataBinding.getRoot().findViewById(R.id.tv_priority);
            cvTicketItem = viewDataBinding.getRoot().findViewById(R.id.cv_ticket_item);
            viewDataBinding.setVariable(BR.TicketListViewModel, ticketListViewModel);
            viewDataBinding.setVariable(BR.position, position);
            viewDataBinding.executePendingBindings();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public void setNoOfColumn(int noOfColumn) {
        mNoOfColumn = noOfColumn;
        if (mRecyclerView != null) {

            // These are LinearLayout parameters, so they fit a RecyclerView whose parent is a
            // LinearLayout. They fill the parent with 5dp margins on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(getDp(5), getDp(0), getDp(5), getDp(0));
            mRecyclerView.setLayoutParams(params);
        }
    }

    /**
     * The argument is a dp value despite its name; the result is pixels. At a density of 1.5, for
     * example, 5dp becomes 7.5, which the cast truncates to 7 pixels.
     */
    private int getDp(int dimensionInPixel) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensionInPixel,
                DeskAppManager.getInstance().getResources().getDisplayMetrics());
    }
}
