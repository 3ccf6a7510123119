/*
 * Turns each TicketAction in the list into one data-bound row. The holder gives the layout binding
 * three values: the action, the listener shared by every row, and whether the row is the final
 * one. The list and the listener are fixed at construction.
 */
package com.britebex.app.desk.ticket_listing.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.LayoutActionItemBinding;
import com.britebex.app.desk.ticket_listing.fragments.ActionDialogFragment;
import com.britebex.app.desk.ticket_listing.models.responses.TicketAction;

import java.util.List;

/**
 * Rows of the ticket actions sheet. A click goes to the listener; the last row has no divider.
 */
public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {

    /**
     * The list is used as passed in; getItemCount treats null as an empty list.
     */
    private List<TicketAction> mActions;
    private ActionDialogFragment.ActionListener mListener;

    public ActionAdapter(List<TicketAction> actions, ActionDialogFragment.ActionListener listener) {
        this.mActions = actions;
        this.mListener = listener;
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutActionItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_action_item, parent, false);
        return new ActionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        // Only the final position gets true. With three actions, position 2 gets true and
        // positions 0 and 1 get false.
        holder.bind(mActions.get(position), position == mActions.size() - 1);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mActions == null ? 0 : mActions.size();
    }

    class ActionViewHolder extends RecyclerView.ViewHolder {

        final LayoutActionItemBinding binding;

        ActionViewHolder(LayoutActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TicketAction action, boolean lastIndex) {
            binding.setModel(action);
            binding.setListener(mListener);
            binding.setLastIndex(lastIndex);
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show the action it held before.
            binding.executePendingBindings();
        }
    }
}
