/*
 * Hosts the service board screen as a set of child fragments in the lay_service_board container,
 * starting with either a list of service boards or the internal board's summary, as chosen by the
 * menu type in its arguments. Summary fragments can later be stacked on top with add or swapped in
 * with replace. The fields mServiceBoardId, mTitle and mAccessId hold the values last given to
 * getServiceBoardDto, so later refreshes rebuild the same board. On tablets a ticket list sits in
 * a second pane beside the summary, while phones start a separate ticket list activity whose
 * result refreshes the summary. The add button opens the add-ticket screen, and its result
 * refreshes the visible summary.
 */
package com.britebex.app.desk.homepage.v2.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.activity.AddTicketActivity;
import com.britebex.app.desk.databinding.FragmentServiceBoardSplitViewBinding;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.homepage.v2.model.ServiceBoardDto;
import com.britebex.app.desk.homepage.v2.model.responses.Status;
import com.britebex.app.desk.ticket_listing.activities.TicketListActivity;
import com.britebex.app.desk.ticket_listing.fragments.TicketListFragment;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.io.Serializable;

public class ServiceBoardSplitViewFragment extends BaseFragment {

    /**
     * Filled on first use by getFm with the child fragment manager, then reused by the tablet
     * ticket list transactions and the permission hand-off.
     */
    private FragmentManager mFragmentManager;
    FragmentServiceBoardSplitViewBinding binding;
    ServiceBoardListFragment mServiceBoardListFragment;
    /**
     * Starts as INTERNAL and is replaced by the menu type found in the arguments.
     */
    MenuType mMenuType = MenuType.INTERNAL;

    String mServiceBoardId;
    String mTitle;
    ServiceBoardSummaryFragment mServiceBoardSummaryFragment;
    String mAccessId;

