/*
 * Shows a flat, searchable list of locations as checkboxes and reports the checked ones to a
 * listener. The constructor sorts the caller's list in place and keeps it in two fields.
 * mFilteredFilterList always holds the whole list, while mFilterList is what gets bound and is
 * swapped for the match list each time the filter publishes. Rows and the full list share the same
 * Location objects, so toggling a row changes the flag the caller also sees.
 * setOnItemClickListener has to be called before any row is clicked, since the click handler calls
 * the listener without a null check.
 */
package com.britebex.app.desk.filters.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.models.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterLocationSearchAdapter extends RecyclerView.Adapter<FilterLocationSearchAdapter.ViewHolder> implements Filterable {
    public class ViewHolder extends RecyclerView.ViewHolder{
        private final CheckBox cbItemFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            cbItemFilter = itemView.findViewById(R.id.cb_item_filter);
        }
    }

    private static final String LOG_TAG = "FilterLocationSearchAdapter";
    private final Context mContext;
    private final List<Location> mFilteredFilterList;
    private ViewHolder mViewHolder;
    private ValueFilter mValueFilter;
    private List<Location> mFilterList;
    private FilterSelectionListener mFilterSelectionListener;

    public FilterLocationSearchAdapter(Context pContext, List<Location> pFilterList) {
        // Sorting happens on the list passed in, not on a copy, so the caller's list is reordered
        // too. Example: NYC, bos (checked), ATL becomes ATL, bos, NYC after this pass and bos,
        // ATL, NYC after the next.
        Collections.sort(pFilterList, new Comparator<Location>() {
            @Override
            public int compare(Location o1, Location o2) {
                return o1.getLocationAbbr().toUpperCase().compareTo(o2.getLocationAbbr().toUpperCase());
            }
        });

        // Checked locations first; the stable sort keeps the alphabetical order within each group
        Collections.sort(pFilterList, new Comparator<Location>() {
            @Override
            public int compare(Location o1, Location o2) {
                return Boolean.compare(o2.isChecked(), o1.isChecked());
            }
        });

        // Both fields start as the same list object; only mFilterList is later replaced, by
        // publishResults.
        mFilterList = pFilterList;
        mFilteredFilterList = pFilterList;
        mContext = pContext;
    }

    public void setOnItemClickListener(FilterSelectionListener pFilterSelectionListener){
        mFilterSelectionListener = pFilterSelectionListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_filter_details_list_multi_selection_item,parent,false);

        mViewHolder = new ViewHolder(layoutView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Positions index mFilterList, so they refer to the current search results, not the full
        // list.
        holder.cbItemFilter.setText(mFilterList.get(position).getLocationAbbr() != null ?
                mFilterList.get(position).getLocationAbbr() : "");

        // A fresh listener per bind keeps the captured position matched to the row's current data.
        holder.cbItemFilter.setOnClickListener(new ListViewsListener(position));
        holder.cbItemFilter.setChecked(mFilterList.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public Filter getFilter() {
        // One filter is created on first use and reused afterwards.
        if(mValueFilter == null) {
            mValueFilter = new ValueFilter();
        }
        return mValueFilter;
    }

    private class ListViewsListener implements View.OnClickListener {
        int position;
        ListViewsListener(int pPosition) {
            position = pPosition;
        }

        @Override
        public void onClick(View pView) {
            switch (pView.getId()) {
                case R.id.cb_item_filter:
                    // The toggled Location is the same object as in the full list, so
                    // getSelectedItems sees the change and the listener receives checked items
                    // from the whole list, not only the visible matches.
                    mFilterList.get(position).setChecked(!mFilterList.get(position).isChecked());
                    mFilterSelectionListener.onItemSelected(getSelectedItems());
                    break;
            }
        }
    }

    /**
     * Walks the full list in its sorted order and returns a new list of checked entries, empty
     * when none are checked.
     */
    public List<Location> getSelectedItems(){
        List<Location> selectedItem=new ArrayList<>();
        for(int i=0;i<mFilteredFilterList.size();i++){
            if(mFilteredFilterList.get(i).isChecked()){
                selectedItem.add(mFilteredFilterList.get(i));
            }
        }
        return selectedItem;
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on the abbreviation, always against
            // the full list, so a query can both narrow and widen. Example: "at" keeps ATL and
            // SEATTLE. A null or empty query returns the full list itself.
            if (constraint != null && constraint.length() > 0) {
                List<Location> filterList=new ArrayList<>();
                for (int i = 0; i < mFilteredFilterList.size(); i++) {
                    if (mFilteredFilterList.get(i).getLocationAbbr().toUpperCase()
                            .contains(constraint.toString().toUpperCase())){
                        filterList.add(mFilteredFilterList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mFilteredFilterList.size();
                results.values = mFilteredFilterList;
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the bound list and redraws every row; the full list is not touched.
            mFilterList =  (ArrayList<Location>) results.values;
            notifyDataSetChanged();
        }
    }

    public interface FilterSelectionListener {
        void onItemSelected(List<Location> pLocations);
    }
}
