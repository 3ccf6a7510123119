/*
 * Android screen that lets the user pick ticket list filters: a left list of filter options, and a
 * detail pane that shows the choices for the selected option. The detail pane sits in a right
 * container on layouts that have fragment_right_filter, and is stacked over the left list
 * otherwise. Current selections come in through launch intent extras and are kept in per-option
 * fields. Each fragment it creates gets this activity as its FilterSelectionListener, through
 * which selections are stored, read back and finally returned by applyFilter with RESULT_OK.
 * mSelectedOption is the shared state that decides which field onItemSelected writes and
 * getCheckedFilterList reads, so onOptionSelected has to run before items are selected.
 */
package com.britebex.app.desk.filters.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britebex.app.desk.R;
import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.defined_data_types.ModuleFilter;
import com.britebex.app.desk.filters.fragments.FilterCustomerLocationFragment;
import com.britebex.app.desk.filters.fragments.FilterDetailsListFragment;
import com.britebex.app.desk.filters.fragments.FilterListFragment;
import com.britebex.app.desk.filters.fragments.FilterLocationSelectionFragment;
import com.britebex.app.desk.filters.fragments.FilterTicketExpenseFragment;
import com.britebex.app.desk.filters.intents.FilterIntent;
import com.britebex.app.desk.filters.interfaces.FilterItem;
import com.britebex.app.desk.filters.interfaces.FilterSelectionListener;
import com.britebex.app.desk.filters.interfaces.FilterSubCategories;
import com.britebex.app.desk.filters.models.FilterTicketExpenseDetails;
import com.britebex.app.desk.filters.models.TicketListRequestDTO;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.models.Location;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * This activity will show filter list and their sub lists.
 */

public class FilterActivity extends AppCompatActivity implements FilterSelectionListener {
    // region private variables.

    private final String LOG_TAG = FilterActivity.class.getSimpleName();
    /**
     * Detail list fragment last created by initRightFragment or openFilterDetailsListFragment.
     * removeAllDetailsFragment nulls it, and on mobile onBackPressed checks whether it is visible.
     */
    private FilterDetailsListFragment mFragmentFilterDetailsList;

    /**
     * Left option list. onItemSelected reassigns it from the fragment manager by tag, so it points
     * at the attached instance. clearFilter and clearSubCategoryForAll update its sub-category
     * label through it.
     */
    private FilterListFragment mFragmentFilterList;
    /**
     * Location and customer-location detail fragments. Each open call replaces them, and
     * removeAllDetailsFragment nulls them so that onBackPressed does not route back to a removed
     * fragment.
     */
    private FilterLocationSelectionFragment mFragmentFilterLocationsList;
    private FilterCustomerLocationFragment mFragmentFilterCustomerLocationsList;
    private FilterTicketExpenseFragment mFilterTicketExpenseFragment;
    /**
     * Set in onCreate. getFm fetches it again only when it is null, but onItemSelected,
     * removeAllDetailsFragment and onBackPressed use the field directly, so they rely on onCreate
     * having run first.
     */
    private FragmentManager mFragmentManager;

    /**
     * Starts at the default option, is changed by onOptionSelected and is reset by clearAllFilter.
     * Besides picking the storage field, it is also the FILTER_OPTION that initRightFragment opens
     * with.
     */
    private FilterOptionDataType mSelectedOption = FilterOptionDataType.getDefault();
    /**
     * Read from the launch intent and only handed out through getModuleFilter.
     */
    private ModuleFilter mModuleFilter;

    /**
     * The service board id and menu type are copied unchanged into the arguments of the detail and
     * location fragments.
     */
    private String mServiceBoardId;
    private MenuType mMenuType;
    /**
     * Each array holds the ids picked for one option, and null means no filter for that option.
     * They come from the launch intent, are replaced in onItemSelected, are nulled by the clear
     * methods and are sent back by applyFilter.
     */
    private String[] mTicketCategoryIds;
    /**
     * Holds ids taken from FilterItem.getTrnId for the customer-location option.
     * getCheckedFilterList matches on these instead of on category ids.
     */
    private String[] mTrnIds;
    private String[] mLocationIds;
    private String[] mEmployeeTitleIds;
    private String[] mTicketPriorityIds;

