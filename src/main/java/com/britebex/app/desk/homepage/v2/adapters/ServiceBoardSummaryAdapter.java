/*
 * Binds one RowServiceBoardDetailsBinding per Status and gives the row layout three variables: the
 * status, its position and the click listener. The adapter keeps no selection or count state of
 * its own, so what each row shows follows the Status objects as they are when bound.
 */
package com.britebex.app.desk.homepage.v2.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.RowServiceBoardDetailsBinding;
import com.britebex.app.desk.homepage.v2.model.responses.Status;

import java.util.List;

/**
 * Status rows of a board summary. It shows the caller's list instance, which the caller refills
 * in place.
 */
public class ServiceBoardSummaryAdapter extends RecyclerView.Adapter<ServiceBoardSummaryAdapter.ViewHolder> {

    /**
     * Held by reference, so after the caller refills it the adapter must be notified before its
     * positions match the list again.
     */
    private final List<Status> mStatusList;
    /**
     * Read only in onBindViewHolder, so rows bound before setOnItemClickListener keep a null
     * listener until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public ServiceBoardSummaryAdapter(List<Status> statusList) {
        mStatusList = statusList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowServiceBoardDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_service_board_details, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setModel(mStatusList.get(position));
        // Passed so the binding can give onItemClick the row's position along with its Status.
        holder.binding.setPosition(position);
        holder.binding.setListener(mOnItemClickListener);
        // Applies the variables at once instead of on the next frame, so a recycled row does not
        // briefly show the previous status.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mStatusList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowServiceBoardDetailsBinding binding;

        ViewHolder(RowServiceBoardDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Status status, int position);
    }
}
