/*
 * Shows the entries of one filter category as a searchable single-column list, fetched
 * asynchronously by GetFilterListHandler for the option passed in the arguments bundle. The
 * listener set through setFilterSelectionListener supplies the current option's title and list
 * type and marks which fetched entries are checked. It also receives selections and back
 * navigation, and it must be set before onCreateView runs, because onCreateView calls
 * onOptionSelected, which reads it at once. When R.bool.isMobile is true, back and done buttons
 * are shown and selections reach the listener only when done is tapped. Otherwise each selection
 * change and each clear goes to the listener immediately.
 */
package com.britebex.app.desk.filters.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.filters.adapters.FilterDetailsListAdapter;
import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.handlers.GetFilterListHandler;
import com.britebex.app.desk.filters.interfaces.FilterSelectionListener;
import com.britebex.app.desk.filters.interfaces.FilterSubCategories;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.homepage.v2.enums.MenuType;

import java.util.ArrayList;
import java.util.List;

public class FilterDetailsListFragment extends BaseFragment {

    private final String LOG_TAG = FilterDetailsListFragment.class.getName();

    private FilterDetailsListAdapter mFilterDetailsListAdapter;
    private ImageButton mBtnHeaderBack;
    private RecyclerView mRvSubFilter;
    private TextView mTvFilterTitle, mTvClear, mTvNoData, mTvDoneSelection;
    private SearchView mSvFilterItem;
    private GridLayoutManager mLinearLayoutManager;

    private FilterSelectionListener mFilterSelectionListener;
    /**
     * Option read from the arguments. clearFilter always clears this one, even if onOptionSelected
     * is later called with a different option.
     */
    private FilterOptionDataType mSelectedOption;
    /**
     * Entries currently shown. The adapter is built from this list, so refreshList can just notify
     * while the adapter exists.
     */
    private List<FilterSubCategories> mFilterCategories;

    public static final String EXTRA_SERVICE_BOARD_ID = "extra_service_board_id";
    public static final String EXTRA_SERVICE_BOARD_TYPE = "extra_service_board_type";
    public static final String KEY_FILTER_OPTION = "FILTER_OPTION";

