/*
 * Shows the items of one filter option as checkable rows and lets a search narrow which rows
 * appear. mFilterList keeps every item, while mShownList holds the current search result that
 * drives the row count and binding; at first both are the same list. A click changes checked flags
 * on items of the full list. The listener, if set, then receives the checked items of that full
 * list, so a search never drops earlier selections. The list type chosen at construction fixes
 * both the row layout and the button id the holder looks up.
 */
package com.britebex.app.desk.filters.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.interfaces.FilterSubCategories;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkbox (multi selection) or radio (single selection) rows of one filter option, searchable by
 * name. The rows toggle the items' checked flags in place.
 */
public class FilterDetailsListAdapter extends RecyclerView.Adapter<FilterDetailsListAdapter.ViewHolder> implements Filterable {

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CompoundButton btnItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // The id must match the layout that onCreateViewHolder picks for the same list type,
            // since both choices read mListType.
            btnItem = itemView.findViewById(mListType == FilterOptionDataType.ListType.SINGLE_SELECTION ? R.id.rb_status : R.id.cb_item_filter);
        }
    }

    private final Context mContext;
    private final FilterOptionDataType.ListType mListType;
    private final List<? extends FilterSubCategories> mFilterList;
    private List<? extends FilterSubCategories> mShownList;
    private FilterSelectionListener mFilterSelectionListener;

    public FilterDetailsListAdapter(Context context, FilterOptionDataType.ListType listType, List<? extends FilterSubCategories> filterList) {
        mContext = context;
        mListType = listType;
        mFilterList = filterList;
        // Both fields share the caller's list at first, and publishResults later replaces only
        // mShownList.
        mShownList = filterList;
    }

    public void setOnItemClickListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = mListType == FilterOptionDataType.ListType.SINGLE_SELECTION
                ? R.layout.layout_filter_details_list_single_selection_item
                : R.layout.layout_filter_details_list_multi_selection_item;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterSubCategories item = mShownList.get(position);
        holder.btnItem.setText(item.getCategoryName());
        holder.btnItem.setChecked(item.isChecked());
        holder.btnItem.setOnClickListener(v -> {
            if (mListType == FilterOptionDataType.ListType.SINGLE_SELECTION) {
                // Every item is cleared, including items the search hides, so only one stays
                // checked. For example, with A checked and C clicked, A ends false and C ends
                // true, and the full refresh unchecks A's radio button on screen.
                for (FilterSubCategories other : mFilterList)
                    other.setChecked(false);
                item.setChecked(true);
                notifyDataSetChanged();
            } else {
                // The checkbox has already flipped its own state on click, so flipping the flag
                // keeps the two in step without a rebind.
                item.setChecked(!item.isChecked());
            }
            if (mFilterSelectionListener != null)
                mFilterSelectionListener.onItemSelected(getSelectedItems());
        });
    }

    @Override
    public int getItemCount() {
        return mShownList.size();
    }

    /**
     * Checked items of the whole list, whatever the search shows.
     */
    public List<? extends FilterSubCategories> getSelectedItems() {
        List<FilterSubCategories> selectedItems = new ArrayList<>();
        for (FilterSubCategories item : mFilterList) {
            if (item.isChecked())
                selectedItems.add(item);
        }
        return selectedItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<FilterSubCategories> filtered = new ArrayList<>();
                // An empty or null query matches every item with a non-null name. Matching is a
                // case-insensitive substring test, so "pen" finds "Open".
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                for (FilterSubCategories item : mFilterList) {
                    if (item.getCategoryName() != null && item.getCategoryName().toLowerCase().contains(query))
                        filtered.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering off the main thread and publishResults back on it,
                // so the list swap and the refresh happen on the UI thread.
                mShownList = (List<FilterSubCategories>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface FilterSelectionListener {
        void onItemSelected(List<? extends FilterSubCategories> selectedItems);
    }
}
