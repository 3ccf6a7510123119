/*
 * Lists items that implement ListSelectionDataHandler, one title per row, and filters them as the
 * user types, for a searchable single-choice list. It holds the full list and a visible list that
 * start as the same object. The Filter computes a title match on a worker thread, and
 * publishResults installs the result and redraws on the UI thread. Rows pass their item, position
 * and the shared SingleSelectionListener to the layout, so the selection itself is decided in the
 * listener, not in the adapter.
 */
package com.britebex.app.desk.addtickets.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.BR;
import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.interfaces.SingleSelectionListener;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectionAdapter extends RecyclerView.Adapter<SingleSelectionAdapter.GenericViewHolder> implements Filterable {
    private List<ListSelectionDataHandler> singleSelectionList;
    /**
     * What getItemCount and onBindViewHolder read. It is either singleSelectionList itself or a
     * list built by the last filter run.
     */
    private List<ListSelectionDataHandler> filteredSingleSelectionList;
    /**
     * Shared by every row, so one listener receives taps from the whole list.
     */
    private SingleSelectionListener singleSelectionListener;

    public SingleSelectionAdapter(List<ListSelectionDataHandler> singleSelectionList, SingleSelectionListener singleSelectionListener) {
        this.singleSelectionList = singleSelectionList;
        this.filteredSingleSelectionList = singleSelectionList;
        this.singleSelectionListener = singleSelectionListener;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String input = charSequence.toString();
                List<ListSelectionDataHandler> result;
                // An empty query brings back the whole list, not a copy, so clearing the search
                // box shows every item again.
                if (input.isEmpty()) {
                    result = singleSelectionList;
                } else {
                    // A fresh list per query means a longer query is matched against the full
                    // list, not against the previous result.
                    List<ListSelectionDataHandler> filteredList = new ArrayList<>();
                    for (ListSelectionDataHandler row : singleSelectionList) {
                        // Lower-cases both sides, so "Open" matches the queries "op", "PEN" and
                        // "open".
                        if (row.getTitle().toLowerCase().contains(input.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the reference here, on the UI thread, keeps the list the RecyclerView
                // reads unchanged while the worker thread filters.
                filteredSingleSelectionList = (ArrayList<ListSelectionDataHandler>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor shows zero rows instead of failing.
        return filteredSingleSelectionList == null ? 0 : filteredSingleSelectionList.size();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // type carries the layout id returned by getItemViewType, so no switch is needed.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), type, parent, false);
        return new GenericViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        holder.bind(filteredSingleSelectionList.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    private int getLayoutIdForPosition(int position) {
        // Every row uses the same layout, whatever its position.
        return R.layout.row_title_list;
    }

    class GenericViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        GenericViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ListSelectionDataHandler singleSelectionDataHandler, Integer position) {
            // generated data binding variable ids
            binding.setVariable(BR.model, singleSelectionDataHandler);
            binding.setVariable(BR.position, position);
            binding.setVariable(BR.listener, singleSelectionListener);
            // Applies the bindings at once so the recycled row shows its new item before it is
            // drawn.
            binding.executePendingBindings();
        }
    }
}
