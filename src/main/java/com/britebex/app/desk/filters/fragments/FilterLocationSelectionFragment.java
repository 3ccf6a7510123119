/*
 * Fetches the locations for one service board, groups them by region into an expandable list, and
 * offers a search list over the same locations so the user can check locations as a filter.
 * onCreateView reads the board id and type, binds the views and listeners, then calls the API. On
 * a 200 response the listener's checked list is appended to mLocations, region names are derived,
 * locations are grouped under them, and both adapters are built. Both adapters hold the same
 * Location objects, so a checked flag set through one shows in the other. On mobile, selections
 * are passed on only when Done is tapped; on other devices each change is passed at once.
 */
package com.britebex.app.desk.filters.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.filters.adapters.FilterLocationListAdapter;
import com.britebex.app.desk.filters.adapters.FilterLocationSearchAdapter;
import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.interfaces.FilterSelectionListener;
import com.britebex.app.desk.filters.repositories.FilterRepository;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.models.Location;
import com.britebex.app.desk.prefs.AppPrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FilterLocationSelectionFragment extends BaseFragment {
    private final String LOG_TAG = FilterLocationSelectionFragment.class.getName();

    private ImageButton mBtnHeaderBack;
    private TextView mTvFilterTitle, mTvClear, mTvDoneSelection, mTvNoData;
    private SearchView mSvFilterItem;

    private ExpandableListView mElvSubFilter;
    private FilterLocationListAdapter mFilterLocationListAdapter;
    private List<String> mRegions;
    private List<Location> mLocations;
    /**
     * Keyed by the names in mRegions plus the unassigned label. prepareListData clears and refills
     * this same instance, and the list adapter is built with it, so a notify shows the new
     * grouping without a new adapter.
     */
    private Map<String, List<Location>> mGroupedLocations;
    /**
     * -1 means no group has been expanded yet; otherwise it holds the one open group, so at most
     * one region is open at a time.
     */
    private int lastExpandedPosition = -1;

    private RecyclerView mRvSearchLocList;
    private FilterLocationSearchAdapter mLocSearchAdapter;
    private FilterSelectionListener mFilterSelectionListener;

    /**
     * Read from the fragment arguments in onCreateView; callGetLocationAPI dereferences it, so the
     * "extra_service_board_type" argument must be present.
     */
    public MenuType mSbType;
    public String mServiceBoardId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_location_selection, container, false);
        // Fresh collections each time the view is created, because the API callback appends to
        // mLocations rather than replacing it.
        mRegions = new ArrayList<>();
        mLocations = new ArrayList<>();
        mGroupedLocations = new HashMap<>();
        mServiceBoardId = getArguments().getString("extra_service_board_id");
        mSbType = (MenuType) getArguments().getSerializable("extra_service_board_type");

        initViews(view);
        setViewsListeners();
        getAllLocations();
        return view;
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener)
    {
        this.mFilterSelectionListener = filterSelectionListener;
    }

    private void initViews(View view) {
        mBtnHeaderBack = view.findViewById(R.id.btn_header_back);
        mTvFilterTitle = view.findViewById(R.id.tv_filter_title);
        mTvClear = view.findViewById(R.id.tv_clear);
        mSvFilterItem = view.findViewById(R.id.sv_filter_item);
        mElvSubFilter = view.findViewById(R.id.rv_sub_filter_list);
        mRvSearchLocList = view.findViewById(R.id.rv_search_loc_list);
        mTvNoData = view.findViewById(R.id.tv_no_data);
        mTvDoneSelection = view.findViewById(R.id.tv_done_selection);

        // Back and Done are made visible only on mobile; elsewhere they keep the visibility the
        // layout gives them.
        if(getActivity().getResources().getBoolean(R.bool.isMobile))
        {
            mBtnHeaderBack.setVisibility(View.VISIBLE);
            mTvDoneSelection.setVisibility(View.VISIBLE);
        }
    }

    private void setViewsListeners()
    {
        mBtnHeaderBack.setOnClickListener(new ViewListeners());
        mTvClear.setOnClickListener(new ViewListeners());
        mTvDoneSelection.setOnClickListener(new ViewListeners());

        mSvFilterItem.setOnQueryTextListener(new SearchFilterItemListener());
    }

    private void setTitle(String title) {
        mTvFilterTitle.setText(title);
        // The search hint is the txt_search_hint string formatted with the title.
        mSvFilterItem.setQueryHint(getResources().getString(R.string.txt_search_hint, title));
        mTvClear.setText(getResources().getString(R.string.txt_clear));
    }

    private void getAllLocations() {
        setTitle(getString(FilterOptionDataType.OPTION_TYPE_LOCATION.getTitle()));
        callGetLocationAPI();
    }

    private void callGetLocationAPI() {
        Map<String, String> requestParams = new HashMap<>();
        // serviceBoardId is sent only when the argument was given; the other four parameters are
        // always sent.
        if(mServiceBoardId != null)
        {
            requestParams.put("serviceBoardId", mServiceBoardId);
        }
        requestParams.put("serviceBoardTypeId", String.valueOf(mSbType.getValue()));
        requestParams.put("customerAccessId", AppPrefManager.getInstance().getAccessId());
        requestParams.put("allowRegionInfo", String.valueOf(true));
        requestParams.put("empId", AppPrefManager.getInstance().getEmpId());
        showLoader(getActivity(), null);
        new FilterRepository().getLocation(requestParams, response -> {
            // The loader is dismissed before the status check, so it hides on both success and
            // error. A fragment the user has already left shows nothing more.
            dismissLoader(getActivity());
            // dismissLoader runs first so the loader hides on success and error alike.
            if (!isAdded()) return;
            if (response.getStatusCode() == 200) {
                List<Location> locations = (List<Location>) response.getBody();
                prepareDataFromLocationList(locations);

            } else {
                showApiErrorDialog(response);
            }
        });
    }

    private void prepareDataFromLocationList(List<Location> locations) {
        // The listener returns which of the fetched locations are checked; the result is cast
        // unchecked to List<Location> and appended to mLocations.
        List<Location> checkedOSFilterList = (List<Location>) mFilterSelectionListener.getCheckedFilterList(locations);
            for (int i = 0; i < checkedOSFilterList.size(); i++) {
                mLocations.add(checkedOSFilterList.get(i));
            }

        // The starting count is the length of the stored String[] selection for locations, or 0
        // when nothing is stored.
        setSelectionCount((mFilterSelectionListener.getSelectedItem(FilterOptionDataType.OPTION_TYPE_LOCATION) != null) ? ((String[]) mFilterSelectionListener.getSelectedItem(FilterOptionDataType.OPTION_TYPE_LOCATION)).length : 0);
        // Regions must be built before grouping, since prepareListData iterates mRegions.
        prepareRegionList();
        prepareListData();
        refreshList();
    }

    /**
     * Names go into a TreeSet, so regions come out sorted and without exact duplicates; null,
     * empty and "-- No Region --" names only set a flag. For example, regions "West", "East",
     * "West" and null give ["East", "West", unassigned label]. The unassigned label, when present,
     * is always last.
     */
    private void prepareRegionList() {
        mRegions.clear();
        boolean nullRegionAvailable = false;
        Set<String> regionsSet = new TreeSet<>();
        for (int i = 0; i < mLocations.size(); i++) {
            if (mLocations.get(i).getRegionName() != null && mLocations.get(i).getRegionName().length() > 0 && !mLocations.get(i).getRegionName().equalsIgnoreCase("-- No Region --"))
            {
                regionsSet.add(mLocations.get(i).getRegionName());
            } else {
                nullRegionAvailable = true;
            }
        }
        mRegions.addAll(regionsSet);
        if (nullRegionAvailable) {
            mRegions.add(getString(R.string.label_unassigned));
        }
    }

    /**
     * The first pass groups locations whose region matches each name in mRegions, ignoring case,
     * and adds only non-empty groups. The second pass collects null, blank-after-trim and "-- No
     * Region --" regions under the unassigned label.
     */
    private void prepareListData() {
        mGroupedLocations.clear();
        List<Location> unassignedList = new ArrayList<>();
        for (int i = 0; i < mRegions.size(); i++) {
            List<Location> locations = new ArrayList<>();
            for (int j = 0; j < mLocations.size(); j++) {
                if (mLocations.get(j).getRegionName() != null && mLocations.get(j).getRegionName().equalsIgnoreCase(mRegions.get(i)) && !mRegions.get(i).equalsIgnoreCase("-- No Region --")) {
                    locations.add(mLocations.get(j));
                }
            }
            if (locations.size() > 0) {
                mGroupedLocations.put(mRegions.get(i), locations);
            }
        }
        for (int j = 0; j < mLocations.size(); j++) {
            if (mLocations.get(j).getRegionName() == null || (mLocations.get(j).getRegionName() != null && mLocations.get(j).getRegionName().trim().length() <= 0) || mLocations.get(j).getRegionName().equalsIgnoreCase("-- No Region --")) {
                unassignedList.add(mLocations.get(j));
            }
        }
        if (unassignedList.size() > 0) {
            mGroupedLocations.put(getString(R.string.label_unassigned), unassignedList);
        }
    }

    /**
     * The first call builds both adapters; later calls only notify them. clearLocationFilter sets
     * mFilterLocationListAdapter to null to force a rebuild. If mLocations is empty, no list
     * adapter is created, so each call takes the build branch again.
     */
    private void refreshList() {
        if (mFilterLocationListAdapter != null) {
            mFilterLocationListAdapter.notifyDataSetChanged();
            mLocSearchAdapter.notifyDataSetChanged();
        } else {
            setSearchLocList();
            setGroupedLocationsList();
        }
    }

    private void setSearchLocList() {
        mLocSearchAdapter = new FilterLocationSearchAdapter(getActivity(), mLocations);
        // A span of 1 in vertical orientation lays the search results out as a single column.
        mRvSearchLocList.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        mRvSearchLocList.setAdapter(mLocSearchAdapter);
        // The search adapter reports the current selection; its size becomes the Done count, and
        // regrouping lets the expandable list reflect the change.
        mLocSearchAdapter.setOnItemClickListener(locations -> {
            if(getActivity().getResources().getBoolean(R.bool.isMobile)) { /* Don't Pass Data To Screen Immediately For Mobile */ } else
            {
                mFilterSelectionListener.onItemSelected(locations);
            }
            setSelectionCount(locations.size());
            prepareListData();
            refreshList();
        });
        mRvSearchLocList.setHasFixedSize(true);
    }

    private void setGroupedLocationsList() {
        if (mLocations != null && mLocations.size() > 0) {
            mElvSubFilter.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            mFilterLocationListAdapter = new FilterLocationListAdapter(getActivity(), mRegions, mGroupedLocations);
            mElvSubFilter.setAdapter(mFilterLocationListAdapter);
            mFilterLocationListAdapter.setOnItemClickListener(new ListViewsListeners());
            // Expanding a new group collapses the previous one: with group 0 open, expanding group
            // 2 collapses 0 and stores 2.
            mElvSubFilter.setOnGroupExpandListener(groupPosition -> {
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    mElvSubFilter.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            });
        } else {
            mElvSubFilter.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    private class ListViewsListeners implements FilterLocationListAdapter.FilterSelectionListener
    {
        @Override
        public void performAction(int grpPosition, int filterType)
        {
            // Only filterType 1 is handled, as a request to expand the group; other values do
            // nothing.
            if (filterType == 1) // Expand List View
            {
                mElvSubFilter.expandGroup(grpPosition);
            }
        }

        @Override
        public void onItemSelected(List<Location> selectedItem) {
            // updateLocationsList only sets flags to true, so the count is taken from every
            // checked location, not from selectedItem.
            updateLocationsList(selectedItem);
            setSelectionCount(getAllCheckedLocations().size());
            if(getActivity().getResources().getBoolean(R.bool.isMobile)) { /* Don't Pass Data To Screen Immediately For Mobile */ } else
            {
                mFilterSelectionListener.onItemSelected(getAllCheckedLocations());
            }
        }
    }

    private void setSelectionCount(int size) {
        if (mTvDoneSelection != null) {
            // The count is formatted into the text_done string; the null check covers calls made
            // before initViews.
            mTvDoneSelection.setText(String.format(getResources().getString(R.string.text_done), size));
        }
    }

    /**
     * Unchecks every location. On non-mobile devices it clears both the location and
     * customer-location filters in the listener. It then empties the search query and nulls the
     * list adapter, so refreshList rebuilds both adapters from the regrouped data.
     */
    private void clearLocationFilter() {
        for (int i = 0; i < mLocations.size(); i++) {
            mLocations.get(i).setChecked(false);
        }
        if(getActivity().getResources().getBoolean(R.bool.isMobile)) { /* Don't Pass Data To Screen Immediately For Mobile */ } else
        {
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_LOCATION);
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_CUSTOMER_LOCATION);
        }

        mSvFilterItem.setQuery("", true);
        mFilterLocationListAdapter = null;
        prepareListData();
        refreshList();
    }

    public void onBackButtonPressed()
    {
        mFilterSelectionListener.onBackButtonPressed();
    }

    private class SearchFilterItemListener implements SearchView.OnQueryTextListener
    {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // For a query with visible text, once the search adapter exists, groups 0 to
            // mGroupedLocations.size()-1 are collapsed, the grouped list is hidden and the search
            // adapter filters. A blank query shows the grouped list again and regroups so checks
            // made during search appear there.
            if (newText.trim().length() > 0 && mLocSearchAdapter != null) {
                mRvSearchLocList.setVisibility(View.VISIBLE);
                for (int i = 0; i < mGroupedLocations.size(); i++) {
                    mElvSubFilter.collapseGroup(i);
                }
                mElvSubFilter.setVisibility(View.GONE);
                mLocSearchAdapter.getFilter().filter(newText);
            } else {
                mRvSearchLocList.setVisibility(View.GONE);
                mElvSubFilter.setVisibility(View.VISIBLE);
                prepareListData();
                refreshList();
            }
            // Returning false leaves the SearchView to its default handling of the event.
            return false;
        }
    }

    private class ViewListeners implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Each case sits in a block, and the break after it stops fall-through into the
                // next case.
                case R.id.btn_header_back: {
                    onBackButtonPressed();
                }
                break;
                case R.id.tv_clear: {
                    // The count is reset here before clearLocationFilter unchecks the locations.
                    setSelectionCount(0);
                    clearLocationFilter();
                }
                break;
                case R.id.tv_done_selection: {
                    // Done closes the detail fragments and goes back, then passes every checked
                    // location; on mobile this is the only point where the selection leaves this
                    // screen.
                    mFilterSelectionListener.removeAllDetailsFragment();
                    mFilterSelectionListener.onBackButtonPressed();
                    mFilterSelectionListener.onItemSelected(getAllCheckedLocations());
                }
                break;
            }
        }
    }

    /**
     * Matches by id, ignoring case, and checks each location of mLocations found in selectedItem.
     * Every location is compared with every selected item, so the cost is the product of both
     * sizes. The search adapter is notified because it shares these objects.
     */
    private void updateLocationsList(List<Location> selectedItem)
    {
        for(int i = 0;i < mLocations.size();i++)
        {
            for(int j = 0;j < selectedItem.size();j++)
            {
                if(selectedItem.get(j).getId().equalsIgnoreCase(mLocations.get(i).getId()))
                {
                    mLocations.get(i).setChecked(true);
                }
            }
        }
        if(mLocSearchAdapter != null)
        {
            mLocSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list on each call, in mLocations order; an empty mLocations gives an empty
     * list.
     */
    public List<Location> getAllCheckedLocations()
    {
        List<Location> locations = new ArrayList<>();
        for(int j = 0;j < mLocations.size();j++)
        {
            if(mLocations.get(j).isChecked())
            {
                locations.add(mLocations.get(j));
            }
        }
        return locations;
    }

}
