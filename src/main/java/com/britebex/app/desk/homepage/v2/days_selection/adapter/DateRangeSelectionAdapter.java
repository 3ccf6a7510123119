/*
 * Binds each DateRangeSelection to an ItemDateRangeBinding row together with the single
 * DateRangeListener given at construction. The adapter holds no selection of its own, so the radio
 * that appears marked follows the model objects' state each time a row is bound.
 */
package com.britebex.app.desk.homepage.v2.days_selection.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.ItemDateRangeBinding;
import com.britebex.app.desk.homepage.v2.days_selection.listener.DateRangeListener;
import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;

import java.util.List;

/**
 * Radio rows of the date range options. A tap goes to the listener, which marks the selection.
 */
public class DateRangeSelectionAdapter extends RecyclerView.Adapter<DateRangeSelectionAdapter.ViewHolder> {

    private final List<DateRangeSelection> mList;
    /**
     * Fixed at construction and shared by every row.
     */
    private final DateRangeListener mListener;

    public DateRangeSelectionAdapter(List<DateRangeSelection> list, DateRangeListener listener) {
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDateRangeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_date_range, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setDateRangeSelection(mList.get(position));
        holder.binding.setListener(mListener);
        // Pushes the new model into a recycled row before it is drawn, so no frame shows the
        // previous option's state.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDateRangeBinding binding;

        ViewHolder(ItemDateRangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
