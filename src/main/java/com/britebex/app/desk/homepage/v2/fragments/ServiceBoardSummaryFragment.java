/*
 * Shows one service board's status counts for a chosen date range and opens the tickets for a
 * chosen status. The argument bundle goes into ServiceBoardSummaryVM through setData. When the
 * view model's dto emits, a status-list request starts, and the response observer refills the list
 * behind the adapter, updates the header and reports the add-ticket permission. Ticket-list opens,
 * add-button visibility and back presses go to the parent only when it is a
 * ServiceBoardSplitViewFragment. On tablets the selected status is highlighted, and its ticket
 * list is reopened after data or date changes.
 */
package com.britebex.app.desk.homepage.v2.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.FragmentServiceBoardSummaryBinding;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.homepage.v2.adapters.ServiceBoardSummaryAdapter;
import com.britebex.app.desk.homepage.v2.days_selection.fragment.DateRangeSelectionFragment;
import com.britebex.app.desk.homepage.v2.days_selection.helper.DateRangeHelper;
import com.britebex.app.desk.homepage.v2.model.ServiceBoardDto;
import com.britebex.app.desk.homepage.v2.model.responses.ServiceBoardStatusList;
import com.britebex.app.desk.homepage.v2.model.responses.Status;
import com.britebex.app.desk.homepage.v2.viewmodels.ServiceBoardSummaryVM;
import com.britebex.app.desk.utils.DateService;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceBoardSummaryFragment extends BaseFragment {
    public static String KEY_SERVICE_BOARD_DTO = "service_board_dto";
    public static String KEY_DATE_RANGE = "key_date_range";
    FragmentServiceBoardSummaryBinding binding;
    ServiceBoardSummaryVM summaryVM;
    /**
     * Set by the parent before the fragment is attached. True shows the back icon and lets the
     * parent's onBackPressed remove this fragment.
     */
    boolean addedToStack;
    /**
     * The status opened last. It is null until a status is opened, so the first tablet reopen
     * passes a null status.
     */
    private Status mStatus;
    ServiceBoardSummaryAdapter serviceBoardSummaryAdapter;
    /**
     * Index of the highlighted status. It is reapplied after every new list response, so the
     * highlight survives reloads.
     */
    int position = 0;
    Activity activity;
    /**
     * The same list object is given to the adapter at construction. The observer clears and
     * refills it in place instead of replacing it.
     */
    List<Status> statusLists = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so callbacks can read the isTablet resource.
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_board_summary, container, false);

        // Order matters. setObserver uses the view model created in initBinding and the adapter
        // created in setAdapter, so it must run after both.
        setAdapter();
        initBinding();
        setObserver();
        setListeners();

        return binding.getRoot();
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.rlDateRange.setOnClickListener(v -> {
            if (!ConnectivityManager.isConnectedToInternet()) {
                Toast.makeText(getActivity(), getString(R.string.err_feature_not_available_in_offline), Toast.LENGTH_LONG).show();
                return;
            }

            DateRangeSelectionFragment dateRangeSelectionFragment = new DateRangeSelectionFragment();
            Bundle bundle = new Bundle();
            // The dialog receives the view model's record entities and the current selection so it
            // can show them.
            bundle.putSerializable("key_list_data", (Serializable) summaryVM.getAppRecordEntities());

            // After a new range is picked, the selection is stored, the label updated and the list
            // requested again. On tablets the last status's ticket list is reopened, and
            // openTicket copies the new dates into the dto.
            dateRangeSelectionFragment.setDateRangeListener(dateRangeSelection -> {
                summaryVM.setSelectedDays(dateRangeSelection);
                setDateRangeText();
                getStatusListFromApi();

                if (activity.getResources().getBoolean(R.bool.isTablet)) {
                    openTicket(mStatus);
                }
            });
            bundle.putSerializable("key_selected_data", summaryVM.getSelectedDays());
            dateRangeSelectionFragment.setArguments(bundle);
            dateRangeSelectionFragment.show(getChildFragmentManager(), null);
        });
    }

    private void setAdapter() {
        serviceBoardSummaryAdapter = new ServiceBoardSummaryAdapter(statusLists);
        binding.setSbAdapter(serviceBoardSummaryAdapter);
    }

    private void initBinding() {
        summaryVM = new ViewModelProvider(this).get(ServiceBoardSummaryVM.class);
        binding.setLifecycleOwner(this);

        // The arguments go through setData here and again inside setUpdatedDataWithTicketList. On
        // tablets that second call also opens the ticket pane with the still-null status.
        summaryVM.setData(getArguments());
        binding.setModel(summaryVM.getServiceBoardDto().getValue());
        binding.setShowBack(addedToStack);
        setUpdatedDataWithTicketList(getArguments());
    }

    public void setUpdatedDataWithTicketList(Bundle bundle) {
        summaryVM.setData(bundle);
        binding.setModel(summaryVM.getServiceBoardDto().getValue());

        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            openTicket(mStatus);
        }
    }

    public void setUpdatedSummaryData(Bundle bundle) {
        summaryVM.setData(bundle);
        binding.setModel(summaryVM.getServiceBoardDto().getValue());
    }

    private void setObserver() {
        // Each emission replaces the list contents, reapplies the stored highlight index and
        // rebinds the item click listener. Inside the listener, position is the clicked index, not
        // the field.
        summaryVM.getStatusList().observe(getViewLifecycleOwner(), statusListModels -> {
            statusLists.clear();
            statusLists.addAll(statusListModels);
            setSelectedStatus(position);
            serviceBoardSummaryAdapter.setOnItemClickListener((status, position) -> {
                if (!ConnectivityManager.isConnectedToInternet()) {
                    Toast.makeText(getActivity(), getString(R.string.err_feature_not_available_in_offline), Toast.LENGTH_LONG).show();
                    return;
                }

                openTicket(status);
                setSelectedStatus(position);
            });
        });

        // Each emission of the dto LiveData refreshes the date label and requests the status list
        // again.
        summaryVM.getServiceBoardDto().observe(getViewLifecycleOwner(), serviceBoardDto -> {
            setDateRangeText();
            getStatusListFromApi();
        });

        binding.srlStatusList.setOnRefreshListener(() -> {
            if (!ConnectivityManager.isConnectedToInternet()) {
                binding.srlStatusList.setRefreshing(false);
                Toast.makeText(getActivity(), getString(R.string.err_feature_not_available_in_offline), Toast.LENGTH_LONG).show();
                return;
            }

            getStatusListFromApi();
        });

        summaryVM.getApiResponseServiceBoard().observe(getViewLifecycleOwner(), serviceBoardStatusListApiResponse -> {
            binding.srlStatusList.setRefreshing(false);

            // A null response or a null body stops the spinner and shows the error dialog. A
            // successful response sets the list, the average close time and the permission,
            // rebinds the model and then updates the parent's add button.
            if (serviceBoardStatusListApiResponse != null && serviceBoardStatusListApiResponse.getBody() != null) {
                ServiceBoardStatusList serviceBoardStatusList = serviceBoardStatusListApiResponse.getBody();

                // set List
                summaryVM.setListData(serviceBoardStatusList.getStatusList());

                // Update header info
                summaryVM.getServiceBoardDto()
                        .getValue()
                        .setAverageCloseTime(summaryVM.getAvgCloseTime(serviceBoardStatusList));

                summaryVM.getServiceBoardDto()
                        .getValue()
                        .setAddTicketPermission(serviceBoardStatusList.isAddTicketPermission());
                binding.setModel(summaryVM.getServiceBoardDto().getValue());
                binding.invalidateAll();

                setAddButtonVisibility(summaryVM.getServiceBoardDto().getValue());
            } else {
                binding.srlStatusList.setRefreshing(false);
                showApiErrorDialog(serviceBoardStatusListApiResponse);
            }
        });
    }


    public void setDateRangeText() {
        // Custom ranges show their start and end dates, formatted and wrapped by DateRangeHelper.
        // Other ranges show the range's own string.
        if (summaryVM.getSelectedDays().getDateRangeType().isCustom()) {
            binding.tvCustomDates.setText(Html.fromHtml(String.format(getString(R.string.label_custom_dates),
                    DateRangeHelper.getBlackHtmlString(DateService.getDateInFormat(summaryVM.getSelectedDays().getCalStartDate()))
                    , DateRangeHelper.getBlackHtmlString(DateService.getDateInFormat(summaryVM.getSelectedDays().getCalEndDate())))));
        } else {
            binding.tvCustomDates.setText(summaryVM.getSelectedDays().getDateRangeStr());
        }
    }

    private void getStatusListFromApi() {
        getServiceBoardStatusList();
    }

    /*
    Get service status list from API
     */
    private void getServiceBoardStatusList() {
        // When offline it returns silently without starting the spinner. The swipe listener has
        // already stopped the spinner and shown the toast.
        if (!ConnectivityManager.isConnectedToInternet())
            return;

        binding.srlStatusList.setRefreshing(true);
        summaryVM.getServiceBoardData();
    }


    private void setSelectedStatus(int position) {
        this.position = position;

        // Only tablets change the selection flags. For example, position 2 in a list of 4 marks
        // only index 2 as selected. On phones the flags are left as they are, but the adapter is
        // still refreshed.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            for (int i = 0; i < statusLists.size(); i++) {
                statusLists.get(i).setSelected(position == i);
            }
        }

        serviceBoardSummaryAdapter.notifyDataSetChanged();
    }

    /*
    Opens the ticket list for the given status
     */
    private void openTicket(Status status) {
        // Remembers the status for later tablet reopens. The selected range's dates are written
        // into the view model's own dto object before it is handed to the parent, which shows the
        // tablet pane or starts the phone activity.
        mStatus = status;
        ServiceBoardDto serviceBoardDto = summaryVM.getServiceBoardDto().getValue();

        serviceBoardDto.setCalStartDate(summaryVM.getSelectedDays().getCalStartDate());
        serviceBoardDto.setCalEndDate(summaryVM.getSelectedDays().getCalEndDate());

        if (getParentFragment() instanceof ServiceBoardSplitViewFragment) {
            ((ServiceBoardSplitViewFragment) getParentFragment()).openTicketList(serviceBoardDto,
                    status, summaryVM.getServiceBoardDto().getValue().getLocationIds());
        }
    }

    void setAddButtonVisibility(ServiceBoardDto serviceBoardDto) {
        if (getParentFragment() != null && getParentFragment() instanceof ServiceBoardSplitViewFragment) {
            ((ServiceBoardSplitViewFragment) getParentFragment()).setAddButtonVisibility(serviceBoardDto);
        }
    }

    /**
     * Forwards to the parent and ignores its boolean result, so nothing else happens when the
     * parent declines the back press.
     */
    void onBackPressed() {
        if (getParentFragment() != null && getParentFragment() instanceof ServiceBoardSplitViewFragment) {
            ((ServiceBoardSplitViewFragment) getParentFragment()).onBackPressed();
        }
    }

    public boolean isAddedToStack() {
        return addedToStack;
    }

    public void setAddedToStack(boolean addedToStack) {
        this.addedToStack = addedToStack;
    }
}