    /**
     * Request codes that onActivityResult uses to tell an add-ticket result from the phone ticket
     * list result.
     */
    public static int REQUEST_CODE_ADD_TICKET = 101;
    public static int RC_TICKET_LIST = 103;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_board_split_view, container, false);
        binding.setLifecycleOwner(this);

        if (getArguments() != null)
            // Menu type decides whether the internal service board or the service board list is shown
            mMenuType = (MenuType) getArguments().getSerializable(DashboardActivity.KEY_MENU_TYPE);

        // Default service board id of the user
        mServiceBoardId = getArguments().getString(DashboardActivity.KEY_DEFAULT_SERVICE_BOARD_ID);

        if (!mMenuType.internalServiceBoard()) {
            // Open a fragment of service board list
            openServiceBoardListFragment();
        } else {

            // Open a fragment of internal service board summary
            openInternalServiceBoardSummary(mServiceBoardId, mMenuType);
        }


        return binding.getRoot();
    }

    /**
     * Builds the first summary with no title and no access id. It is marked as not added to stack,
     * so this fragment's onBackPressed leaves it in place and the summary hides its back icon.
     * Replace removes whatever the container held before.
     */
    private void openInternalServiceBoardSummary(String serviceBoardId, MenuType menuType) {
        mServiceBoardSummaryFragment = new ServiceBoardSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ServiceBoardSummaryFragment.KEY_SERVICE_BOARD_DTO, getServiceBoardDto(serviceBoardId,
                menuType, null, null));
        mServiceBoardSummaryFragment.setArguments(bundle);
        mServiceBoardSummaryFragment.setAddedToStack(false);

        getChildFragmentManager()
                .beginTransaction()
                .replace(binding.layServiceBoard.getId(), mServiceBoardSummaryFragment, ServiceBoardSummaryFragment.class.getCanonicalName())
                .addToBackStack(ServiceBoardSummaryFragment.class.getCanonicalName())
                .commit();
    }

    /**
     * Puts a new summary on top of the container's current child with add, so the fragment below
     * stays alive. Marking it added to stack makes the summary show its back control and lets
     * onBackPressed here remove it.
     */
    public void addServiceBoardSummaryFragment(DateRangeSelection dateRangeSelection, String serviceBoardId,
                                               MenuType menuType, String title, String accessId) {
        mServiceBoardSummaryFragment = new ServiceBoardSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ServiceBoardSummaryFragment.KEY_SERVICE_BOARD_DTO, getServiceBoardDto(serviceBoardId, menuType,
                title, accessId));
        bundle.putSerializable(ServiceBoardSummaryFragment.KEY_DATE_RANGE, dateRangeSelection);
        mServiceBoardSummaryFragment.setArguments(bundle);
        mServiceBoardSummaryFragment.setAddedToStack(true);
        addFragment(mServiceBoardSummaryFragment);
    }

    /**
     * Takes the same inputs as addServiceBoardSummaryFragment but replaces the container's
     * content. Because it is marked not added to stack, onBackPressed returns false while it is
     * shown.
     */
    public void replaceServiceBoardSummaryFragment(DateRangeSelection dateRangeSelection, String serviceBoardId,
                                                   MenuType menuType, String title, String accessId) {
        mServiceBoardSummaryFragment = new ServiceBoardSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ServiceBoardSummaryFragment.KEY_SERVICE_BOARD_DTO, getServiceBoardDto(serviceBoardId, menuType,
                title, accessId));
        bundle.putSerializable(ServiceBoardSummaryFragment.KEY_DATE_RANGE, dateRangeSelection);
        mServiceBoardSummaryFragment.setArguments(bundle);
        mServiceBoardSummaryFragment.setAddedToStack(false);
        getChildFragmentManager()
                .beginTransaction()
                .replace(binding.layServiceBoard.getId(), mServiceBoardSummaryFragment, ServiceBoardSummaryFragment.class.getCanonicalName())
                .addToBackStack(ServiceBoardSummaryFragment.class.getCanonicalName())
                .commit();
    }

    /**
     * The add button is hidden because no board is chosen yet. The list receives this fragment's
     * own argument bundle unchanged.
     */
    private void openServiceBoardListFragment() {
        setAddButtonVisibility(null);
        mServiceBoardListFragment = new ServiceBoardListFragment();
        mServiceBoardListFragment.setArguments(getArguments());

        getChildFragmentManager()
                .beginTransaction()
                .replace(binding.layServiceBoard.getId(), mServiceBoardListFragment, ServiceBoardListFragment.class.getCanonicalName())
                .addToBackStack(ServiceBoardListFragment.class.getCanonicalName())
                .commit();
    }

    private void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(binding.layServiceBoard.getId(), fragment, fragment.getClass().getCanonicalName());
        transaction.addToBackStack(fragment.getClass().getCanonicalName());
        transaction.commit();
    }

    /**
     * Show fab add button
     *
     * @param serviceBoardDto
     */
    public void setAddButtonVisibility(ServiceBoardDto serviceBoardDto) {
        // A null dto hides the button. Otherwise the button's visibility follows the board's
        // add-ticket permission, and the click listener is rebound so it captures this dto.
        if (null != serviceBoardDto) {
            binding.fabAdd.setVisibility(serviceBoardDto.isAddTicketPermission() ? View.VISIBLE : View.GONE);

            setListeners(serviceBoardDto);
        } else
            binding.fabAdd.setVisibility(View.GONE);
    }

    private void setListeners(ServiceBoardDto serviceBoardDto) {
        // When offline, a click shows a toast and starts nothing. The dto captured at binding time
        // supplies the board id, menu type and access id sent to the add-ticket screen.
        binding.fabAdd.setOnClickListener(v -> {
            if (!ConnectivityManager.isConnectedToInternet()) {
                Toast.makeText(getActivity(), getString(R.string.err_feature_not_available_in_offline), Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(getActivity(), AddTicketActivity.class);
            intent.putExtra("serviceBoardId", serviceBoardDto.getServiceBoardId());
            intent.putExtra(DashboardActivity.KEY_MENU_TYPE, serviceBoardDto.getMenuType());
            intent.putExtra("extra_access_id", (Serializable) serviceBoardDto.getAccessId());
            startActivityForResult(intent, REQUEST_CODE_ADD_TICKET);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any add-ticket result except RESULT_FIRST_USER causes a refresh, including
        // RESULT_CANCELED (0, which is not 1). The refresh runs only while the summary is visible,
        // and it also reloads the tablet ticket pane.
        if (requestCode == REQUEST_CODE_ADD_TICKET && resultCode != Activity.RESULT_FIRST_USER) {
            if (mServiceBoardSummaryFragment != null && mServiceBoardSummaryFragment.isVisible()) {
                updateSummaryFragment(true);
            }
        }

        // Coming back from the phone ticket list refreshes only the summary data, whatever the
        // result code.
        if (requestCode == RC_TICKET_LIST) {
            updateSummaryFragment(false);
        }
    }

    /**
     * Finds the summary by its canonical-name tag and rebuilds its dto from the remembered id,
     * menu type, title and access id. The bundle carries no date range. True goes through
     * setUpdatedDataWithTicketList, which also reopens the tablet ticket pane; false updates only
     * the summary.
     */
    public void updateSummaryFragment(boolean updateTicketList) {
        ServiceBoardSummaryFragment fragment = (ServiceBoardSummaryFragment)
                getChildFragmentManager().findFragmentByTag(ServiceBoardSummaryFragment.class.getCanonicalName());
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ServiceBoardSummaryFragment.KEY_SERVICE_BOARD_DTO, getServiceBoardDto(mServiceBoardId,
                    mMenuType, mTitle, mAccessId));
            fragment.setArguments(bundle);
            if (updateTicketList) {
                fragment.setUpdatedDataWithTicketList(bundle);
            } else
                fragment.setUpdatedSummaryData(bundle);
        }
    }

    /**
     * Stores the given values in the fields so that updateSummaryFragment later rebuilds the same
     * board. openInternalServiceBoardSummary therefore resets mTitle and mAccessId to null. The
     * access id is set on the dto only for subscribe menu types.
     */
    ServiceBoardDto getServiceBoardDto(String serviceBoardId, MenuType menuType, String title, String accessId) {
        mTitle = title;
        mServiceBoardId = serviceBoardId;
        mAccessId = accessId;
        ServiceBoardDto serviceBoardDto = new ServiceBoardDto(serviceBoardId, menuType);
        serviceBoardDto.setServiceBoardName(title);
        if (menuType.subscribeServiceBoard()) {
            serviceBoardDto.setAccessId(accessId);
        }
        return serviceBoardDto;
    }

    private FragmentManager getFm() {
        return mFragmentManager != null ? mFragmentManager : (mFragmentManager = getChildFragmentManager());
    }

    private FragmentTransaction getFt() {
        return getFm().beginTransaction();
    }

    /**
     * On tablets the divider and the content helper pane are hidden while the no-data text is
     * shown, and shown again when it is hidden.
     */
    public void setNoDataVisibility(boolean noData) {
        binding.tvNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        if (getResources().getBoolean(R.bool.isTablet)) {
            binding.viewDivider.setVisibility(noData ? View.GONE : View.VISIBLE);
            binding.rlContentHelper.setVisibility(noData ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Does nothing on phones. On tablets it places a ticket list with no arguments into
     * lay_ticket_list.
     */
    public void setTicketListFragment() {
        // Check is tablet or not
        if (getResources().getBoolean(R.bool.isTablet)) {
            TicketListFragment ticketListFragment = new TicketListFragment();
            getFt()
                    .replace(R.id.lay_ticket_list, ticketListFragment, TicketListFragment.class.getCanonicalName())
                    .addToBackStack(ticketListFragment.getClass().getCanonicalName())
                    .commit();
        }
    }

    public void refreshServiceBoardSummaryFragment() {
        if (mServiceBoardSummaryFragment != null && mServiceBoardSummaryFragment.isVisible()) {
            updateSummaryFragment(false);
        }
    }

    /**
     * On tablets the list replaces the lay_ticket_list pane within this fragment. On phones a
     * ticket list activity is started, and its RC_TICKET_LIST result is handled in
     * onActivityResult.
     */
    public void openTicketList(ServiceBoardDto serviceBoardDto, Status status, String locationIds) {
        // Check is tablet or not
        if (getResources().getBoolean(R.bool.isTablet)) {
            TicketListFragment ticketListFragment = new TicketListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(TicketListFragment.EXTRA_SERVICE_BOARD_DTO, serviceBoardDto);
            bundle.putSerializable(TicketListFragment.EXTRA_STATUS, status);
            bundle.putString(TicketListFragment.EXTRA_LOCATIONS, locationIds);
            ticketListFragment.setArguments(bundle);
            getFt()
                    .replace(R.id.lay_ticket_list, ticketListFragment, TicketListFragment.class.getCanonicalName())
                    .addToBackStack(ticketListFragment.getClass().getCanonicalName())
                    .commit();
        } else {
            Intent ticketListActivity = new Intent(getActivity(), TicketListActivity.class);
            ticketListActivity.putExtra(TicketListFragment.EXTRA_SERVICE_BOARD_DTO, serviceBoardDto);
            ticketListActivity.putExtra(TicketListFragment.EXTRA_STATUS, status);
            ticketListActivity.putExtra(TicketListFragment.EXTRA_LOCATIONS, locationIds);
            startActivityForResult(ticketListActivity, RC_TICKET_LIST);
        }
    }

    /**
     * When the tag lookup returns null, the instanceof test fails and no transaction is committed.
     */
    public void removeTicketListFragment() {
        if (getChildFragmentManager().findFragmentByTag(TicketListFragment.class.getCanonicalName()) instanceof TicketListFragment) {
            getFt().remove(getChildFragmentManager().findFragmentByTag(TicketListFragment.class.getCanonicalName())).commit();
        }

    }

    /**
     * Returns true only when the visible summary was pushed by addServiceBoardSummaryFragment. In
     * that case it removes the summary, clears the tablet ticket pane and hides the add button.
     * Summaries opened by replace or by the initial open return false, which leaves back handling
     * to the caller.
     */
    public boolean onBackPressed() {
        if ((mServiceBoardSummaryFragment != null) && mServiceBoardSummaryFragment.isVisible() && mServiceBoardSummaryFragment.isAddedToStack()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(mServiceBoardSummaryFragment)
                    .commit();
            removeTicketListFragment();
            setAddButtonVisibility(null);
            return true;
        }
        return false;
    }

    /**
     * Passes a granted permission on to the ticket list fragment
     *
     * @param requestCode
     */
    public void multiPermissionGranted(int requestCode) {
        // Looks in the same manager that the tablet ticket list transactions use. When no ticket
        // list fragment is found there, nothing is forwarded.
        TicketListFragment ticketListFragment = (TicketListFragment) getFm()
                .findFragmentByTag(TicketListFragment.class.getCanonicalName());

        if (ticketListFragment != null)
            ticketListFragment.multiPermissionGranted(requestCode);
    }
}