    /**
     * Both values are passed unchanged to the handler on every fetch.
     */
    public String mServiceBoardId;
    public MenuType mMenuType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(LOG_TAG, "Orientation Changed.");
        // Rebuilds the adapter and layout manager from the entries already loaded, without
        // fetching again. An empty list switches to the no-data view.
        setFilterDetailsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_details_list, container, false);
        mFilterCategories = new ArrayList<>();
        // The fragment must be created with an arguments bundle holding these keys; the option is
        // read untyped and cast.
        mSelectedOption = (FilterOptionDataType) getArguments().get(KEY_FILTER_OPTION);
        mServiceBoardId = getArguments().getString(EXTRA_SERVICE_BOARD_ID);
        mMenuType = (MenuType) getArguments().getSerializable(EXTRA_SERVICE_BOARD_TYPE);
        initViews(view);
        setViewsListeners();
        // Starts the first fetch, which fills the list.
        onOptionSelected(mSelectedOption);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View view) {
        mBtnHeaderBack = (ImageButton) view.findViewById(R.id.btn_header_back);
        mTvFilterTitle = (TextView) view.findViewById(R.id.tv_filter_title);
        mTvClear = (TextView) view.findViewById(R.id.tv_clear);
        mSvFilterItem = (SearchView) view.findViewById(R.id.sv_filter_item);
        mRvSubFilter = (RecyclerView) view.findViewById(R.id.rv_sub_filter_list);
        mTvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        mTvDoneSelection = (TextView) view.findViewById(R.id.tv_done_selection);
        // On non-mobile layouts these two controls keep their layout visibility, since selections
        // are forwarded as they happen.
        if (getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mBtnHeaderBack.setVisibility(View.VISIBLE);
            mTvDoneSelection.setVisibility(View.VISIBLE);
        }
    }

    private void setViewsListeners() {
        mBtnHeaderBack.setOnClickListener(new ViewClickListener());
        mTvClear.setOnClickListener(new ViewClickListener());
        mTvDoneSelection.setOnClickListener(new ViewClickListener());
        mSvFilterItem.setOnQueryTextListener(new SearchFilterItemListener());
    }

    private void setTitle() {
        // The title comes from the listener's selected option, not from mSelectedOption. The
        // header is also formatted into the search hint.
        String header = getString(mFilterSelectionListener.getSelectedOption().getTitle());
        mTvFilterTitle.setText(header);
        mTvClear.setText(getResources().getString(R.string.txt_clear));
        mSvFilterItem.setQueryHint(getResources().getString(R.string.txt_search_hint, header));
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    private void refreshList() {
        if (mFilterDetailsListAdapter != null) {
            mFilterDetailsListAdapter.notifyDataSetChanged();
        } else {
            setFilterDetailsList();
        }
    }

    /**
     * Each call creates a new adapter, so any filter text already applied to the previous adapter
     * is not carried over. The list type from the listener decides the adapter's selection mode.
     */
    private void setFilterDetailsList() {
        if (mFilterCategories != null && mFilterCategories.size() > 0) {
            mRvSubFilter.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            mFilterDetailsListAdapter = new FilterDetailsListAdapter(getActivity(), mFilterSelectionListener.getSelectedOption().getListType(), mFilterCategories);
            mLinearLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            mRvSubFilter.setLayoutManager(mLinearLayoutManager);
            mRvSubFilter.setAdapter(mFilterDetailsListAdapter);
            mFilterDetailsListAdapter.setOnItemClickListener(new ListViewsListeners());
            mRvSubFilter.setHasFixedSize(true);
        } else {
            mRvSubFilter.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only multi-selection lists show a count. For example, with three items selected, the done
     * text is btn_done_with_count formatted with 3.
     */
    private void setSelectionCount(int selectedCount) {
        if (mTvDoneSelection != null && mFilterSelectionListener.getSelectedOption().getListType() == FilterOptionDataType.ListType.MULTI_SELECTION) {
            mTvDoneSelection.setText(String.format(getResources().getString(R.string.btn_done_with_count), selectedCount));
        }
    }

    public void onOptionSelected(final FilterOptionDataType option) {
        setTitle();
        // A fresh list and a null adapter make the callback's refreshList build a new adapter for
        // the newly fetched entries.
        mFilterCategories = new ArrayList<>();
        mFilterDetailsListAdapter = null;

        // The loader stays up until the handler's callback dismisses it. A fragment the user has
        // already left shows nothing more.
        showLoader(getActivity(), null);
        new GetFilterListHandler(filterList -> {
            dismissLoader(getActivity());
            if (!isAdded()) return;
            // Fetched entries pass through the listener so entries selected earlier come back
            // checked.
            mFilterCategories.addAll(mFilterSelectionListener.getCheckedFilterList(filterList));
            // getSelectedItem is cast to Object[] and its length is the count, with null giving 0.
            // For example, two stored values give a count of 2.
            int selectionCount = (mFilterSelectionListener.getSelectedItem(option) != null) ? ((Object[]) mFilterSelectionListener.getSelectedItem(option)).length : 0;
            setSelectionCount(selectionCount);
            refreshList();
        }).getFilterList(option, mServiceBoardId, mMenuType);
    }

    /**
     * Unchecks every entry locally. Only non-mobile layouts clear the stored selection in the
     * listener straight away; on mobile the cleared state is handed over when done is tapped.
     */
    private void clearFilter() {
        for (int i = 0; i < mFilterCategories.size(); i++) {
            mFilterCategories.get(i).setChecked(false);
        }
        if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mFilterSelectionListener.clearFilter(mSelectedOption);
        }
        refreshList();
    }

    public void validateChanges() {
        mFilterSelectionListener.onBackButtonPressed();
    }

    private class ViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_header_back:
                    validateChanges();
                    break;
                case R.id.tv_clear:
                    // The count is reset first, so the done label shows 0 even for an empty list.
                    setSelectionCount(0);
                    clearFilter();
                    break;
                case R.id.tv_done_selection:
                    // Navigation back happens before the adapter's selected items are handed to
                    // the listener; an empty list has no adapter and nothing selected.
                    mFilterSelectionListener.onBackButtonPressed();
                    mFilterSelectionListener.onItemSelected(mFilterDetailsListAdapter != null ? mFilterDetailsListAdapter.getSelectedItems() : new ArrayList<>());
                    break;
            }
        }
    }

    /**
     * Callback from the adapter on each selection change. On mobile the listener is not told, and
     * only the done label's count updates.
     */
    private class ListViewsListeners implements FilterDetailsListAdapter.FilterSelectionListener {

        @Override
        public void onItemSelected(List<? extends FilterSubCategories> selecteditems) {
            if(!getActivity().getResources().getBoolean(R.bool.isMobile)){
                mFilterSelectionListener.onItemSelected(selecteditems);
            }
            setSelectionCount(selecteditems.size());
        }
    }

    private class SearchFilterItemListener implements SearchView.OnQueryTextListener{
        @Override
        public boolean onQueryTextSubmit(String newText) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Typed text filters the adapter's entries. Before the first load finishes, there is
            // no adapter and the text is ignored. Returning false leaves the SearchView's default
            // handling in place.
            if(mFilterDetailsListAdapter != null) {
                mFilterDetailsListAdapter.getFilter().filter(newText);
            }
            return false;
        }

    }
}
