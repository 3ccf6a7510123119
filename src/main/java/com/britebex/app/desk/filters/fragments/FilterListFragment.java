/*
 * Lists the filter categories of the module filter supplied by the listener, one row per
 * FilterOptionDataType, each row carrying a summary value. For ticket expense the summary is the
 * stored expense range; for multi-selection options it is the number of selected items. Tapping a
 * row hands that option to the listener, and the apply, clear-all and back buttons also go to the
 * listener. The listener must be set before onCreateView, because initFiltersList reads it there.
 * setSubCategory and clearSubCategoryForAll let the host update summaries later, and both rely on
 * the adapter that the first refreshList creates.
 */
package com.britebex.app.desk.filters.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.filters.adapters.FilterListAdapter;
import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.defined_data_types.ModuleFilter;
import com.britebex.app.desk.filters.interfaces.FilterSelectionListener;
import com.britebex.app.desk.filters.models.FilterDetails;
import com.britebex.app.desk.filters.models.FilterTicketExpenseDetails;

import java.util.ArrayList;
import java.util.List;

public class FilterListFragment extends Fragment {

    private final String LOG_TAG = FilterListFragment.class.getName();

    private FilterListAdapter mFilterListAdapter;
    private ImageButton mBtnHeaderBack;
    private RecyclerView mRvFilterCategory;
    private TextView mTvApplyFilter, mTvClearFilter;
    private GridLayoutManager mLinearLayoutManager;

    private FilterSelectionListener mFilterSelectionListener;

    /**
     * Cleared and refilled by initFiltersList rather than replaced, so the instance handed to the
     * adapter is the one that gets refilled.
     */
    private List<FilterDetails> mFilters;
    private ModuleFilter mModuleFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilters = new ArrayList<>();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(LOG_TAG, "Orientation Changed.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_list, container, false);
        initViews(view);
        setViewsListeners();
        initFiltersList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View view) {
        mBtnHeaderBack = (ImageButton) view.findViewById(R.id.btn_header_back);
        mTvApplyFilter = (TextView) view.findViewById(R.id.tv_apply_filter);
        mTvClearFilter = (TextView) view.findViewById(R.id.tv_clear_filter);
        mRvFilterCategory = (RecyclerView) view.findViewById(R.id.rv_filter_category);
    }

    private void setViewsListeners() {
        mBtnHeaderBack.setOnClickListener(new ViewsListener());
        mTvApplyFilter.setOnClickListener(new ViewsListener());
        mTvClearFilter.setOnClickListener(new ViewsListener());
    }

    private class ViewsListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_header_back:
                    // On mobile, back goes to the listener; otherwise the whole hosting activity
                    // is finished.
                    if(getActivity().getResources().getBoolean(R.bool.isMobile)){
                        mFilterSelectionListener.onBackButtonPressed();
                    } else{
                        getActivity().finish();
                    }
                        break;
                case R.id.tv_apply_filter:
                    mFilterSelectionListener.applyFilter();
                break;
                case R.id.tv_clear_filter:
                    mFilterSelectionListener.clearAllFilter();
                break;
            }
        }
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    /**
     * Rows are built in the order of getFilterOptions, and ListViewsListener depends on that order
     * to map a row position back to its option.
     */
    public void initFiltersList(){
        mModuleFilter = mFilterSelectionListener.getModuleFilter();
        mFilters.clear();
        for(FilterOptionDataType option : mModuleFilter.getFilterOptions()){
            FilterDetails details = new FilterDetails();
            details.setFilterType(option);
            details.setEnabled(true);
            details.setModuleFilter(mModuleFilter);
            // Stays empty for multi-selection options with nothing selected, which clears any
            // earlier count shown for that row.
            String categoryValue = "";
            switch (option){
                case OPTION_TYPE_TICKET_EXPENSE:
                    FilterTicketExpenseDetails expenseDetails = (FilterTicketExpenseDetails) mFilterSelectionListener.getSelectedItem(option);
                    // With no stored expense details, the row shows an empty value.
                    details.setCategoryValue((expenseDetails != null) ? expenseDetails.getExpenseRange() : "");
                break;
            }
            // Expects the listener to return a String[] for multi-selection options. For example,
            // three stored strings give the summary "3".
            if(option.getListType() != null && option.getListType() == FilterOptionDataType.ListType.MULTI_SELECTION){
                String[] selectedItems = (String[]) mFilterSelectionListener.getSelectedItem(option);
                if(selectedItems != null && selectedItems.length > 0){
                    categoryValue = String.valueOf(selectedItems.length);
                }
                details.setCategoryValue(categoryValue);
            }
            mFilters.add(details);
        }
        refreshList();

    }
    private class ListViewsListener implements FilterListAdapter.OptionSelectionListener{

        @Override
        public void onOptionSelected(int position) {
            // Position indexes the options array directly, matching the row order built in
            // initFiltersList.
            mFilterSelectionListener.onOptionSelected(mModuleFilter.getFilterOptions()[position]);
        }

    }

    private void refreshList(){
        if(mFilterListAdapter != null){
            mFilterListAdapter.notifyDataSetChanged();
        } else{
            setFilterList();
        }
    }

    /**
     * Called only while no adapter exists; later refreshes just notify this adapter.
     */
    private void setFilterList(){

        mRvFilterCategory.setVisibility(View.VISIBLE);
        mFilterListAdapter = new FilterListAdapter(getActivity(), mFilters);
        mLinearLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mRvFilterCategory.setLayoutManager(mLinearLayoutManager);
        mRvFilterCategory.setItemAnimator(new DefaultItemAnimator());
        mRvFilterCategory.setAdapter(mFilterListAdapter);
        mFilterListAdapter.setListViewsListener(new ListViewsListener());

    }

    public void setSubCategory(String categoryValue){
        // Updates only the row the adapter reports as selected and redraws that single item.
        mFilters.get(mFilterListAdapter.getSelectedItemPosition()).setCategoryValue(categoryValue);
        mFilterListAdapter.notifyItemChanged(mFilterListAdapter.getSelectedItemPosition());
    }

    public void clearSubCategoryForAll() {
        // Rebuilds every row summary from the listener's current selections, then moves the
        // adapter's selection back to the first row.
        initFiltersList();
        mFilterListAdapter.setSelectedItem(0);
    }
}
