/*
 * Displays a ticket's file entries in a RecyclerView, inflating row_ticket_details_file for every
 * item. Each row binds the file model, the shared click listener and its position as data-binding
 * variables, so the layout itself calls FileClickListener when a file is tapped.
 */
package com.britebex.app.desk.ticket_listing.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.BR;
import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.models.TicketDetailsFileData;

import java.util.List;

public class TicketFileItemAdapter extends RecyclerView.Adapter<TicketFileItemAdapter.GenericViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy, so changes the caller makes appear on the
     * next bind or count.
     */
    private List<TicketDetailsFileData> ticketDetailsFileDataList;
    FileClickListener listener;

    public TicketFileItemAdapter(List<TicketDetailsFileData> ticketDetailsFileDataList, FileClickListener listener) {
        this.ticketDetailsFileDataList = ticketDetailsFileDataList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data is set.
        return ticketDetailsFileDataList == null ? 0 : ticketDetailsFileDataList.size();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new GenericViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, final int position) {
        holder.bind(ticketDetailsFileDataList.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    private int getLayoutIdForPosition(int position) {
        return R.layout.row_ticket_details_file;
    }

    class GenericViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        GenericViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TicketDetailsFileData model, Integer position) {
            binding.setVariable(BR.model, model);
            // The layout receives the listener through data binding; this adapter never calls
            // onFileClicked directly.
            binding.setVariable(BR.listener, listener);
            binding.setVariable(BR.position, position);
            binding.executePendingBindings();
        }
    }

    /**
     * Replaces the list reference without notifying; the caller must trigger a refresh. Unlike the
     * constructor path, null here is also allowed, because getItemCount treats it as empty.
     */
    public void setData(List<TicketDetailsFileData> fileDataList) {
        ticketDetailsFileDataList = fileDataList;
    }

    public interface FileClickListener {
        void onFileClicked(TicketDetailsFileData ticketDetailsFileData);
    }
}
