/*
 * Shows one ticket in two tabs, details and activity, that share a single fragment container, and
 * runs the actions the user picks from the floating add button. Ids from the launching intent
 * initialise the view model, which fetches the ticket details and the list of actions. The
 * observers pass the details to setTicketDetails, which updates the visible tab, the view model
 * and the binding. Each action either starts another screen for a result or calls the repository
 * directly; on success the screen refreshes the visible tab, refetches the details and moves to
 * the activity tab. mShouldRefreshLastActivity records whether the ticket changed, and
 * finishActivity turns it into the result code for the caller.
 */
package com.britebex.app.desk.ticket_listing.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.britebex.app.desk.R;
import com.britebex.app.desk.add_note.AddNoteActivity;
import com.britebex.app.desk.addtickets.dialogfragments.EmployeeDialogFragment;
import com.britebex.app.desk.addtickets.interfaces.EmployeeSelectionListener;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.databinding.ActivityTicketDetailsBinding;
import com.britebex.app.desk.dialog_fragments.AlertDialogFragment;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.intents.TicketIntent;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.ticket_listing.constants.AssignPickupConstant;
import com.britebex.app.desk.ticket_listing.constants.TicketActionType;
import com.britebex.app.desk.ticket_listing.fragments.ActionDialogFragment;
import com.britebex.app.desk.ticket_listing.fragments.TicketDetailsActivityTabFragment;
import com.britebex.app.desk.ticket_listing.fragments.TicketDetailsFragment;
import com.britebex.app.desk.ticket_listing.fragments.TicketListFragment;
import com.britebex.app.desk.ticket_listing.models.dto.AddExpenseDto;
import com.britebex.app.desk.ticket_listing.models.dto.ChangeStatusDto;
import com.britebex.app.desk.ticket_listing.models.requests.AssignPickupTicketRequest;
import com.britebex.app.desk.ticket_listing.models.responses.TicketAction;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;
import com.britebex.app.desk.ticket_listing.repositories.TicketListApiRepository;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel;
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil;
import com.britebex.app.login.network_layer.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits the loader, the error and alert dialogs, the internet check and the permission callback
 * from AppPermissionManager; multiPermissionGranted is overridden below to pass grants on to the
 * visible tab.
 */
public class TicketDetailsActivity extends AppPermissionManager {

    /**
     * Argument key under which openTicketDetailsActivityFragment hands the last loaded details to
     * the activity tab fragment.
     */
    public static final String EXTRA_TICKET_DETAILS = "extra_ticket_details";

    /**
     * Tab positions; TabOptionChangeListener maps them to fragments and switchTab selects by them,
     * so they must match the order of the tabs in tabLayout.
     */
    public static final int TAB_DETAILS = 0;
    public static final int TAB_ACTIVITY = 1;
    private final String LOG_TAG = TicketDetailsActivity.class.getCanonicalName();
    private ActivityTicketDetailsBinding mActivityTicketDetailsBinding;
    /**
     * Read from the launching intent and reused in every request and in the extras of each screen
     * started from here.
     */
    private String mTicketId, mServiceBoardId,mAccessId;
    private MenuType mMenuType;
    /**
     * Last details passed to setTicketDetails; null until the first successful load, and while it
     * is null the assign and pickup actions do nothing.
     */
    private TicketDetailsResponse mTicketDetailsResponse;
    private TicketDetailsViewModel mTicketDetailsViewModel;
    private TicketDetailsFragment mTicketDetailsFragment;
    private TicketDetailsActivityTabFragment mTicketDetailsActivityTabFragment;
    /**
     * Actions delivered by the view model; when this is null or empty, the add button refetches
     * the actions instead of opening the dialog.
     */
    private List<TicketAction> mTicketActions;
    private FragmentManager mFragmentManager;
    /**
     * Reset to false after the first details fragment is built, so only the fragment created in
     * onCreate receives true.
     */
    private boolean observeActivityCount;
    /**
     * Set after an assign or pickup, a delete, a status change or an expense result;
     * finishActivity uses it to return RESULT_OK to the caller.
     */
    private boolean mShouldRefreshLastActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeActivityCount = true;
        setOrientation();
        // The ids must be read before initViews passes them to the view model's init, and the view
        // model must exist before initObservers and the loader call at the end.
        initIntentData();
        initViews();
        initObservers();
        initViewsListeners();
        openTicketDetailsFragment();
        // LiveData delivers this value to the loader observer once the activity is started; the
        // actions or details observer dismisses the loader later.
        mTicketDetailsViewModel.showLoader().setValue(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so sync broadcasts reach this screen only
        // while it is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(SyncReceiver, new IntentFilter("SyncDone"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the actions each time the screen comes back to the front, for example after a
        // child screen has returned, so the action list follows the ticket's current state.
        mTicketDetailsViewModel.getTicketActions();
    }

