/*
 * Shows one service board's tickets in a grid that is paged, searchable, filterable and split into
 * tabs, and runs per-ticket actions from that grid. onCreate reads the board and status from the
 * arguments. onCreateView builds the view model and adapter. onViewCreated wires the listeners and
 * observers and then asks for the first page. Each list response arrives through a LiveData
 * observer: page one replaces mTickets and later pages append to it. Actions either call the
 * repository directly or start an activity. Their results come back through onActivityResult,
 * which calls refreshTicketList and refreshes the parent summary.
 */
package com.britebex.app.desk.ticket_listing.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.britebex.app.desk.R;
import com.britebex.app.desk.add_note.AddNoteActivity;
import com.britebex.app.desk.addtickets.dialogfragments.EmployeeDialogFragment;
import com.britebex.app.desk.addtickets.interfaces.EmployeeSelectionListener;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.databinding.FragmentTicketListBinding;
import com.britebex.app.desk.dialog_fragments.AlertDialogFragment;
import com.britebex.app.desk.filters.activities.FilterActivity;
import com.britebex.app.desk.filters.defined_data_types.ModuleFilter;
import com.britebex.app.desk.filters.intents.FilterIntent;
import com.britebex.app.desk.filters.models.FilterTicketExpenseDetails;
import com.britebex.app.desk.filters.models.TicketListRequestDTO;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.fragments.ServiceBoardSplitViewFragment;
import com.britebex.app.desk.homepage.v2.interfaces.ServiceBoardDataHandler;
import com.britebex.app.desk.homepage.v2.model.ServiceBoardDto;
import com.britebex.app.desk.homepage.v2.model.responses.Location;
import com.britebex.app.desk.homepage.v2.model.responses.Status;
import com.britebex.app.desk.intents.TicketIntent;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.media_attachment.FolderUtil;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.MediaAttachmentUtility;
import com.britebex.app.desk.media_attachment.RecorderDialogFragment;
import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.ticket_listing.activities.AddExpenseActivity;
import com.britebex.app.desk.ticket_listing.activities.ChangeStatusActivity;
import com.britebex.app.desk.ticket_listing.activities.ShareTicketActivity;
import com.britebex.app.desk.ticket_listing.activities.TicketDetailsActivity;
import com.britebex.app.desk.ticket_listing.adapters.TicketListAdapter;
import com.britebex.app.desk.ticket_listing.constants.AssignPickupConstant;
import com.britebex.app.desk.ticket_listing.constants.TicketActionType;
import com.britebex.app.desk.ticket_listing.models.Ticket;
import com.britebex.app.desk.ticket_listing.models.dto.AddExpenseDto;
import com.britebex.app.desk.ticket_listing.models.dto.ChangeStatusDto;
import com.britebex.app.desk.ticket_listing.models.requests.AssignPickupTicketRequest;
import com.britebex.app.desk.ticket_listing.models.requests.MarkTicketAsReadUnreadRequest;
import com.britebex.app.desk.ticket_listing.models.responses.TicketAction;
import com.britebex.app.desk.ticket_listing.models.responses.TicketListResponse;
import com.britebex.app.desk.ticket_listing.repositories.TicketListApiRepository;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketListViewModel;
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil;
import com.britebex.app.desk.utils.ToastUtil;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.utils.DeviceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TicketListFragment extends BaseFragment {

    /**
     * Bundle keys are canonical class names. onCreate reads the ServiceBoardDto under the
     * ServiceBoardDataHandler name, so callers must use EXTRA_SERVICE_BOARD_DTO rather than the
     * DTO's own class name.
     */
    public static final String EXTRA_SERVICE_BOARD_DTO = ServiceBoardDataHandler.class.getCanonicalName();
    public static final String EXTRA_STATUS = Status.class.getCanonicalName();
    public static final String EXTRA_LOCATIONS = Location.class.getCanonicalName();

    /**
     * Request codes that onActivityResult uses to tell results apart. REQUEST_CODE_RECORD_AUDIO
     * goes to the host's permission request for voice notes.
     */
    public static final int RC_TICKET_DETAIL = 100;
    public static final int RC_ADD_NOTE = 101;
    public static final int REQUEST_CODE_RECORD_AUDIO=4;
    private static final String LOG_TAG = TicketListFragment.class.getSimpleName();
    /**
     * Customer and location filter returned by the filter screen. It is handed back to that screen
     * on the next open so it can show the current selection.
     */
    ArrayList<TicketListRequestDTO.Customer> customersLocationList;
    /**
     * Filled by the ticket-action observer just before showActionDialog serializes it into the
     * dialog's arguments.
     */
    private List<TicketAction> mTicketActions;
    /**
     * Set in onAttach. The voice-note observer also casts it to AppPermissionManager, so the host
     * activity must be both types.
     */
    private AppCompatActivity mActivity;
    private ServiceBoardDto serviceBoardDto;
    private Status mStatus;
    private FragmentTicketListBinding mFragmentTicketListBinding;
    private TicketListViewModel mTicketListViewModel;
    private TicketListAdapter mTicketListAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Latest list response; updateTabsCount reads its All and My counts.
     */
    private TicketListResponse mTicketListResponse;
    /**
     * True from the moment getTicketList starts a request until the list observer receives any
     * response. While true, the scroll listener does not ask for another page.
     */
    private boolean isLoading;
    /**
     * Taken from the latest response. When false, scrolling to the end no longer asks for further
     * pages.
     */
    private boolean hasMoreData;
    /**
     * Accumulates every loaded page. This same list instance is handed to both the adapter and the
     * view model, and is mutated in place on read changes.
     */
    private List<Ticket> mTickets;
    //region <FILTER KEY'S>
    private String[] mTrnIds;
    private String[] mLocationIds;
    private String[] mCategoryIds;
    private String[] mPriorityIds;
    private String[] mEmpTitleIds;
    private FilterTicketExpenseDetails mFilterTicketExpenseDetails;
//endregion

    public TicketListFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Cast before super, so a host that is not an AppCompatActivity fails here with
        // ClassCastException.
        mActivity = (AppCompatActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance in onCreate, not per view, so loaded tickets are kept
        // in this field between view creations.
        mTickets = new ArrayList<>();

        // Arguments carrying the board are a precondition. onCreateView and several actions
        // dereference serviceBoardDto without a null check.
        serviceBoardDto = getArguments() != null ? (ServiceBoardDto) getArguments().getSerializable(ServiceBoardDataHandler.class.getCanonicalName()) : null;
        mStatus = getArguments()!=null ? (Status) getArguments().getSerializable(Status.class.getCanonicalName()) : null;
        // Location ids arrive as one string and are split into an array; without that argument the
        // field stays null, which showFilterCount treats as no location filter.
        mLocationIds = getArguments() != null && getArguments().getString(EXTRA_LOCATIONS) != null
                ? getArguments().getString(EXTRA_LOCATIONS).split("") : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setting the fragment as lifecycle owner lets LiveData used in the layout's binding
        // expressions update the views.
        mFragmentTicketListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_list, container, false);
        mFragmentTicketListBinding.setLifecycleOwner(this);

        // The view model is scoped to this fragment. init must run before initTicketListAdapter,
        // because the adapter is constructed with this view model.
        mTicketListViewModel = new ViewModelProvider(this).get(TicketListViewModel.class);
        mTicketListViewModel.init(serviceBoardDto, mStatus);
        mFragmentTicketListBinding.svTicket.setQueryHint(getString(serviceBoardDto.getMenuType().getSearchHint()));

        // Must run before setViewsListener, because the scroll listener reads mGridLayoutManager.
        initTicketListAdapter();

        return mFragmentTicketListBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before getTicketList so the list observer is in place when the
        // first response is delivered.
        setViewsListener();
        initObserver();
        getTicketList();
    }

    private void initTicketListAdapter() {
        mTicketListAdapter = new TicketListAdapter(R.layout.layout_ticket_list_item, mTicketListViewModel);
        mFragmentTicketListBinding.setTicketListAdapter(mTicketListAdapter);

        // The grid uses one column fewer than the device value, but never fewer than one: a value
        // of 3 gives 2 columns, and 1 stays 1.
        int columnSize = DeviceUtil.getNoOfColumn(mActivity);
        int actualColumnCount = columnSize > 1 ? columnSize - 1 : columnSize;

        mGridLayoutManager = new GridLayoutManager(mActivity, actualColumnCount, RecyclerView.VERTICAL, false);
        mFragmentTicketListBinding.rvTickets.setLayoutManager(mGridLayoutManager);
        mFragmentTicketListBinding.svTicket.setQueryHint(getString(serviceBoardDto.getMenuType().getSearchHint()));
    }

    private void setViewsListener() {
        mFragmentTicketListBinding.svTicket.setOnQueryTextListener(new SearchTicketListener());
        mFragmentTicketListBinding.tabLayout.addOnTabSelectedListener(new TabOptionChangeListener());
        mFragmentTicketListBinding.rvTickets.addOnScrollListener(new TicketListScrollListener());
        mFragmentTicketListBinding.rvTickets.setItemAnimator(new DefaultItemAnimator());

        // Pull-to-refresh runs the same full reset as search and tab changes, reloading the list
        // from scratch.
        mFragmentTicketListBinding.srlTicketList.setOnRefreshListener(this::refreshTicketList);
        mFragmentTicketListBinding.btnFilterTicket.setOnClickListener(v -> openTicketFilter());
    }

    /**
     * Shows the actions fetched for the selected ticket. The chosen action's TicketActionType
     * decides which callback below runs. Several callbacks share a handler: read and unread both
     * call readUnreadTicket, which flips the current state. Add and update expense open the same
     * screen. Change status, reopen and close all open ChangeStatusActivity.
     */
    private void showActionDialog(Ticket ticket) {
        ActionDialogFragment fragment = new ActionDialogFragment();
        Bundle b = new Bundle();
        // putSerializable requires the list object itself to be Serializable, since it is cast
        // rather than copied into one.
        b.putSerializable("data", (Serializable) mTicketActions);
        fragment.setActionListener(new ActionDialogFragment.ActionListener() {
            @Override
            public void onActionItemClicked(TicketAction action) {
                // valueOf returns null when the action id matches no TicketActionType; such an
                // action does nothing.
                TicketActionType actionType = TicketActionType.valueOf(action.getId());
                if (actionType == null) return;

                actionType.performAction(new TicketActionType.TicketActionListener() {
                    @Override
                    public void onRead() {
                        readUnreadTicket(ticket);
                    }

                    @Override
                    public void onUnRead() {
                        readUnreadTicket(ticket);
                    }

                    @Override
                    public void onAddNote() {
                        openAddNoteActivity(ticket);
                    }

                    @Override
                    public void onAssign() {
                        // Assigning first fetches the eligible employees. Picking up only asks for
                        // confirmation and then assigns the ticket to the logged-in employee.
                        openAssigneeList(ticket, AssignPickupConstant.ASSIGN.id);
                    }

                    @Override
                    public void onPickUp() {
                        askToPickup(ticket, AssignPickupConstant.PICKUP.id);
                    }

                    @Override
                    public void onDelete() {
                        deleteTicket(ticket);
                    }

                    @Override
                    public void onAddExpense() {
                        openAddUpdateExpenseActivity(ticket);
                    }

                    @Override
                    public void onUpdateExpense() {
                        openAddUpdateExpenseActivity(ticket);
                    }

                    @Override
                    public void onChangeStatus() {
                        openChangeStatusActivity(ticket);
                    }

                    @Override
                    public void onReOpen() {
                        openChangeStatusActivity(ticket);
                    }

                    @Override
                    public void onCloseTicket() {
                        openChangeStatusActivity(ticket);
                    }

                    @Override
                    public void onShare() {
                        shareTaskActivity(ticket);
                    }

                });
            }
        });

        // Arguments must be set before show so the dialog can read the action list when it is
        // created.
        fragment.setArguments(b);
        fragment.show(getChildFragmentManager(), null);
    }

    /**
     * The DTO carries the ticket's current expense, so the same screen serves both add and update.
     */
    private void openAddUpdateExpenseActivity(Ticket ticket) {
        TicketIntent expenseIntent = new TicketIntent(mActivity, AddExpenseActivity.class);

        AddExpenseDto expenseDto = new AddExpenseDto();
        expenseDto.setExpense(ticket.getExpense());
        expenseDto.setTicketId(ticket.getId());
        expenseDto.setServiceBoardId(ticket.getServiceBoardId());
        expenseDto.setServiceBoardTypeId(ticket.getServiceBoardTypeId());
        expenseDto.setAccessId(serviceBoardDto.getAccessId());

        expenseIntent.putExtra("add_expense_dto", expenseDto);
        // Its result is handled with the change-status one in onActivityResult.
        startActivityForResult(expenseIntent, AddExpenseActivity.RC_ADD_EXPENSE);
    }

    /**
     * The dialog is shown before its title, message and buttons are set; this relies on
     * AlertDialogFragment applying setters made after show. Confirming assigns the ticket to the
     * employee id from LoggedInEmployeeInfo, using the given action id.
     */
    private void askToPickup(Ticket ticket, int assignOrPickup) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.class.getCanonicalName());

        alertDialogFragment.setTitle(getString(R.string.txt_pickup_ticket));
        alertDialogFragment.setMessage(getString(R.string.txt_pickup_ticket_msg));
        alertDialogFragment.setNegativeButton(getString(R.string.txt_no), null);
        alertDialogFragment.setPositiveButton(getString(R.string.txt_yes), dialog -> assignPickupTicket(ticket, assignOrPickup, new LoggedInEmployeeInfo().getEmpId()));
    }


    /**
     * Packs the ticket's current status, expense and creation date so the status screen can start
     * from them; the board's access id comes from serviceBoardDto.
     */
    private void openChangeStatusActivity(Ticket ticket) {
        TicketIntent changeStatusIntent = new TicketIntent(mActivity, ChangeStatusActivity.class);

        ChangeStatusDto changeStatusDto = new ChangeStatusDto();
        changeStatusDto.setStatus(ticket.getStatus());
        changeStatusDto.setExpense(ticket.getExpense());
        changeStatusDto.setCreatedDate(ticket.getCreatedDate());
        changeStatusDto.setTicketId(ticket.getId());
        changeStatusDto.setServiceBoardId(ticket.getServiceBoardId());
        changeStatusDto.setServiceBoardTypeId(ticket.getServiceBoardTypeId());
        changeStatusDto.setAccessId(serviceBoardDto.getAccessId());
        changeStatusIntent.putExtra("change_status_dto", changeStatusDto);
        // Its result is handled with the expense one in onActivityResult.
        startActivityForResult(changeStatusIntent, ChangeStatusActivity.RC_CHANGE_STATUS);
    }

    private void initObserver() {

        /*
        ACTIONS AVAILABLE FOR THE SELECTED TICKET
         */
        mTicketListViewModel.getTicketActionResponseObserver().observe(mActivity, responseInformation -> {
            // The progress bar is hidden for every response, successful or not.
            mTicketListViewModel.hideProgressBar();
            if (responseInformation != null && responseInformation.getStatusCode() == 200) {
                // mTicketActions is replaced even when the body is null. The dialog is only shown
                // for a non-null list.
                List<TicketAction> data = (List<TicketAction>) responseInformation.getBody();
                mTicketActions = data;

                if (data != null) {
                    showActionDialog(mTicketListViewModel.getSelectedTicket());
                }

            } else {
                // A null response also lands here and is passed on as null to showApiErrorDialog.
                showApiErrorDialog(responseInformation);
            }
        });


        /*
        OPENING DETAILS OF THE SELECTED TICKET
         */
        mTicketListViewModel.getSelectedTicketObserver().observe(mActivity, ticket -> {
            // The ticket is marked read locally before its details open, so the grid shows it as
            // read without a reload.
            mTickets.get(getTicketIndex(ticket)).setRead(true);
            setTicketListAdapter(mTickets);
            mTicketListViewModel.setTicketList(mTickets);
            Intent detailIntent = new Intent(mActivity, TicketDetailsActivity.class);
            detailIntent.putExtra("extra_ticket_id", ticket.getId());
            detailIntent.putExtra("extra_service_board_id", ticket.getServiceBoardId());
            detailIntent.putExtra(DashboardActivity.KEY_MENU_TYPE, serviceBoardDto.getMenuType());
            detailIntent.putExtra("extra_access_id", serviceBoardDto.getAccessId());
            // The RC_TICKET_DETAIL branch of onActivityResult handles the result of this screen.
            startActivityForResult(detailIntent, RC_TICKET_DETAIL);
        });


        /*
        Observe Add Voice Note
         */
        mTicketListViewModel.getAddVoiceNoteClicked().observe(getViewLifecycleOwner(),
                event ->{
                    ((AppPermissionManager)mActivity).requestMultiplePermission(
                            REQUEST_CODE_RECORD_AUDIO,
                            new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                });

        //observer to fetch new ticket list

        mTicketListViewModel.getTicketListResponseObserver().observe(getViewLifecycleOwner(), responseInformation -> {
            // isLoading is cleared for every response, error or not, so a failed page does not
            // block later paging.
            isLoading = false;
            mFragmentTicketListBinding.srlTicketList.setRefreshing(false);

            if (responseInformation != null && responseInformation.getStatusCode() == 200) {
                mTicketListResponse = (TicketListResponse) responseInformation.getBody();
                hasMoreData = mTicketListResponse.isHasMoreData();

                // Page one or lower replaces the list and refreshes the tab counts; later pages
                // only append. Example: page one with 20 tickets leaves 20, then page two with 20
                // more leaves 40, and the tab counts stay as page one set them.
                if (mTicketListViewModel.getPageNo() <= 1) {
                    mTickets.clear();
                    updateTabsCount();
                }
                mTickets.addAll(mTicketListResponse.getTicketList());
                // The same mTickets instance is handed on, so the adapter and the view model see
                // the appended page.
                setTicketListAdapter(mTickets);

            } else {
                showApiErrorDialog(responseInformation);
            }
        });

        //to display on screen common loader
        mTicketListViewModel.getShowLoader().observe(getViewLifecycleOwner(), showLoader -> {
            if (showLoader)
                showLoader(mActivity, null);
            else
                dismissLoader(mActivity);
        });

        //If any exception has occurred during api call
        mTicketListViewModel.getApiError().observe(this.getViewLifecycleOwner(), error -> {
            // Only a true flag acts; the loader is dismissed here because the failed call may
            // never emit a hide.
            if (error) {
                dismissLoader(mActivity);
                ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_wrong));
            }
        });

        mTicketListViewModel.getAddNoteResponseStatus().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only a status of exactly 200 counts as success. A null or any other status shows
                // the generic error alert.
                if (integer!= null && integer == 200) {
                    AppCenterAnalyticsUtil.addTicketActionEvent("AddVoiceNote", mTicketListViewModel.getSelectedTicket().getId());
                    Toast.makeText(mActivity, getString(R.string.label_voice_note_added_successfully), Toast.LENGTH_LONG).show();
                    refreshTicketList();
                    refreshSummaryBoardFragment();
                } else {
                    showAlertDialog(null, getString(R.string.err_something_wrong));
                }
            }
        });

        // Going offline dismisses any loader, since a pending request cannot be relied on to
        // finish it.
        mTicketListViewModel.getInternetAvailability().observe(getViewLifecycleOwner(), onlineStatus -> {
            if (!onlineStatus) {
                dismissLoader(mActivity);
            }
        });

        // Each emitted media id, from the upload started in startVoiceRecord, is passed to
        // addVoiceNote together with the logged-in employee's id.
        mTicketListViewModel.getMediaUploadedId().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mTicketListViewModel.addVoiceNote(new LoggedInEmployeeInfo().getEmpId(), s);
            }
        });


    }

    /**
     * Linear search comparing ids case-insensitively. It returns the first match for duplicate ids
     * and -1 when no ticket matches.
     */
    private int getTicketIndex(Ticket ticket) {

        for (int i = 0; i < mTickets.size(); i++) {
            if (mTickets.get(i).getId().equalsIgnoreCase(ticket.getId())) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Fetches whatever page the view model currently holds; callers set it first through incPageNo
     * or a refresh. When offline, only the spinner stops and a toast shows, and isLoading is left
     * unchanged.
     */
    public void getTicketList() {
        if (ConnectivityManager.isConnectedToInternet()) {
            mFragmentTicketListBinding.srlTicketList.setRefreshing(true);
            isLoading = true;
            mTicketListViewModel.getTicketList();
        } else {
            mFragmentTicketListBinding.srlTicketList.setRefreshing(false);
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_internet_not_available));
        }
    }

    /**
     * A null or empty list only swaps visibility to the empty message. The adapter and view model
     * keep whatever list they had.
     */
    public void setTicketListAdapter(List<Ticket> ticketList) {
        if (ticketList != null && ticketList.size() > 0) {
            mFragmentTicketListBinding.rvTickets.setVisibility(View.VISIBLE);
            mFragmentTicketListBinding.tvNoTickets.setVisibility(View.GONE);
            mTicketListViewModel.setTicketList(ticketList);
            mTicketListAdapter.setTicketList(ticketList);
            // The whole grid is redrawn because the list is mutated in place and no per-item
            // changes are tracked.
            mTicketListAdapter.notifyDataSetChanged();
        } else {
            mFragmentTicketListBinding.rvTickets.setVisibility(View.GONE);
            mFragmentTicketListBinding.tvNoTickets.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The share screen gets the ids it needs through extras and reports back under
     * RC_SHARE_TICKET.
     */
    private void shareTaskActivity(Ticket ticket) {
        TicketIntent ticketShareIntent = new TicketIntent(mActivity, ShareTicketActivity.class);

        ticketShareIntent.putExtra("extra_ticket_id", ticket.getId());
        ticketShareIntent.putExtra("extra_service_board_id", ticket.getServiceBoardId());
        ticketShareIntent.putExtra("extra_service_board_type_id", ticket.getServiceBoardTypeId());
        ticketShareIntent.putExtra("extra_access_id", serviceBoardDto.getAccessId());


        startActivityForResult(ticketShareIntent, ShareTicketActivity.RC_SHARE_TICKET);
    }

    /**
     * Tab 0 shows the All count and tab 1 the My count from the latest response. getTabAt returns
     * null for a missing index, so the catch keeps a layout with fewer tabs from crashing.
     */
    private void updateTabsCount() {
        try {
            mFragmentTicketListBinding.tabLayout.getTabAt(0)
                    .setText(mActivity.getString(R.string.txt_all_with_count, mTicketListResponse.getAllCount()));
            mFragmentTicketListBinding.tabLayout.getTabAt(1)
                    .setText(mActivity.getString(R.string.txt_my_with_count, mTicketListResponse.getMyCount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the view model's cache and list, then binds a fresh adapter built on the same view
     * model before fetching. mTickets is not cleared here; the list observer clears it when the
     * view model reports page one or lower.
     */
    public void refreshTicketList() {
        mTicketListViewModel.resetTicketListCache();
        mTicketListViewModel.clearTicketList();
        mTicketListAdapter = new TicketListAdapter(R.layout.layout_ticket_list_item, mTicketListViewModel);
        mFragmentTicketListBinding.setTicketListAdapter(mTicketListAdapter);
        // Forces the binding to re-evaluate so the layout picks up the new adapter right away.
        mFragmentTicketListBinding.invalidateAll();
        getTicketList();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Dropping focus from the search view stops it keeping focus while paused; any
            // exception is ignored.
            mFragmentTicketListBinding.svTicket.clearFocus();
        } catch (Exception e) {
        }
    }

    private void refreshSummaryBoardFragment() {
        // Only a ServiceBoardSplitViewFragment parent is refreshed; under any other parent this
        // does nothing.
        if (getParentFragment() instanceof ServiceBoardSplitViewFragment) {
            ((ServiceBoardSplitViewFragment) getParentFragment()).refreshServiceBoardSummaryFragment();
        }
    }

    /**
     * Sends the opposite of the ticket's read flag and, on 200, flips the matching entry locally.
     * Example: a read ticket sends read=false and becomes unread in the grid. A non-200 response
     * only dismisses the loader; a null response shows the error dialog.
     */
    private void readUnreadTicket(Ticket ticket) {
        TicketListApiRepository repository = new TicketListApiRepository();
        MarkTicketAsReadUnreadRequest request = new MarkTicketAsReadUnreadRequest();
        request.setTicketId(ticket.getId());
        request.setRead(!ticket.isRead());
        request.setServiceBoardId(ticket.getServiceBoardId());
        request.setServiceBoardTypeId(ticket.getServiceBoardTypeId());
        showLoader(mActivity, null);
        repository.readUnreadTicket(request, responseInformation -> {
            dismissLoader(mActivity);
            if (responseInformation != null) {
                if (responseInformation.getStatusCode() == 200) {
                    mTickets.get(getTicketIndex(ticket)).setRead(!ticket.isRead());
                    mTicketListViewModel.setTicketList(mTickets);
                    mTicketListAdapter.setTicketList(mTickets);
                    mTicketListAdapter.notifyDataSetChanged();
                    refreshSummaryBoardFragment();
                }
            } else {
                showApiErrorDialog(responseInformation);
            }

        });

    }

    private void openAddNoteActivity(Ticket ticket) {
        Intent intent = new Intent(mActivity, AddNoteActivity.class);
        intent.putExtra("extra_ticket_id", ticket.getId());
        intent.putExtra("extra_service_board_id", ticket.getServiceBoardId());
        intent.putExtra("extra_service_board_type_id", ticket.getServiceBoardTypeId());
        intent.putExtra("extra_access_id", serviceBoardDto.getAccessId());
        // RESULT_OK under RC_ADD_NOTE refreshes the list and the summary.
        startActivityForResult(intent, RC_ADD_NOTE);
    }

    /**
     * Same confirmation as askToPickup, but the dialog is hosted by the activity's fragment
     * manager and the employee id comes from AppPrefManager.
     */
    private void asKToPickup(Ticket ticket, int assignOrPickup) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.show(mActivity.getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());

        alertDialogFragment.setTitle(getString(R.string.txt_pickup_ticket));
        alertDialogFragment.setMessage(getString(R.string.txt_pickup_ticket_msg));
        alertDialogFragment.setNegativeButton(getString(R.string.txt_no), null);
        alertDialogFragment.setPositiveButton(getString(R.string.txt_yes), dialog -> assignPickupTicket(ticket, assignOrPickup, AppPrefManager.getInstance().getEmpId()));
    }


    /**
     * Asks for employees matching the ticket's board, board type, location, category and
     * subcategory. It drops the ticket's current responsible employee and the logged-in employee
     * before offering a choice.
     */
    private void openAssigneeList(Ticket ticket, int id) {
        showLoader(mActivity, null);
        TicketListApiRepository repository = new TicketListApiRepository();
        repository.getNewAssigneeEmpList(ticket.getServiceBoardId(), ticket.getServiceBoardTypeId(), ticket.getLocationId(),
                ticket.getCategoryId(), ticket.getSubCategoryId(), responseInformation -> {
                    dismissLoader(mActivity);
                    if (responseInformation != null && responseInformation.getStatusCode() == 200) {
                        List<Employee> empList = (List<Employee>) responseInformation.getBody();
                        // Iterating from the end keeps removal from skipping entries. With [A, B,
                        // C] and B current: index 2 keeps C, index 1 removes B, index 0 keeps A.
                        for (int i = empList.size() - 1; i >= 0; i--) {
                            if (String.valueOf(empList.get(i).getEmpId()).equalsIgnoreCase(ticket.getResEmpID())
                                    || (String.valueOf(empList.get(i).getEmpId()).equalsIgnoreCase(AppPrefManager.getInstance().getEmpId())))
                                empList.remove(i);
                        }

                        // If no one is left after removal, an alert is shown instead of an empty
                        // picker.
                        if (empList.size() == 0) {
                            showAlertDialog(null, getString(R.string.err_no_emp_available));
                            return;
                        }

                        EmployeeDialogFragment fragment = new EmployeeDialogFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("data", (Serializable) empList);
                        EmployeeSelectionListener listener = employee -> {
                            Log.d(LOG_TAG, "onEmployeeSelected: " + employee.toString());
                            assignPickupTicket(ticket, id, String.valueOf(employee.getEmpId()));
                        };
                        // putSerializable only accepts this listener because
                        // EmployeeSelectionListener is Serializable; choosing an employee assigns
                        // the ticket to that employee's id.
                        args.putSerializable("listener", listener);
                        args.putString("id", ticket.getResEmpID());
                        fragment.setArguments(args);
                        fragment.show(getChildFragmentManager(), null);
                    } else {
                        showApiErrorDialog(responseInformation);
                    }
                });
    }

    /**
     * Nothing is sent when checkInternetStatus returns false. On success the summary and the list
     * both reload so counts and rows reflect the new assignee.
     */
    private void assignPickupTicket(Ticket ticket, int actionId, String newAssigneeId) {
        if (checkInternetStatus()) {
            showLoader(mActivity, null);
            AssignPickupTicketRequest request = new AssignPickupTicketRequest();
            request.setTicketId(ticket.getId());
            request.setActionTypeId(actionId);
            request.setOldResUser(ticket.getResEmpID());
            request.setNewResUser(newAssigneeId);
            request.setServiceBoardId(ticket.getServiceBoardId());
            request.setServiceBoardTypeId(ticket.getServiceBoardTypeId());
            TicketListApiRepository repository = new TicketListApiRepository();
            // The request carries both the old and the new responsible user, so the server
            // receives the change as a handover.
            repository.assignPickupTicket(request, responseInformation -> {
                dismissLoader(mActivity);
                if (responseInformation != null && responseInformation.getStatusCode() == 200) {
                    refreshSummaryBoardFragment();
                    refreshTicketList();
                } else {
                    showApiErrorDialog(responseInformation);
                }
            });
        }
    }

    /**
     * Connectivity is checked before asking for confirmation, and the delete call runs only after
     * the user confirms. Both a null response and a non-200 response show the error dialog.
     */
    private void deleteTicket(Ticket ticket) {
        if (checkInternetStatus()) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.show(mActivity.getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());
            alertDialogFragment.setTitle(getString(R.string.txt_delete_ticket));
            alertDialogFragment.setMessage(getString(R.string.txt_delete_ticket_msg));
            alertDialogFragment.setNegativeButton(getString(R.string.txt_no), null);
            alertDialogFragment.setPositiveButton(getString(R.string.txt_yes), dialog -> {
                showLoader(mActivity, null);
                TicketListApiRepository repository = new TicketListApiRepository();
                repository.deleteTicket(ticket.getId(), ticket.getServiceBoardId(), ticket.getServiceBoardTypeId(), responseInformation -> {
                    dismissLoader(mActivity);

                    if (responseInformation != null) {
                        if (responseInformation.getStatusCode() == 200) {
                            AppCenterAnalyticsUtil.addTicketActionEvent("DeleteTicket", ticket.getId());
                            refreshSummaryBoardFragment();
                            refreshTicketList();
                        } else {
                            showApiErrorDialog(responseInformation);
                        }
                    } else {
                        showApiErrorDialog(responseInformation);
                    }
                });
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(LOG_TAG, "onActivityResult: requestCode = " + requestCode + ", resultCode = " + resultCode);

        // The add-note, expense, status and add-ticket results refresh list and summary;
        // RC_FILTER_RESULTS is the filter screen's.
        if (requestCode == RC_ADD_NOTE && resultCode == Activity.RESULT_OK) {
            refreshTicketList();
            refreshSummaryBoardFragment();
        } else if (requestCode == RC_TICKET_DETAIL) {
            if (resultCode == Activity.RESULT_OK)
                refreshTicketList();
            refreshSummaryBoardFragment();
        } else if ((resultCode == Activity.RESULT_OK && requestCode == AddExpenseActivity.RC_ADD_EXPENSE)
                || (resultCode == Activity.RESULT_OK && requestCode == ChangeStatusActivity.RC_CHANGE_STATUS)) {
            refreshTicketList();
            refreshSummaryBoardFragment();
        } else if (requestCode == ServiceBoardSplitViewFragment.REQUEST_CODE_ADD_TICKET) {
            refreshTicketList();
            refreshSummaryBoardFragment();
        } else if (resultCode == Activity.RESULT_OK && requestCode == FilterIntent.RC_FILTER_RESULTS) {
            // A RESULT_OK filter result must carry an intent, since data is dereferenced here.
            // Each selection is replaced outright, becoming null when its extra is absent.
            mCategoryIds = data.getStringArrayExtra("extra_ticket_category_ids");
            mEmpTitleIds = data.getStringArrayExtra("extra_employee_title_ids");
            mPriorityIds = data.getStringArrayExtra("extra_ticket_priority_ids");
            mLocationIds = data.getStringArrayExtra("extra_location_ids");
            mTrnIds = data.getStringArrayExtra("extra_trn_ids");
            customersLocationList = (ArrayList<TicketListRequestDTO.Customer>) data.getSerializableExtra("extra_customer_with_location");
            mFilterTicketExpenseDetails = (FilterTicketExpenseDetails) data.getSerializableExtra("extra_ticket_expense");

            // The badge updates before the reload, so the new count shows even while the list is
            // loading.
            showFilterCount();
            mTicketListViewModel.applyFilter(mCategoryIds, mEmpTitleIds, mPriorityIds, mLocationIds, mFilterTicketExpenseDetails, customersLocationList);
            refreshTicketList();
        }
    }

    /**
     * Counts filter kinds, not ids. Example: three categories, two locations and expense details
     * give 3. Zero hides the badge.
     */
    private void showFilterCount() {
        int filterCount = 0;

        if (mTrnIds != null && mTrnIds.length > 0) filterCount++;
        if (mLocationIds != null && mLocationIds.length > 0) filterCount++;
        if (mCategoryIds != null && mCategoryIds.length > 0) filterCount++;
        if (mEmpTitleIds != null && mEmpTitleIds.length > 0) filterCount++;
        if (mPriorityIds != null && mPriorityIds.length > 0) filterCount++;
        if (mFilterTicketExpenseDetails != null) filterCount++;

        if (filterCount > 0) {
            mFragmentTicketListBinding.tvFilterCount.setVisibility(View.VISIBLE);
            mFragmentTicketListBinding.tvFilterCount.setText(String.valueOf(filterCount));
        } else {
            mFragmentTicketListBinding.tvFilterCount.setVisibility(View.GONE);
        }
    }

    private void openTicketFilter() {
        // Filtering needs a connection, so offline it only shows a toast.
        if (!ConnectivityManager.isConnectedToInternet()) {
            Toast.makeText(mActivity, getString(R.string.err_feature_not_available_in_offline), Toast.LENGTH_LONG).show();
            return;
        }
        FilterIntent ticketFilterIntent = new FilterIntent(mActivity, FilterActivity.class);

        // A board that publishes gets the customer-location filter; otherwise the plain ticket
        // filter is used.
        ticketFilterIntent.putExtra("extra_module_filter",
                !serviceBoardDto.getMenuType().publishServiceBoard() ? ModuleFilter.TICKET_FILTER : ModuleFilter.TICKET_FILTER_CUSTOMER_LOC);
        ticketFilterIntent.putExtra("extra_ticket_category_ids", mCategoryIds);
        ticketFilterIntent.putExtra("extra_employee_title_ids", mEmpTitleIds);
        ticketFilterIntent.putExtra("extra_location_ids", mLocationIds);
        ticketFilterIntent.putExtra("extra_trn_ids", mTrnIds);
        ticketFilterIntent.putExtra("extra_ticket_priority_ids", mPriorityIds);
        ticketFilterIntent.putExtra("extra_ticket_expense", mFilterTicketExpenseDetails);
        ticketFilterIntent.putExtra("extra_service_board_id", serviceBoardDto.getServiceBoardId());
        ticketFilterIntent.putExtra("extra_service_board_type", serviceBoardDto.getMenuType());
        ticketFilterIntent.putExtra("extra_customer_with_location", customersLocationList);
        ticketFilterIntent.putExtra("extra_service_board_type", serviceBoardDto.getMenuType());

        startActivityForResult(ticketFilterIntent, FilterIntent.RC_FILTER_RESULTS);
    }

    /**
     * The request code is not checked, so any grant routed here starts recording.
     */
    public void multiPermissionGranted(int requestCode){
        startVoiceRecord();
    }

    /**
     * Records to a temp file whose path is the app temp folder plus a generated audio file name.
     * When recording finishes, that file is uploaded as one audio attachment with the board's
     * access id, and the media-id observer then adds the voice note.
     */
    public void startVoiceRecord() {
        RecorderDialogFragment recorderDialogFragment = new RecorderDialogFragment();
        Bundle bundle = new Bundle();
        String fileName = MediaAttachmentUtility.getAudioFileName();
        bundle.putSerializable("url", FolderUtil.getAppTempFolder() + fileName);
        recorderDialogFragment.setRecorderListener(new RecorderDialogFragment.RecorderListener() {
            @Override
            public void onFinishRecording() {
                List<MediaAttachment> attachmentList = new ArrayList<>();
                MediaAttachment mediaAttachment = new MediaAttachment();
                mediaAttachment.setMediaUrl(FolderUtil.getAppTempFolder() + fileName);
                // A millisecond timestamp string serves as the attachment's local id.
                mediaAttachment.setMediaId(String.valueOf(new Date().getTime()));
                mediaAttachment.setFileName(MediaAttachmentUtility.getFileName(mActivity, Uri.parse(FolderUtil.getAppTempFolder() + fileName)));
                mediaAttachment.setContentType(MediaAttachmentType.TYPE_AUDIO.getMediaType());
                attachmentList.add(mediaAttachment);
                mTicketListViewModel.uploadMedia(attachmentList, serviceBoardDto.getAccessId());
            }

            @Override
            public void onError() {
                AlertDialogFragment dialog = new AlertDialogFragment();
                dialog.setTitle(getString(R.string.err_mic_occupied_title));
                dialog.setMessage(getString(R.string.err_mic_occupied));
                // The positive button is set with no label or action; AlertDialogFragment decides
                // what that shows.
                dialog.setPositiveButton(null, null);
                dialog.show(mActivity.getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());
            }
        });
        recorderDialogFragment.setArguments(bundle);

        recorderDialogFragment.show(mActivity.getSupportFragmentManager(), null);
    }

    /**
     * The tab position goes to the view model, and the list then reloads from scratch. Unselect
     * and reselect do nothing, so tapping the current tab does not reload.
     */
    private class TabOptionChangeListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mTicketListViewModel.onTabChanged(tab.getPosition());
            refreshTicketList();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    private class SearchTicketListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String s) {
            mTicketListViewModel.setSearchBy(s);
            mFragmentTicketListBinding.svTicket.clearFocus();
            refreshTicketList();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Only clearing the text to empty resets the search and reloads; typing alone never
            // queries. Returning false leaves the default behaviour to SearchView.
            if (s.length() == 0) {
                mTicketListViewModel.setSearchBy(null);
                refreshTicketList();
            }
            return false;
        }
    }

    private class TicketListScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItems = mGridLayoutManager.getChildCount();
            int totalItems = mGridLayoutManager.getItemCount();
            int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();

            // Asks for the next page when the last item is visible, nothing is loading and more
            // data exists. Example: 10 visible plus first position 30 reaches a total of 40, so
            // page N+1 is requested. firstVisibleItemPosition is -1 when the grid is empty, which
            // skips the request.
            if (!isLoading && hasMoreData && (visibleItems + firstVisibleItemPosition) >= totalItems && firstVisibleItemPosition >= 0) {
                mTicketListViewModel.incPageNo();
                getTicketList();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any change in scroll state drops focus from the search view.
            mFragmentTicketListBinding.svTicket.clearFocus();
        }
    }
}
