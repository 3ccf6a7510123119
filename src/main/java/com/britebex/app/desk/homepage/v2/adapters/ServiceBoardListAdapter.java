/*
 * Shows service board items in a RecyclerView through data binding, with every row using the one
 * layout given to the constructor, and lets them be filtered by name. Two lists are kept: the full
 * list, which every filter pass reads, and the filtered list, which getItemCount and
 * onBindViewHolder read. setData replaces both lists. The Filter from getFilter builds a new
 * filtered list from the full one and swaps it in. Each row binds its model, the shared selection
 * listener, its position and its status list sorted with Status.comp.
 */
package com.britebex.app.desk.homepage.v2.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.BR;
import com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler;
import com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardsItemSelectionListener;
import com.britebex.app.desk.homepage.v2.model.responses.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceBoardListAdapter extends RecyclerView.Adapter<ServiceBoardListAdapter.GenericViewHolder> implements Filterable {
    /**
     * Full, unfiltered list; every filter pass starts from this one.
     */
    private List<? extends ServiceBoardDataHandler> serviceBoardDataHandlers;
    ServiceBoardsItemSelectionListener listener;
    int layoutId;

    /**
     * List actually displayed. It starts as the same reference as the full list and is replaced
     * when filter results are published.
     */
    private List<? extends ServiceBoardDataHandler> filteredServiceBoardDataHandlers;

    public ServiceBoardListAdapter(int layoutId,List<? extends ServiceBoardDataHandler> serviceBoardDataHandlers,
                                   ServiceBoardsItemSelectionListener listener) {
        this.serviceBoardDataHandlers = serviceBoardDataHandlers;
        this.filteredServiceBoardDataHandlers = serviceBoardDataHandlers;
        this.listener = listener;
        this.layoutId = layoutId;
    }



    private int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return filteredServiceBoardDataHandlers == null ? 0 : filteredServiceBoardDataHandlers.size();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id that getItemViewType returns, so it can be
        // inflated directly without a lookup.
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new GenericViewHolder(b);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        holder.bind(filteredServiceBoardDataHandlers.get(position), position);
    }


    /**
     * Returning the layout id makes every row the same view type, which onCreateViewHolder then
     * inflates.
     */
    @Override
    public int getItemViewType(int position) {
        return getLayoutId();
    }


    /**
     * Resets the filtered list to the new data, so any active query is dropped until the filter
     * runs again.
     */
    public void setData(List<? extends ServiceBoardDataHandler> serviceBoardDataHandlers){
        this.serviceBoardDataHandlers = serviceBoardDataHandlers;
        this.filteredServiceBoardDataHandlers = serviceBoardDataHandlers;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<? extends ServiceBoardDataHandler> result;
                // An empty query shows the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    result = serviceBoardDataHandlers;
                } else {
                    ArrayList<ServiceBoardDataHandler> filteredList = new ArrayList<>();
                    // For example, the query "Net" keeps rows named "Network" and "Internet" but
                    // drops "Printers".
                    for (ServiceBoardDataHandler row : serviceBoardDataHandlers) {
                        // case-insensitive name match
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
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
                // Swaps in the filter's result and redraws every row.
                filteredServiceBoardDataHandlers = (ArrayList<ServiceBoardDataHandler>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class GenericViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        GenericViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sorts the model's status list in place with Status.comp, so the same list object is
         * reordered on every bind.
         */
        void bind(ServiceBoardDataHandler model, Integer position) {
            binding.setVariable(BR.viewModel, model);
            List<Status> statuses = model.getStatusList();
            Collections.sort(statuses, Status.comp);
            binding.setVariable(BR.listener, listener);
            binding.setVariable(BR.position, position);
            binding.setVariable(BR.statusList, statuses);
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows the previous item's values.
            binding.executePendingBindings();
        }
    }

}