    /**
     * Unlike the id arrays, this is a single object that onItemSelected stores as given, so it may
     * be null after an expense selection.
     */
    private FilterTicketExpenseDetails mFilterTicketExpenseDetails;

    //endregion

    //region public functions

    @Override
    public void onAttachFragment(Fragment fragment) {

        // The listener is set on the attached instance, which on a re-created screen is one that
        // the fragment manager restored before the fields were set. The open methods also set it
        // directly.
        if (fragment instanceof FilterListFragment) {
            ((FilterListFragment) fragment).setFilterSelectionListener(this);
        }
        if (fragment instanceof FilterLocationSelectionFragment) {
            ((FilterLocationSelectionFragment) fragment).setFilterSelectionListener(this);
        }
        if (fragment instanceof FilterCustomerLocationFragment) {
            ((FilterCustomerLocationFragment) fragment).setFilterSelectionListener(this);
        }
        if (fragment instanceof FilterDetailsListFragment) {
            ((FilterDetailsListFragment) fragment).setFilterSelectionListener(this);
        }

        if (fragment instanceof FilterTicketExpenseFragment) {
            ((FilterTicketExpenseFragment) fragment).setFilterSelectionListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initRightFragment looks for fragment_right_filter, and the
        // fragment manager must be cached before getFt is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        mFragmentManager = getSupportFragmentManager();
        initViews();
        setViewsListeners();
        // Must run before initRightFragment, because the right pane's arguments carry
        // mServiceBoardId and mMenuType.
        initFilterData();
        initLeftFragment();
        initRightFragment();
    }

    //endregion

    //region private functions

    /**
     * Sets orientation according to device.
     */
    private void initViews() {
        // The same isMobile resource flag also decides how onBackPressed behaves. Mobile is locked
        // to sensor portrait and other devices to sensor landscape.
        if (getResources().getBoolean(R.bool.isMobile)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    /**
     * Setting up Filter data.
     */
    private void initFilterData() {
        // Expects the launching intent to carry an extras bundle. A key that is absent just leaves
        // its field null, which the rest of the class treats as no selection.
        mModuleFilter = (ModuleFilter) getIntent().getExtras().getSerializable("extra_module_filter");

        mTicketCategoryIds = getIntent().getExtras().getStringArray("extra_ticket_category_ids");
        mEmployeeTitleIds = getIntent().getExtras().getStringArray("extra_employee_title_ids");
        mTicketPriorityIds = getIntent().getExtras().getStringArray("extra_ticket_priority_ids");
        mServiceBoardId = getIntent().getExtras().getString("extra_service_board_id");

        mMenuType = (MenuType) getIntent().getExtras().getSerializable("extra_service_board_type");

        mFilterTicketExpenseDetails = (FilterTicketExpenseDetails) getIntent().getExtras().getSerializable("extra_ticket_expense");

        mLocationIds = getIntent().getExtras().getStringArray("extra_location_ids");
        mTrnIds = getIntent().getExtras().getStringArray("extra_trn_ids");
        // Read with getSerializableExtra instead of from the extras bundle. It is kept as it came
        // until applyFilter rebuilds it from selectedLocationList.
        customerLocationList = (ArrayList<TicketListRequestDTO.Customer>) getIntent().getSerializableExtra(
                "extra_customer_with_location");
    }

    /**
     * When activity opens, first a filter list will be opened.
     */
    private void initLeftFragment() {
        // Added under its canonical class name as the tag, which onItemSelected uses to find it
        // again. It is not added to the back stack, so back never pops it.
        mFragmentFilterList = new FilterListFragment();

        getFt()
                .add(R.id.fragment_left_filter,
                        mFragmentFilterList,
                        FilterListFragment.class.getCanonicalName())
                .commit();
    }

    /**
     * When activity is opens in tablets, first a detail list sill will be opened.
     */
    @SuppressWarnings("unchecked")
    private void initRightFragment() {
        // Only two-pane layouts define this container, so on single-pane layouts no detail list is
        // shown until an option is chosen. The pane opens on mSelectedOption, which is the default
        // option at start and after clearAllFilter.
        if (findViewById(R.id.fragment_right_filter) != null) {
            mFragmentFilterDetailsList = new FilterDetailsListFragment();
            mFragmentFilterDetailsList.setFilterSelectionListener(this);
            Bundle bundle = new Bundle();
            bundle.putSerializable("FILTER_OPTION", mSelectedOption);
            bundle.putSerializable("extra_service_board_id", mServiceBoardId);
            bundle.putSerializable("extra_service_board_type", mMenuType);
            mFragmentFilterDetailsList.setArguments(bundle);
            getFt()
                    .add(R.id.fragment_right_filter,
                            mFragmentFilterDetailsList,
                            FilterDetailsListFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * This method will return fragment manger.
     */
    private FragmentManager getFm() {
        // Lazy fallback: the cached manager is returned when present, otherwise it is fetched and
        // cached.
        if (mFragmentManager != null) {
            return mFragmentManager;
        }
        mFragmentManager = getSupportFragmentManager();
        return mFragmentManager;
    }

    /**
     * This method will return fragment transaction object.
     */
    private FragmentTransaction getFt() {
        // The four fade animations cover enter, exit, pop-enter and pop-exit, so both opening a
        // pane and popping it back fade.
        return getFm().beginTransaction().setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    /**
     * This will open filter detail list fragment.
     */
    @SuppressWarnings("unchecked")
    private void openFilterDetailsListFragment(FilterOptionDataType option) {
        // A new fragment is built on every call, with the listener set directly and arguments
        // carrying the option and board data. Any earlier instance is not reused.
        mFragmentFilterDetailsList = new FilterDetailsListFragment();
        mFragmentFilterDetailsList.setFilterSelectionListener(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTER_OPTION", option);
        bundle.putSerializable("extra_service_board_id", mServiceBoardId);
        bundle.putSerializable("extra_service_board_type", mMenuType);
        mFragmentFilterDetailsList.setArguments(bundle);

        // Two-pane: the right pane's content is replaced. Single-pane: the detail list is added on
        // top of the left container with a back stack entry named by its tag, so the option list
        // stays underneath and back returns to it.
        if (findViewById(R.id.fragment_right_filter) != null) {
            getFt()
                    .replace(R.id.fragment_right_filter,
                            mFragmentFilterDetailsList,
                            FilterDetailsListFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        } else {
            getFt()
                    .add(R.id.fragment_left_filter,
                            mFragmentFilterDetailsList,
                            FilterDetailsListFragment.class.getCanonicalName())
                    .addToBackStack(FilterDetailsListFragment.class.getCanonicalName())
                    .commit();
        }
    }

    /**
     * This will open filter location selection fragment.
     */
    @SuppressWarnings("unchecked")
    private void openLocationSelectionFragment() {
        mFragmentFilterLocationsList = new FilterLocationSelectionFragment();
        mFragmentFilterLocationsList.setFilterSelectionListener(this);

        // Unlike the detail list, no FILTER_OPTION is passed here; only board id and menu type.
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_service_board_id", mServiceBoardId);
        bundle.putSerializable("extra_service_board_type", mMenuType);
        mFragmentFilterLocationsList.setArguments(bundle);

        if (findViewById(R.id.fragment_right_filter) != null) {
            getFt()
                    .replace(R.id.fragment_right_filter,
                            mFragmentFilterLocationsList,
                            FilterLocationSelectionFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        } else {
            getFt()
                    .add(R.id.fragment_left_filter,
                            mFragmentFilterLocationsList,
                            FilterLocationSelectionFragment.class.getCanonicalName())
                    .addToBackStack(FilterLocationSelectionFragment.class.getCanonicalName())
                    .commit();
        }
    }

    /**
     * This will open filter customer location selection fragment.
     */
    @SuppressWarnings("unchecked")
    private void openCustomerLocationSelectionFragment() {
        mFragmentFilterCustomerLocationsList = new FilterCustomerLocationFragment();
        mFragmentFilterCustomerLocationsList.setFilterSelectionListener(this);

        // This fragment receives only the service board id, not the menu type.
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_service_board_id", mServiceBoardId);
        mFragmentFilterCustomerLocationsList.setArguments(bundle);

        if (findViewById(R.id.fragment_right_filter) != null) {
            getFt()
                    .replace(R.id.fragment_right_filter,
                            mFragmentFilterCustomerLocationsList,
                            FilterCustomerLocationFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        } else {
            getFt()
                    .add(R.id.fragment_left_filter,
                            mFragmentFilterCustomerLocationsList,
                            FilterCustomerLocationFragment.class.getCanonicalName())
                    .addToBackStack(FilterCustomerLocationFragment.class.getCanonicalName())
                    .commit();
        }
    }

    /**
     * This will open ticket expense fragment.
     */
    @SuppressWarnings("unchecked")
    private void openTicketExpenseFilterFragment() {
        // Created with no arguments bundle. It is still registered as a listener, which gives it
        // access to getSelectedItem.
        mFilterTicketExpenseFragment = new FilterTicketExpenseFragment();
        mFilterTicketExpenseFragment.setFilterSelectionListener(this);

        if (findViewById(R.id.fragment_right_filter) != null) {
            getFt()
                    .replace(R.id.fragment_right_filter,
                            mFilterTicketExpenseFragment,
                            FilterTicketExpenseFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        } else {
            getFt()
                    .add(R.id.fragment_left_filter,
                            mFilterTicketExpenseFragment,
                            FilterTicketExpenseFragment.class.getCanonicalName())
                    .addToBackStack(FilterTicketExpenseFragment.class.getCanonicalName())
                    .commit();
        }
    }
    //endregion

    //region FilterSelectionListener implemented methods

    @Override
    public ModuleFilter getModuleFilter() {
        return mModuleFilter;
    }

    @Override
    public FilterOptionDataType getSelectedOption() {
        return mSelectedOption;
    }

    @Override
    public void clearFilter(FilterOptionDataType option) {
        // Nulls only the storage for the given option, then blanks the option's label in the left
        // list, which must already exist.
        switch (option) {
            case OPTION_TYPE_LOCATION:
                mLocationIds = null;
                break;
            case OPTION_TYPE_CUSTOMER_LOCATION:
                mTrnIds = null;
                // Nulling selectedLocationList as well makes applyFilter skip the rebuild and send
                // a null customer list.
                customerLocationList = null;
                selectedLocationList = null;
                break;
            case OPTION_TYPE_TICKET_CATEGORY:
                mTicketCategoryIds = null;
                break;
            case OPTION_TYPE_EMPLOYEE_TITLE:
                mEmployeeTitleIds = null;
                break;
            case OPTION_TYPE_TICKET_PRIORITY:
                mTicketPriorityIds = null;
                break;
            case OPTION_TYPE_TICKET_EXPENSE:
                mFilterTicketExpenseDetails = null;
                break;
        }
        mFragmentFilterList.setSubCategory("");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void onItemSelected(T item) {
        // Starts empty. Every list case below reassigns it, and the expense case returns early, so
        // the label code never reads a stale list.
        List list = new ArrayList();
        //noinspection SingleStatementInBlock
        if ((mFragmentFilterList = (FilterListFragment)
                mFragmentManager.findFragmentByTag(FilterListFragment.class.getCanonicalName())) != null) {
            // For every option except expense, the item is a List of picked entries. Each case
            // rebuilds its id array in list order, replacing the previous selection entirely.
            switch (mSelectedOption) {
                case OPTION_TYPE_LOCATION:
                    list = (List) item;
                    this.mLocationIds = new String[list.size()];
                    for (int index = 0; index < list.size(); index++) {
                        this.mLocationIds[index] = ((FilterSubCategories) list.get(index)).getCategoryId();
                    }
                    break;
                case OPTION_TYPE_CUSTOMER_LOCATION:
                    list = (List) item;
                    this.mTrnIds = new String[list.size()];
                    for (int index = 0; index < list.size(); index++) {
                        this.mTrnIds[index] = ((FilterItem) list.get(index)).getTrnId();
                    }
                    // The picked entries are copied into a fresh list. prepareCustomerLocationList
                    // later reads them as Location objects for their access ids and ids.
                    selectedLocationList = new ArrayList<>();
                    selectedLocationList.addAll(list);
                    break;
                case OPTION_TYPE_TICKET_CATEGORY:
                    list = (List) item;
                    this.mTicketCategoryIds = new String[list.size()];
                    for (int index = 0; index < list.size(); index++) {
                        this.mTicketCategoryIds[index] = ((FilterSubCategories) list.get(index)).getCategoryId();
                    }
                    break;
                case OPTION_TYPE_EMPLOYEE_TITLE:
                    list = (List) item;
                    this.mEmployeeTitleIds = new String[list.size()];
                    for (int index = 0; index < list.size(); index++) {
                        this.mEmployeeTitleIds[index] = ((FilterSubCategories) list.get(index)).getCategoryId();
                    }
                    break;
                case OPTION_TYPE_TICKET_PRIORITY:
                    list = (List) item;
                    this.mTicketPriorityIds = new String[list.size()];
                    for (int index = 0; index < list.size(); index++) {
                        this.mTicketPriorityIds[index] = ((FilterSubCategories) list.get(index)).getCategoryId();
                    }
                    break;
                case OPTION_TYPE_TICKET_EXPENSE:
                    // Here the item is the expense details object itself, or null when the expense
                    // filter is removed.
                    FilterTicketExpenseDetails ticketExpenseDetails = (FilterTicketExpenseDetails) item;
                    mFilterTicketExpenseDetails = ticketExpenseDetails;
                    if (ticketExpenseDetails != null) {
                        mFragmentFilterList.setSubCategory(ticketExpenseDetails.getExpenseRange());
                    } else {
                        mFragmentFilterList.setSubCategory(null);
                    }
                    // Returns early so that the count or name label below is skipped. The label is
                    // the expense range text, or null when there is no expense.
                    return;
            }
            // Multi-selection options show the count of picks, for example three picks give "3".
            // Single selection shows the name of the first pick. An empty pick list gives "".
            if (mSelectedOption.getListType() == FilterOptionDataType.ListType.MULTI_SELECTION) {
                mFragmentFilterList.setSubCategory(list.size() > 0 ? String.valueOf(list.size()) : "");
            } else {
                mFragmentFilterList.setSubCategory(list.size() > 0 ? String.valueOf(((FilterSubCategories) list.get(0)).getCategoryName()) : "");
            }
        }
    }

    @Override
    public void onOptionSelected(FilterOptionDataType option) {
        // Stored before the detail screen opens, so later onItemSelected and getCheckedFilterList
        // calls act on this option.
        mSelectedOption = option;
        switch (option) {
            case OPTION_TYPE_LOCATION:
                openLocationSelectionFragment();
                break;
            case OPTION_TYPE_CUSTOMER_LOCATION:
                openCustomerLocationSelectionFragment();
                break;
            // These three options share the generic detail list, which tells them apart through
            // the FILTER_OPTION argument.
            case OPTION_TYPE_TICKET_CATEGORY:
            case OPTION_TYPE_EMPLOYEE_TITLE:
            case OPTION_TYPE_TICKET_PRIORITY:
                openFilterDetailsListFragment(option);
                break;
            case OPTION_TYPE_TICKET_EXPENSE:
                openTicketExpenseFilterFragment();
                break;
        }

    }

    /**
     * Customers with their location ids, sent back as extra_customer_with_location. It comes from
     * the launch intent and is rebuilt in applyFilter only when selectedLocationList is set.
     */
    ArrayList<TicketListRequestDTO.Customer> customerLocationList;
    /**
     * Null until customer locations are picked in this session, and reset to null by the clear
     * methods.
     */
    List<Location> selectedLocationList;

    /**
     * This function is preparing customerlist
     * @param multiSelectedLocationList multi selected list
     * @return customer list
     */

    private ArrayList<TicketListRequestDTO.Customer> prepareCustomerLocationList(List<Location> multiSelectedLocationList) {
        // Groups the picked locations by access id, making one Customer per distinct access id
        // with the ids of all its locations. For example (A,1),(B,2),(A,3) give A with [1,3] and B
        // with [2]. Customers come out in HashSet iteration order, not in pick order.
        ArrayList<TicketListRequestDTO.Customer> customersWithLocationList = new ArrayList<TicketListRequestDTO.Customer>();
        HashSet<String> accessIdSet = getAccessIdSet(multiSelectedLocationList);
        List<String> accessIdList = new ArrayList<String>(accessIdSet);
        for (int i = 0; i < accessIdList.size(); i++) {
            List<String> locationIdList = getLocationIdsList(accessIdList.get(i), multiSelectedLocationList);
            if (locationIdList.size() > 0) {
                TicketListRequestDTO.Customer customerWithLocations = new TicketListRequestDTO.Customer();
                customerWithLocations.setAccessId(accessIdList.get(i));
                customerWithLocations.setLocationIds(locationIdList);
                customersWithLocationList.add(customerWithLocations);
            }
        }
        return customersWithLocationList;

    }

    /**
     * Linear scan over all picked locations with a case-insensitive access id match. Since it runs
     * once per access id, the cost grows as locations times distinct access ids.
     */
    private List<String> getLocationIdsList(String accessIdValue, List<Location> multiSelectedLocationList) {
        List<String> locationIdList = new ArrayList<String>();
        for (int j = 0; j < multiSelectedLocationList.size(); j++) {
            if (multiSelectedLocationList.get(j).getAccessId().equalsIgnoreCase(accessIdValue)) {
                locationIdList.add(multiSelectedLocationList.get(j).getId());
            }
        }
        return locationIdList;
    }


    /**
     * The set drops repeated access ids using exact, case-sensitive equality.
     */
    private HashSet<String> getAccessIdSet(List<Location> multiSelectedLocationList) {
        HashSet<String> accessIdList = new HashSet<>();
        for (int i = 0; i < multiSelectedLocationList.size(); i++) {
            accessIdList.add(multiSelectedLocationList.get(i).getAccessId());
        }
        return accessIdList;
    }

    @Override
    public List<? extends FilterSubCategories> getCheckedFilterList(List<? extends FilterSubCategories> list) {
        // Every item is unchecked first, so items missing from the stored ids end up unchecked. A
        // null id array, or the expense option, leaves the whole list unchecked. The same list is
        // changed in place and returned.
        for (int index = 0; index < list.size(); index++) {
            list.get(index).setChecked(false);
        }

        switch (mSelectedOption) {
            case OPTION_TYPE_LOCATION:
                if (mLocationIds != null) {
                    for (int index = 0; index < list.size(); index++) {
                        for (int innerLoop = 0; innerLoop < mLocationIds.length; innerLoop++) {
                            // Ids are compared case-insensitively. The break stops the inner scan
                            // at the first match, so each item is checked at most once.
                            if (list.get(index).getCategoryId().equalsIgnoreCase(mLocationIds[innerLoop])) {
                                list.get(index).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_CUSTOMER_LOCATION:
                if (mTrnIds != null) {
                    for (int index = 0; index < list.size(); index++) {
                        for (int innerLoop = 0; innerLoop < mTrnIds.length; innerLoop++) {
                            // Customer-location items must be FilterItem instances; they are
                            // matched on trn id rather than category id.
                            if (((FilterItem) list.get(index)).getTrnId().equalsIgnoreCase(mTrnIds[innerLoop])) {
                                list.get(index).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_TICKET_CATEGORY:
                if (mTicketCategoryIds != null) {
                    for (int index = 0; index < list.size(); index++) {
                        for (int innerLoop = 0; innerLoop < mTicketCategoryIds.length; innerLoop++) {
                            if (list.get(index).getCategoryId().equalsIgnoreCase(mTicketCategoryIds[innerLoop])) {
                                list.get(index).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_EMPLOYEE_TITLE:
                if (mEmployeeTitleIds != null) {
                    for (int index = 0; index < list.size(); index++) {
                        for (int innerLoop = 0; innerLoop < mEmployeeTitleIds.length; innerLoop++) {
                            if (list.get(index).getCategoryId().equalsIgnoreCase(mEmployeeTitleIds[innerLoop])) {
                                list.get(index).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_TICKET_PRIORITY:
                if (mTicketPriorityIds != null) {
                    for (int index = 0; index < list.size(); index++) {
                        for (int innerLoop = 0; innerLoop < mTicketPriorityIds.length; innerLoop++) {
                            if (list.get(index).getCategoryId().equalsIgnoreCase(mTicketPriorityIds[innerLoop])) {
                                list.get(index).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
        }

        return list;
    }

    @Override
    public <T> T getSelectedItem(FilterOptionDataType dataType) {

        // Answers for the requested option, not for mSelectedOption. The id options give a
        // String[] and expense gives FilterTicketExpenseDetails, so the caller's T has to match or
        // its own cast fails. Null means nothing is selected.
        switch (dataType) {
            case OPTION_TYPE_LOCATION:
                return (T) mLocationIds;
            case OPTION_TYPE_CUSTOMER_LOCATION:
                return (T) mTrnIds;
            case OPTION_TYPE_TICKET_CATEGORY:
                return (T) mTicketCategoryIds;
            case OPTION_TYPE_EMPLOYEE_TITLE:
                return (T) mEmployeeTitleIds;
            case OPTION_TYPE_TICKET_PRIORITY:
                return (T) mTicketPriorityIds;
            case OPTION_TYPE_TICKET_EXPENSE:
                return (T) mFilterTicketExpenseDetails;
        }
        return null;
    }

    @Override
    public void applyFilter() {

        FilterIntent intent = new FilterIntent();
   // customerlist for ticket

        if (selectedLocationList!=null){
            // The grouped customer list is rebuilt when locations were picked or unpicked in this
            // session, and is null when none is left picked. Otherwise the list that came in the
            // launch intent is returned unchanged, or null after a clear.
            customerLocationList = selectedLocationList.size()>0 ? prepareCustomerLocationList(selectedLocationList) : null;
        }
        // Null when customer locations were cleared, or when all picked locations were unpicked in
        // this session.
        intent.putExtra("extra_customer_with_location", customerLocationList);

        // Uses the same keys that initFilterData reads, so a result passed back as the next launch
        // intent restores these selections. Null arrays stand for options with no filter.
        intent.putExtra("extra_ticket_category_ids", mTicketCategoryIds);
        intent.putExtra("extra_location_ids", mLocationIds);
        intent.putExtra("extra_trn_ids", mTrnIds);
        intent.putExtra("extra_employee_title_ids", mEmployeeTitleIds);
        intent.putExtra("extra_ticket_priority_ids", mTicketPriorityIds);
        intent.putExtra("extra_ticket_expense", mFilterTicketExpenseDetails);
        // The result is set before finish, so the caller receives RESULT_OK with these extras.
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void clearAllFilter() {
        // Besides all stored selections, the current option goes back to the default, so the
        // refreshed right pane opens on it.
        customerLocationList = null;
        selectedLocationList = null;

        mTicketCategoryIds = null;
        mEmployeeTitleIds = null;
        mLocationIds = null;
        mTrnIds = null;
        mTicketPriorityIds = null;
        mFilterTicketExpenseDetails = null;

        mSelectedOption = FilterOptionDataType.getDefault();
        clearSubCategoryForAll();
    }

    @Override
    public void clearSubCategoryForAll() {
        // Skipped while the left list is null. initRightFragment then adds a fresh default detail
        // list, but only on two-pane layouts.
        if (mFragmentFilterList != null) {
            mFragmentFilterList.clearSubCategoryForAll();
            initRightFragment();
        }
    }

    @SuppressWarnings({"RedundantIfStatement", "SingleStatementInBlock"})
    @Override
    public void removeAllDetailsFragment() {
        // Each detail fragment found by its tag is removed in its own transaction. instanceof is
        // false for a null lookup, so absent fragments are skipped.
        if (mFragmentManager
                .findFragmentByTag(FilterLocationSelectionFragment.class.getCanonicalName()) instanceof FilterLocationSelectionFragment) {
            getFt()
                    .remove(mFragmentManager.findFragmentByTag(
                            FilterLocationSelectionFragment.class.getCanonicalName())).commit();
            // The reference is nulled so that onBackPressed does not test a removed fragment for
            // visibility.
            mFragmentFilterLocationsList = null;
        }

        if (mFragmentManager
                .findFragmentByTag(FilterCustomerLocationFragment.class.getCanonicalName()) instanceof FilterCustomerLocationFragment) {
            getFt()
                    .remove(mFragmentManager.findFragmentByTag(
                            FilterCustomerLocationFragment.class.getCanonicalName())).commit();

            mFragmentFilterCustomerLocationsList = null;
        }

        if (mFragmentManager
                .findFragmentByTag(FilterDetailsListFragment.class.getCanonicalName()) instanceof FilterDetailsListFragment) {
            getFt()
                    .remove(mFragmentManager.findFragmentByTag(
                            FilterDetailsListFragment.class.getCanonicalName())).commit();

            mFragmentFilterDetailsList = null;
        }

        if (mFragmentManager
                .findFragmentByTag(FilterTicketExpenseFragment.class.getCanonicalName()) instanceof FilterTicketExpenseFragment) {
            getFt()
                    .remove(mFragmentManager.findFragmentByTag(FilterTicketExpenseFragment.class.getCanonicalName())).commit();
            mFilterTicketExpenseFragment = null;
        }

    }

    @Override
    public void onBackButtonPressed() {
        // super.onBackPressed is called directly, bypassing this class's onBackPressed routing
        // after the detail fragments are gone.
        removeAllDetailsFragment();
        super.onBackPressed();
    }

    //endregion

    @Override
    public void onBackPressed() {
        // On mobile, back goes to whichever detail fragment is visible: the detail list validates
        // its changes, and the location fragments run their own back handler. The expense fragment
        // has no branch, so while it is shown back falls through to the default handling.
        if (getResources().getBoolean(R.bool.isMobile)) {
            if (mFragmentFilterDetailsList != null && mFragmentFilterDetailsList.isVisible()) {
                mFragmentFilterDetailsList.validateChanges();
            } else if (mFragmentFilterLocationsList != null && mFragmentFilterLocationsList.isVisible()) {
                mFragmentFilterLocationsList.onBackButtonPressed();
            } else if (mFragmentFilterCustomerLocationsList != null && mFragmentFilterCustomerLocationsList.isVisible()) {
                mFragmentFilterCustomerLocationsList.onBackButtonPressed();
            } else if (mFragmentFilterList != null) {
                super.onBackPressed();
            }

        } else {
            // On other devices the whole back stack is popped at once, so the default back
            // handling that follows has nothing left to pop and closes the screen.
            mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            super.onBackPressed();

        }
    }

    private void setViewsListeners() {
    }
}
