/*
 * Loads the customers and their locations for the service board id passed in the arguments. It
 * then shows those locations in an expandable list grouped by customer name, plus a flat search
 * list that replaces the groups while a query is typed. Both views share the Location objects in
 * mLocations, so a check made in either shows in the other once prepareListData and refreshList
 * rebuild the groups. When the isMobile resource is false, each change goes to the
 * FilterSelectionListener at once; otherwise the checked locations are sent only when Done is
 * tapped. setFilterSelectionListener must be called before the location request returns, since the
 * response handling calls the listener without a null check.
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
import com.britebex.app.desk.filters.models.CustomerLocation;
import com.britebex.app.desk.filters.repositories.FilterRepository;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.models.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FilterCustomerLocationFragment extends BaseFragment {
    private final String LOG_TAG = FilterCustomerLocationFragment.class.getName();
    private ExpandableListView mElvSubFilter;
    private TextView mTvFilterTitle, mTvClear, mTvNoData, mTvDoneSelection;
    private RecyclerView mRvSearchLocList;
    private SearchView mSvFilterItem;
    private ImageButton mBtnHeaderBack;
    private List<String> customerName;
    private List<Location> mLocations;
    private Map<String, List<Location>> mGroupedLocations;
    private FilterLocationListAdapter mFilterLocationListAdapter;
    private FilterLocationSearchAdapter mLocSearchAdapter;
    private FilterSelectionListener mFilterSelectionListener;
    /**
     * Index of the one group left expanded; -1 means no group has been expanded yet.
     */
    private int lastExpandedPosition = -1;
    public String mServiceBoardId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_location_selection, container, false);
        customerName = new ArrayList<>();
        mLocations = new ArrayList<>();
        mGroupedLocations = new HashMap<>();

        // Requires an arguments bundle; the id is passed unchanged to the location request.
        mServiceBoardId = getArguments().getString("extra_service_board_id");

        // Views must be found before listeners are attached, and both must happen before the
        // request whose callback fills them.
        initViews(view);
        setViewsListeners();
        getAllLocations();

        return view;
    }

    public void setFilterSelectionListener(FilterSelectionListener pFilterSelectionListener) {
        mFilterSelectionListener = pFilterSelectionListener;
    }

    private void initViews(View pView) {
        mBtnHeaderBack = pView.findViewById(R.id.btn_header_back);
        mTvFilterTitle = pView.findViewById(R.id.tv_filter_title);
        mTvClear = pView.findViewById(R.id.tv_clear);
        mSvFilterItem = pView.findViewById(R.id.sv_filter_item);

        mElvSubFilter = pView.findViewById(R.id.rv_sub_filter_list);
        mRvSearchLocList = pView.findViewById(R.id.rv_search_loc_list);
        mTvNoData = pView.findViewById(R.id.tv_no_data);
        mTvDoneSelection = pView.findViewById(R.id.tv_done_selection);

        // Back and Done are made visible only on mobile layouts; elsewhere selections apply as
        // they change.
        if(getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mBtnHeaderBack.setVisibility(View.VISIBLE);
            mTvDoneSelection.setVisibility(View.VISIBLE);
        }
    }

    private void setViewsListeners() {
        mBtnHeaderBack.setOnClickListener(new ViewListeners());
        mTvClear.setOnClickListener(new ViewListeners());
        mTvDoneSelection.setOnClickListener(new ViewListeners());
        mSvFilterItem.setOnQueryTextListener(new SearchFilterItemListener());
    }

    private void setTitle(String pTitle) {
        mTvFilterTitle.setText(pTitle);
        // The search hint is formatted with the title, so it prompts for this category.
        mSvFilterItem.setQueryHint(getResources().getString(R.string.txt_search_hint, pTitle));
        mTvClear.setText(getResources().getString(R.string.txt_clear));
    }

    private void getAllLocations(){
        setTitle(getString(FilterOptionDataType.OPTION_TYPE_CUSTOMER_LOCATION.getTitle()));
        callGetCustomersWithLocationAPI();
    }

    private void callGetCustomersWithLocationAPI() {
        showLoader(getActivity(), null);
        FilterRepository repository = new FilterRepository();
        // The loader is dismissed on both outcomes. A fragment the user has already left shows
        // nothing more. Only status 200 counts as success.
        repository.getCustomersWithLocation(mServiceBoardId, pApiResponse -> {
            dismissLoader(getActivity());
            if (!isAdded()) return;
            if (pApiResponse.getStatusCode() == 200) {
                List<CustomerLocation> customerWithLocationList = (List<CustomerLocation>) pApiResponse.getBody();

                prepareDataFromLocationList(prepareLocationList(customerWithLocationList));
            } else {
                showApiErrorDialog(pApiResponse);
            }
        });
    }

    private void prepareDataFromLocationList(List<Location> pCustomerLocationList) {
        // Whatever list the listener returns is copied into mLocations, so those objects are the
        // ones both lists display and check.
        List<Location> filterList = (List<Location>) mFilterSelectionListener.getCheckedFilterList(pCustomerLocationList);

        for (int i = 0; i < filterList.size(); i++) {
            mLocations.add(filterList.get(i));
        }

        // The first Done count comes from the listener's stored customer-location selection; null
        // counts as zero.
        String[] selectedFilters = (String[]) mFilterSelectionListener.getSelectedItem(FilterOptionDataType.OPTION_TYPE_CUSTOMER_LOCATION);
        setSelectionCount(selectedFilters != null ? selectedFilters.length : 0);

        // Order matters: grouping reads the names built by prepareRegionList, and refreshList then
        // builds or refreshes the adapters on the grouped data.
        prepareRegionList();
        prepareListData();
        refreshList();
    }

    // Flattens every customer's locations into one list, tagging each with the customer's name as its region
    private List<Location> prepareLocationList(List<CustomerLocation> pCustomerWithLocationList) {
        List<Location> customerLocationList = new ArrayList<>();
        for (int i = 0; i < pCustomerWithLocationList.size(); i++) {
            for (int j = 0; j < pCustomerWithLocationList.get(i).getLocations().size(); j++) {
                Location location = new Location();
                location.setRegionName(pCustomerWithLocationList.get(i).getOrgName());
                // Every location of one customer gets the same ids string, taken from the
                // customer, while id, abbreviation and PC number come from the single location.
                // Example: customers with 2 and 1 locations yield 3 entries.
                location.setIds(String.valueOf(pCustomerWithLocationList.get(i).getLocationIds()));
                location.setAccessId(pCustomerWithLocationList.get(i).getAccessId());
                location.setLocationAbbr(pCustomerWithLocationList.get(i).getLocations().get(j).getLocationAbbr());
                location.setPcNumber(pCustomerWithLocationList.get(i).getLocations().get(j).getPcNumber());
                location.setId(String.valueOf(pCustomerWithLocationList.get(i).getLocations().get(j).getId()));
                customerLocationList.add(location);
            }
        }
        return customerLocationList;
    }

    private void prepareRegionList() {
        customerName.clear();
        // The TreeSet drops repeated names and sorts them, so groups appear in natural string
        // order. Example: regions Beta, Alpha, Alpha and null give Alpha, Beta, then the
        // unassigned label last.
        Set<String> customer = new TreeSet<>();
        boolean isUnassignedDataPresent = false;

        for (int i = 0; i < mLocations.size(); i++) {
            // A null or empty name, or the literal no-region marker, marks unassigned data instead
            // of adding a group.
            if (mLocations.get(i).getRegionName() != null && mLocations.get(i).getRegionName().length() > 0 &&!mLocations.get(i).getRegionName().equalsIgnoreCase("-- No Region --")){
                customer.add(mLocations.get(i).getRegionName());
            }else {
                isUnassignedDataPresent = true;
            }
        }
        customerName.addAll(customer);

        if (isUnassignedDataPresent){
            customerName.add(getString(R.string.label_unassigned));
        }
    }

    private void prepareListData() {
        mGroupedLocations.clear();
        List<Location> mUnassignedLocations = new ArrayList<>();

        for (int i = 0; i < customerName.size(); i++) {
            List<Location> location = new ArrayList<>();
            for (int j = 0; j < mLocations.size(); j++) {
                if (mLocations.get(j).getRegionName() != null && mLocations.get(j).getRegionName().equalsIgnoreCase(customerName.get(i)) && !customerName.get(i).equalsIgnoreCase("-- No Region --")) {
                    location.add(mLocations.get(j));
                }
            }

            // A name with no matching location gets no map entry, which is what happens to the
            // unassigned label here; the loop below fills that group.
            if (location.size() > 0){
                mGroupedLocations.put(customerName.get(i), location);
            }
        }

        for (int i = 0; i < mLocations.size(); i++) {
            // Blank names are tested after trimming here, and all such locations go into one group
            // under the unassigned label.
            if (mLocations.get(i).getRegionName() == null || (mLocations.get(i).getRegionName().trim().length() <= 0 || mLocations.get(i).getRegionName().equalsIgnoreCase("-- No Region --"))){
                mUnassignedLocations.add(mLocations.get(i));
            }
        }
        if (mUnassignedLocations.size() > 0){
            mGroupedLocations.put(getString(R.string.label_unassigned), mUnassignedLocations);
        }
    }

    private void refreshList() {
        // Only the list adapter is checked; when it exists the search adapter is assumed to exist
        // too. Nulling it, as clearLocationFilter does, forces both to be rebuilt.
        if (mFilterLocationListAdapter != null)  {
            mFilterLocationListAdapter.notifyDataSetChanged();
            mLocSearchAdapter.notifyDataSetChanged();
        }else {
            setSearchLocList();
            setGroupedLocationsList();
        }
    }

    private void setSearchLocList() {
        // The adapter sorts mLocations in place, checked first and then by abbreviation, so
        // building it reorders the fragment's own list.
        mLocSearchAdapter = new FilterLocationSearchAdapter(getActivity(), mLocations);
        // One span in a vertical grid gives a single column.
        mRvSearchLocList.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        mRvSearchLocList.setAdapter(mLocSearchAdapter);
        mLocSearchAdapter.setOnItemClickListener(locations -> {
            // The adapter reports checked items across all locations; the groups are then rebuilt
            // so the expandable list shows the same checks once the search is cleared.
            if(!getActivity().getResources().getBoolean(R.bool.isMobile)) {
                mFilterSelectionListener.onItemSelected(locations);
            }
            setSelectionCount(locations.size());
            prepareListData();
            refreshList();
        });
        mRvSearchLocList.setHasFixedSize(true);
    }

    private void setGroupedLocationsList() {
        // With no locations, the no-data text replaces the list and no list adapter is created, so
        // each later refresh builds a new search adapter.
        if (mLocations != null && mLocations.size() > 0) {
            mElvSubFilter.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);

            mFilterLocationListAdapter = new FilterLocationListAdapter(getActivity(), customerName, mGroupedLocations);
            mElvSubFilter.setAdapter(mFilterLocationListAdapter);
            mFilterLocationListAdapter.setOnItemClickListener(new ListViewsListeners());

            // Keep only one group expanded at a time
            mElvSubFilter.setOnGroupExpandListener(groupPosition -> {
                if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                    mElvSubFilter.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            });
        } else {
            mElvSubFilter.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    private class ListViewsListeners implements FilterLocationListAdapter.FilterSelectionListener {
        @Override
        public void onItemSelected(List<Location> pLocations) {
            // Marks as checked each location whose trnId matches a received one, ignoring case,
            // then refreshes the search list so both views agree.
            updateLocationsList(pLocations);
            setSelectionCount(getAllCheckedLocations().size());

            if(!getActivity().getResources().getBoolean(R.bool.isMobile)) {
                mFilterSelectionListener.onItemSelected(getAllCheckedLocations());
            }
        }

        @Override
        public void performAction(int pGrpPosition, int pAction) {
            switch (pAction){
                // Action 1 expands the given group; other action codes are ignored.
                case 1:
                    mElvSubFilter.expandGroup(pGrpPosition);
                    break;
            }
        }
    }

    private class SearchFilterItemListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String pText) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String pText) {
            // A non-blank query collapses groups 0 up to the number of grouped entries, hides the
            // grouped list, and filters the search list asynchronously.
            if (pText.trim().length() > 0 && mLocSearchAdapter != null) {
                mRvSearchLocList.setVisibility(View.VISIBLE);
                for (int i = 0; i < mGroupedLocations.size(); i++) {
                    mElvSubFilter.collapseGroup(i);
                }
                mElvSubFilter.setVisibility(View.GONE);
                mLocSearchAdapter.getFilter().filter(pText);
            } else {
                // A blank query restores the grouped list and rebuilds the groups so that checks
                // made while searching appear there.
                mRvSearchLocList.setVisibility(View.GONE);
                mElvSubFilter.setVisibility(View.VISIBLE);
                prepareListData();
                refreshList();
            }
            // Returning false leaves the SearchView's default handling in place.
            return false;
        }
    }

    private void setSelectionCount(int pCount) {
        if (mTvDoneSelection != null) {
            // text_done is a format string that takes the count.
            mTvDoneSelection.setText(String.format(getResources().getString(R.string.text_done), pCount));
        }
    }

    private void clearLocationFilter() {
        for (int i = 0; i < mLocations.size(); i++) {
            mLocations.get(i).setChecked(false);
        }

        // Both the plain and the customer location filters are cleared on the listener, but only
        // when not on mobile.
        if(!getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_LOCATION);
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_CUSTOMER_LOCATION);
        }
        // Submitting an empty query runs onQueryTextChange with blank text, which switches back to
        // the grouped list.
        mSvFilterItem.setQuery("", true);

        // Dropping the list adapter makes refreshList build fresh adapters; the new search adapter
        // re-sorts the now unchecked locations by abbreviation alone.
        mFilterLocationListAdapter = null;
        prepareListData();
        refreshList();
    }

    private class ViewListeners implements View.OnClickListener {
        @Override
        public void onClick(View pView) {
            switch (pView.getId()) {
                case R.id.btn_header_back:
                    onBackButtonPressed();
                    break;

                case R.id.tv_clear:
                    setSelectionCount(0);
                    clearLocationFilter();
                    break;

                case R.id.tv_done_selection:
                    // The detail screens are closed and navigation goes back before the checked
                    // locations are handed to the listener.
                    mFilterSelectionListener.removeAllDetailsFragment();
                    onBackButtonPressed();
                    mFilterSelectionListener.onItemSelected(getAllCheckedLocations());

                    break;
            }
        }
    }

    public void onBackButtonPressed() {
        mFilterSelectionListener.onBackButtonPressed();
    }

    private void updateLocationsList(List<Location> pLocations) {
        for (int i = 0; i < mLocations.size(); i++) {
            for (int j = 0; j < pLocations.size(); j++) {
                if (pLocations.get(j).getTrnId().equalsIgnoreCase(mLocations.get(i).getTrnId())) {
                    mLocations.get(i).setChecked(true);
                }
            }
        }
        if (mLocSearchAdapter != null) {
            mLocSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list of checked locations in mLocations' current order, which the search
     * adapter's sort may have changed.
     */
    public List<Location> getAllCheckedLocations(){
        List<Location> locationList = new ArrayList<>();
        for (int i = 0; i < mLocations.size(); i++) {
            if (mLocations.get(i).isChecked()){
                locationList.add(mLocations.get(i));
            }
        }
        return locationList;
    }
}