    private void initIntentData() {

        // Without extras every id stays null, and the view model is initialised with nulls.
        if (getIntent().getExtras() != null) {
            mTicketId = getIntent().getExtras().getString("extra_ticket_id");
            mServiceBoardId = getIntent().getExtras().getString("extra_service_board_id");
            mMenuType = (MenuType) getIntent().getExtras().getSerializable(DashboardActivity.KEY_MENU_TYPE);
            mAccessId = getIntent().getExtras().getString("extra_access_id");
        }
    }

    private void initViews() {
        // The view model is scoped to this activity through ViewModelProvider, so it survives
        // configuration changes.
        mTicketDetailsViewModel = new ViewModelProvider(this).get(TicketDetailsViewModel.class);
        mTicketDetailsViewModel.init(mTicketId, mServiceBoardId, mMenuType);

        mActivityTicketDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_details);
        mActivityTicketDetailsBinding.setLifecycleOwner(this);
        mActivityTicketDetailsBinding.setTicketDetailsViewModel(mTicketDetailsViewModel);

        mActivityTicketDetailsBinding.layHeader.tvHeaderTitle.setText(getResources().getString(R.string.title_ticket_details));

        // Goes through onBackPressed, so the header button also sets the result through
        // finishActivity.
        mActivityTicketDetailsBinding.layHeader.btnHeaderBack.setOnClickListener(v -> onBackPressed());
    }

    private void initObservers() {

        mTicketDetailsViewModel.getTicketDetailsObserver().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse apiResponse) {

                // A null or non-200 response goes to the error dialog; on success the body goes to
                // setTicketDetails, which also dismisses the loader.
                if (apiResponse != null && apiResponse.getStatusCode() == 200) {

                    TicketDetailsResponse ticketDetailsResponse = apiResponse.getBody();

                    setTicketDetails(ticketDetailsResponse);
                } else {
                    showApiErrorDialog(apiResponse);
                }
            }
        });

        mTicketDetailsViewModel.getTicketActionObserver().observe(this, new Observer<List<TicketAction>>() {
            @Override
            public void onChanged(List<TicketAction> ticketActions) {
                // Dismisses the loader shown in onCreate or by the add button; the list is only
                // stored here.
                dismissLoader();
                mTicketActions = ticketActions;
            }
        });

        mTicketDetailsViewModel.showLoader().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // The value is unboxed, so only true or false may be posted to this LiveData.
                if (aBoolean) {
                    showLoader(TicketDetailsActivity.this, null);
                } else {
                    dismissLoader();
                }

            }
        });
    }

    private void initViewsListeners() {

        mActivityTicketDetailsBinding.tabLayout.addOnTabSelectedListener(new TabOptionChangeListener());

        mActivityTicketDetailsBinding.fabAdd.setOnClickListener(v -> {

            // If ticket actions not present then call it again
            if (mTicketActions == null || mTicketActions.size() == 0) {
                // Finishing the refetch does not open the dialog, because the observer only stores
                // the list; the user has to tap the button again.
                showLoader(this, null);
                mTicketDetailsViewModel.getTicketActions();
            } else {
                showActionDialog();
            }
        });
    }

    private void showActionDialog() {

        ActionDialogFragment fragment = new ActionDialogFragment();
        Bundle bundle = new Bundle();
        // The cast requires the list delivered by the view model to be Serializable, as an
        // ArrayList is; the dialog reads it back under the key data.
        bundle.putSerializable("data", (Serializable) mTicketActions);
        fragment.setActionListener(new ActionDialogFragment.ActionListener() {
            @Override
            public void onActionItemClicked(TicketAction ticketAction) {
                // valueOf returns null for an id no TicketActionType carries; such an action does
                // nothing.
                TicketActionType actionType = TicketActionType.valueOf(ticketAction.getId());
                if (actionType == null) return;
                // Each handler below turns the chosen action into a screen, a dialog or a request;
                // read and unread do nothing here.
                actionType.performAction(new TicketActionType.TicketActionListener() {
                    @Override
                    public void onAddNote() {
                        openAddNoteActivity();
                    }

                    @Override
                    public void onRead() {

                    }

                    @Override
                    public void onUnRead() {

                    }

                    @Override
                    public void onAssign() {
                        // Reads the field rather than the view model's copy; setTicketDetails sets
                        // both together, and a null ticket makes openAssigneeList return early.
                        openAssigneeList(mTicketDetailsResponse, AssignPickupConstant.ASSIGN.id);
                    }

                    @Override
                    public void onPickUp() {
                        askToPickup(mTicketDetailsResponse, AssignPickupConstant.PICKUP.id);
                    }

                    @Override
                    public void onDelete() {

                        deleteTicket();
                    }

                    @Override
                    public void onAddExpense() {
                        // Adding and updating open the same expense screen, which receives the
                        // current expense in its dto.
                        openAddUpdateExpenseActivity();
                    }

                    @Override
                    public void onUpdateExpense() {
                        openAddUpdateExpenseActivity();
                    }

                    @Override
                    public void onChangeStatus() {
                        // Change status, reopen and close all open the same screen, which is given
                        // the current status, expense and created date.
                        openChangeStatusActivity();
                    }

                    @Override
                    public void onReOpen() {
                        openChangeStatusActivity();
                    }

                    @Override
                    public void onCloseTicket() {
                        openChangeStatusActivity();
                    }

                    @Override
                    public void onShare() {
                        shareTaskActivity();
                    }
                });
            }
        });
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), null);
    }

    private FragmentManager getFm() {
        // Fetches the support FragmentManager on first use and caches it in the field.
        return mFragmentManager != null ? mFragmentManager : (mFragmentManager = getSupportFragmentManager());
    }

    private FragmentTransaction getFt() {
        return getFm().beginTransaction();
    }

    /**
     * Method to open {@link TicketDetailsFragment} in FragmentContainer View
     */
    private void openTicketDetailsFragment() {

        // Each call builds a new instance; the flag passed in is true only for the first one,
        // created in onCreate.
        mTicketDetailsFragment = new TicketDetailsFragment(observeActivityCount);

        // Hands the launching extras, ids included, to the fragment as its arguments.
        mTicketDetailsFragment.setArguments(getIntent().getExtras());
        mTicketDetailsFragment.setTicketDetailsListener(new TicketDetailsListener());
        // Both tabs replace into the same container, so at most one tab fragment is attached at a
        // time; the isVisible checks elsewhere rely on this to pick it.
        getFt().replace(R.id.lay_ticket_details_tab_container, mTicketDetailsFragment, TicketDetailsFragment.class.getCanonicalName()).commit();
        observeActivityCount = false;
    }

    /**
     * Method to open {@link TicketDetailsActivityTabFragment} in FragmentContainer View
     */
    private void openTicketDetailsActivityFragment() {

        mTicketDetailsActivityTabFragment = new TicketDetailsActivityTabFragment();
        Bundle bundle = getIntent().getExtras();
        // Adds the last loaded details, which are still null if no details have arrived yet.
        bundle.putSerializable(EXTRA_TICKET_DETAILS, mTicketDetailsResponse);
        mTicketDetailsActivityTabFragment.setArguments(bundle);
        getFt().replace(R.id.lay_ticket_details_tab_container, mTicketDetailsActivityTabFragment, TicketDetailsActivityTabFragment.class.getCanonicalName())
                .commit();
    }

    /**
     * This method will update {@link #mTicketDetailsResponse} along with
     * {@link TicketDetailsFragment} and {@link TicketDetailsActivityTabFragment}
     *
     * @param ticketDetailsResponse Updated TicketDetailsResponse
     */
    public void setTicketDetails(TicketDetailsResponse ticketDetailsResponse) {
        dismissLoader();
        // A tab that is not visible is not updated here; the activity tab gets the stored details
        // through its arguments when it is next opened.
        if (mTicketDetailsFragment != null && mTicketDetailsFragment.isVisible()) {
            mTicketDetailsFragment.updateTicketDetails(ticketDetailsResponse);
        }
        if (mTicketDetailsActivityTabFragment != null && mTicketDetailsActivityTabFragment.isVisible()) {
            mTicketDetailsActivityTabFragment.updateTicketDetails(ticketDetailsResponse);
        }
        // Stored after the fragments are updated, in both the field and the view model, because
        // the action handlers read one or the other.
        mTicketDetailsResponse = ticketDetailsResponse;
        mTicketDetailsViewModel.setTicketDetailsResponse(ticketDetailsResponse);
        // Makes the binding, which reads the view model, bind all its expressions again.
        mActivityTicketDetailsBinding.invalidateAll();
    }

    /**
     * This method will call current visible tab method to refresh it's data
     */
    public void refreshSelectedTabFragment() {

        // Only one branch can match, since both tabs share a container; each fragment refetches
        // its own data.
        if (mTicketDetailsFragment != null && mTicketDetailsFragment.isVisible()) {
            mTicketDetailsFragment.getTicketDetails();
        }
        if (mTicketDetailsActivityTabFragment != null && mTicketDetailsActivityTabFragment.isVisible()) {
            mTicketDetailsActivityTabFragment.getTicketActivities();
        }
    }

    /**
     * Method to refresh {@link TicketDetailsFragment} only
     */
    private void refreshTicketDetails() {

        // The fragment is created in onCreate and never cleared here, so after onCreate this
        // always refetches through the view model, whose observer ends in setTicketDetails.
        if (mTicketDetailsFragment != null) {
            mTicketDetailsViewModel.getTicketDetails();
        }
    }


    private void openAddNoteActivity() {
        Intent intent = new Intent(this, AddNoteActivity.class);
        intent.putExtra("extra_ticket_id", mTicketId);
        intent.putExtra("extra_service_board_id", mServiceBoardId);
        // The board type id is sent as the string form of the menu type's value, as in every other
        // screen and request started here.
        intent.putExtra("extra_service_board_type_id", String.valueOf(mMenuType.getValue()));
        intent.putExtra("extra_access_id", mAccessId);

        // The request codes must match the checks in onActivityResult.
        startActivityForResult(intent, TicketListFragment.RC_ADD_NOTE);
    }

    /**
     * Open {@link AddExpenseActivity} to add or update the expense of this ticket
     */
    private void openAddUpdateExpenseActivity() {
        // Opens nothing until the details are loaded, since the dto needs the current expense.
        if (mTicketDetailsViewModel.getTicketDetailsResponse() == null) return;
        TicketIntent intent = new TicketIntent(this, AddExpenseActivity.class);

        AddExpenseDto addExpenseDto = new AddExpenseDto();
        addExpenseDto.setExpense(mTicketDetailsViewModel.getTicketDetailsResponse().getExpense());
        addExpenseDto.setTicketId(mTicketId);
        addExpenseDto.setServiceBoardId(mServiceBoardId);
        addExpenseDto.setServiceBoardTypeId(String.valueOf(mMenuType.getValue()));
        addExpenseDto.setAccessId(mAccessId);
        intent.putExtra("add_expense_dto", addExpenseDto);

        startActivityForResult(intent, AddExpenseActivity.RC_ADD_EXPENSE);
    }

    private void shareTaskActivity() {

        TicketIntent intent = new TicketIntent(this, ShareTicketActivity.class);
        // Forwards all the launching extras and adds the board type id, which those extras do not
        // carry.
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("extra_service_board_type_id", String.valueOf(mMenuType.getValue()));

        startActivityForResult(intent, ShareTicketActivity.RC_SHARE_TICKET);
    }

    /**
     * Open {@link ChangeStatusActivity} & wait for result of request
     */
    private void openChangeStatusActivity() {
        // Opens nothing until the details are loaded, since the dto copies their status, expense
        // and created date.
        if (mTicketDetailsViewModel.getTicketDetailsResponse() == null) return;
        TicketIntent intent = new TicketIntent(this, ChangeStatusActivity.class);
        ChangeStatusDto changeStatusDto = new ChangeStatusDto();
        changeStatusDto.setStatus(mTicketDetailsViewModel.getTicketDetailsResponse().getStatus());
        changeStatusDto.setExpense(mTicketDetailsViewModel.getTicketDetailsResponse().getExpense());
        changeStatusDto.setCreatedDate(mTicketDetailsViewModel.getTicketDetailsResponse().getCreatedDate());
        changeStatusDto.setTicketId(mTicketId);
        changeStatusDto.setServiceBoardId(mServiceBoardId);
        changeStatusDto.setServiceBoardTypeId(String.valueOf(mMenuType.getValue()));
        changeStatusDto.setAccessId(mAccessId);

        intent.putExtra("change_status_dto", changeStatusDto);
        startActivityForResult(intent, ChangeStatusActivity.RC_CHANGE_STATUS);
    }

    /**
     * This method will show an {@link AlertDialogFragment}
     * to confirm for Pickup ticket
     *
     * @param ticket Ticket Details
     */
    private void askToPickup(TicketDetailsResponse ticket, int id) {
        if (ticket == null) return;
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());
        alertDialogFragment.setTitle(getString(R.string.txt_pickup_ticket));
        alertDialogFragment.setMessage(getString(R.string.txt_pickup_ticket_msg));
        alertDialogFragment.setNegativeButton(getString(R.string.txt_no), null);
        alertDialogFragment.setPositiveButton(getString(R.string.txt_yes), dialog -> {
            // Pickup assigns the ticket to the logged-in employee, whose id comes from
            // AppPrefManager; id is the PICKUP id passed in from onPickUp.
            assignPickupTicket(ticket, id, AppPrefManager.getInstance().getEmpId());
        });
    }

    /**
     * This method will call API to get list of Employee assigned to this service board
     * After this it will show a list to select employee
     */
    private void openAssigneeList(TicketDetailsResponse ticket, int id) {

        if (ticket == null) return;
        // The loader stays up until the employee request answers; the callback dismisses it first,
        // on success and on error alike.
        showLoader(this, null);
        new TicketListApiRepository()
                .getNewAssigneeEmpList(mServiceBoardId, String.valueOf(mMenuType.getValue()), ticket.getLocationId(),
                        ticket.getTaskTypeId(), ticket.getSubCategoryId(), (ApiResponse response) -> {

                            dismissLoader();
                            if (response != null && response.getStatusCode() == 200) {
                                List<Employee> employees = response.getBody();

                                // Walks from the end so that removing an entry does not shift the
                                // entries still to be checked: with three employees, removing
                                // index 1 leaves index 0 in place for the next step.
                                for (int i = employees.size() - 1; i >= 0; i--) {

                                    // Drops the ticket's current responsible employee and the
                                    // logged-in user, comparing ids as strings ignoring case; an
                                    // employee with id 42 is removed when getResEmpID returns
                                    // "42".
                                    if (String.valueOf(employees.get(i).getEmpId()).equalsIgnoreCase(ticket.getResEmpID()) ||
                                            String.valueOf(employees.get(i).getEmpId()).equalsIgnoreCase(AppPrefManager.getInstance().getEmpId())) {
                                        employees.remove(i);
                                    }
                                }
                                // When every employee was filtered out, or none came back, a
                                // message is shown instead of an empty picker.
                                if (employees.size() == 0) {
                                    showAlertDialog(null, getString(R.string.err_no_emp_available));
                                } else {
                                    EmployeeDialogFragment employeeDialogFragment = new EmployeeDialogFragment();

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", (Serializable) employees);
                                    // The selection callback is placed in the arguments; choosing
                                    // an employee assigns the ticket with the ASSIGN id passed
                                    // down from onAssign.
                                    bundle.putSerializable("listener", (EmployeeSelectionListener) employee -> {
                                        Log.d(LOG_TAG, "onEmployeeSelected: " + employee.toString());

                                        assignPickupTicket(ticket, id, String.valueOf(employee.getEmpId()));
                                    });
                                    // Gives the picker the id of the current responsible employee.
                                    bundle.putString("id", ticket.getResEmpID());
                                    employeeDialogFragment.setArguments(bundle);
                                    employeeDialogFragment.show(getSupportFragmentManager(), null);
                                }
                            } else {
                                showApiErrorDialog(response);
                            }
                        });
    }

    /**
     * This method will call an API with
     * New Assignee ticketEmployee to assign or pickup the current ticket
     *
     * @param ticket        selected ticket
     * @param newAssigneeId employee id of the new assignee
     */
    private void assignPickupTicket(TicketDetailsResponse ticket, int actionTypeId, String newAssigneeId) {

        // Without a connection no request is sent and no loader is shown; the inherited
        // checkInternetStatus makes that decision.
        if (checkInternetStatus()) {
            showLoader(this, null);

            AssignPickupTicketRequest request = new AssignPickupTicketRequest();
            request.setTicketId(ticket.getId());
            request.setActionTypeId(actionTypeId);
            // Both the old and the new responsible user are sent; assign and pickup differ only in
            // actionTypeId and in who the new user is.
            request.setOldResUser(ticket.getResEmpID());
            request.setNewResUser(newAssigneeId);
            request.setServiceBoardId(mServiceBoardId);
            request.setServiceBoardTypeId(String.valueOf(mMenuType.getValue()));

            new TicketListApiRepository().assignPickupTicket(request, response -> {
                dismissLoader();
                if (response != null && response.getStatusCode() == 200) {

                    // Marks the ticket as changed so that the caller gets RESULT_OK when this
                    // screen finishes.
                    mShouldRefreshLastActivity = true;
                    // The visible tab is refreshed before the switch because selecting a tab that
                    // is already selected reaches onTabReselected, which does nothing.
                    refreshSelectedTabFragment();
                    refreshTicketDetails();
                    // The pickers are dialogs, so onResume does not refetch the actions here.
                    mTicketDetailsViewModel.getTicketActions();
                    new TicketDetailsListener().switchTab(TAB_ACTIVITY);
                } else {
                    showApiErrorDialog(response);
                }
            });
        }
    }

    private void deleteTicket() {
        // The connection is checked before the confirmation dialog, so no dialog appears while
        // offline.
        if (checkInternetStatus()) {

            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());
            alertDialogFragment.setTitle(getString(R.string.txt_delete_ticket));
            alertDialogFragment.setMessage(getString(R.string.txt_delete_ticket_msg));
            alertDialogFragment.setNegativeButton(getString(R.string.txt_no), null);
            alertDialogFragment.setPositiveButton(getString(R.string.txt_yes), dialog -> {

                showLoader(TicketDetailsActivity.this, null);
                new TicketListApiRepository()
                        .deleteTicket(mTicketId, mServiceBoardId, String.valueOf(mMenuType.getValue()), responseBody -> {
                            dismissLoader();
                            if (responseBody != null && responseBody.getStatusCode() == 200) {
                                // The analytics event is recorded with the ticket id before the
                                // screen closes.
                                AppCenterAnalyticsUtil.addTicketActionEvent("DeleteTicket", mTicketId);
                                Toast.makeText(TicketDetailsActivity.this, getString(R.string.txt_ticket_deleted), Toast.LENGTH_LONG).show();
                                mShouldRefreshLastActivity = true;
                                // Closes with RESULT_OK, because the flag was set just before.
                                finishActivity();
                            } else {
                                showApiErrorDialog(responseBody);
                            }
                        });
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are acted on. Add note and share refresh the screen without
        // marking the ticket as changed, while status and expense results also set the flag for
        // the caller.
        super.onActivityResult(requestCode, resultCode, data);

        // Handle for Request AddNoteRequestCode
        if (resultCode == RESULT_OK && requestCode == TicketListFragment.RC_ADD_NOTE) {

            // All four branches run the same refresh and then move to the activity tab.
            refreshSelectedTabFragment();
            refreshTicketDetails();
            new TicketDetailsListener().switchTab(TAB_ACTIVITY);

        }

        // Handle for Request ChangeStatusRequestCode
        if (resultCode == RESULT_OK && requestCode == ChangeStatusActivity.RC_CHANGE_STATUS) {
            mShouldRefreshLastActivity = true;
            refreshSelectedTabFragment();
            refreshTicketDetails();
            new TicketDetailsListener().switchTab(TAB_ACTIVITY);

        }

        // Handle for Request ShareTaskRequestCode
        if (resultCode == RESULT_OK && requestCode == ShareTicketActivity.RC_SHARE_TICKET) {
            refreshSelectedTabFragment();
            refreshTicketDetails();
            new TicketDetailsListener().switchTab(TAB_ACTIVITY);

        }

        // Handle for Request AddUpdateExpenseRequestCode
        if (resultCode == RESULT_OK && requestCode == AddExpenseActivity.RC_ADD_EXPENSE) {
            mShouldRefreshLastActivity = true;
            refreshSelectedTabFragment();
            refreshTicketDetails();
            new TicketDetailsListener().switchTab(TAB_ACTIVITY);

        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes through finishActivity, so the result code is set before the screen
        // finishes.
        finishActivity();
    }

    private void finishActivity() {
        // Returns RESULT_CANCELED when nothing marked the ticket as changed during this visit.
        setResult(mShouldRefreshLastActivity ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private final BroadcastReceiver SyncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("SYNC", "Sync done.");
            // The refetched details arrive at the details observer and from there at
            // setTicketDetails.
            mTicketDetailsViewModel.getTicketDetails();
        }
    };

    @Override
    public void multiPermissionGranted(int requestCode) {

        // The details tab is checked first; only the visible tab fragment receives the grant, and
        // no fragment does if neither is visible.
        if (mTicketDetailsFragment != null && mTicketDetailsFragment.isVisible()) {
            mTicketDetailsFragment.multiPermissionGranted(requestCode);
        } else if (mTicketDetailsActivityTabFragment != null && mTicketDetailsActivityTabFragment.isVisible()) {
            mTicketDetailsActivityTabFragment.multiPermissionGranted(requestCode);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(SyncReceiver);
    }

    /**
     * Click listener to change Tab option i.e. Details & Activity
     */
    private class TabOptionChangeListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Each selection builds a fresh fragment for the tab and replaces the previous one;
            // reselecting and unselecting do nothing, so selecting the current tab again does not
            // rebuild it.
            switch (tab.getPosition()) {

                case TAB_DETAILS:
                    openTicketDetailsFragment();
                    break;

                case TAB_ACTIVITY:
                    openTicketDetailsActivityFragment();
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Holds no state of its own, so new instances are created wherever a tab switch is needed; the
     * details fragment uses it to push the details it fetched itself.
     */
    private class TicketDetailsListener implements TicketDetailsFragment.TicketDetailsListener {

        @Override
        public void refreshTicketDetails(TicketDetailsResponse ticketDetailsResponse) {
            setTicketDetails(ticketDetailsResponse);
        }

        @Override
        public void switchTab(int tabPosition) {
            // Selecting a different tab goes through TabOptionChangeListener, which swaps the
            // fragment in the container.
            mActivityTicketDetailsBinding.tabLayout.selectTab(mActivityTicketDetailsBinding.tabLayout.getTabAt(tabPosition));
        }
    }
}
