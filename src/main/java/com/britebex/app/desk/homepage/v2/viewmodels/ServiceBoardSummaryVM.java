/*
 * View model for one service board's summary screen. setData loads the board DTO and an optional
 * date range from a Bundle. getServiceBoardData uses both to request the board's status list, and
 * the raw response is published on apiResponseServiceBoard. setListData then prepares the statuses
 * for display by adding a summed "All" entry and sorting. getAvgCloseTime formats the average
 * close time label.
 */
package com.britebex.app.desk.homepage.v2.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.days_selection.helper.DateRangeHelper;
import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;
import com.britebex.app.desk.homepage.v2.enums.StatusType;
import com.britebex.app.desk.homepage.v2.fragments.ServiceBoardSummaryFragment;
import com.britebex.app.desk.homepage.v2.model.ServiceBoardDto;
import com.britebex.app.desk.homepage.v2.model.responses.ServiceBoardStatusList;
import com.britebex.app.desk.homepage.v2.model.responses.Status;
import com.britebex.app.desk.homepage.v2.util.Constants;
import com.britebex.app.desk.repositories.ServiceBoardRepository;
import com.britebex.app.desk.utils.DateService;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ServiceBoardSummaryVM extends ViewModel {

    private final MutableLiveData<ServiceBoardDto> serviceBoardDto = new MutableLiveData<>();

    private final MutableLiveData<List<Status>> statusList = new MutableLiveData<>();
    private MutableLiveData<ApiResponse> apiResponseServiceBoard = new MutableLiveData<>();
    /**
     * The initializer calls getSelectedDays while the field is still null, so the field starts as
     * the default date range rather than null.
     */
    DateRangeSelection dateRangeSelection = getSelectedDays();

    public MutableLiveData<ServiceBoardDto> getServiceBoardDto() {
        return serviceBoardDto;
    }

    public MutableLiveData<List<Status>> getStatusList() {
        return statusList;
    }

    public void setData(Bundle data) {
        if (data != null) {
            // The DTO is set even when the key is missing, in which case it is set to null.
            serviceBoardDto.setValue((ServiceBoardDto) data.getSerializable((ServiceBoardSummaryFragment.KEY_SERVICE_BOARD_DTO)));
            // The date range is replaced only when the bundle contains one; otherwise the default
            // from the field initializer stays.
            if (data.getSerializable((ServiceBoardSummaryFragment.KEY_DATE_RANGE)) != null) {
                dateRangeSelection = (DateRangeSelection) data.getSerializable((ServiceBoardSummaryFragment.KEY_DATE_RANGE));
            }
        }
    }

    public void setListData(List<Status> tempList) {
        // Works on a copy, so the caller's list is never modified.
        List<Status> list = new ArrayList<>();
        list.addAll(tempList);
        Status statusObj= null;

        // The "All" entry is built only when there are at least two statuses, so an empty or
        // single-entry list gets no "All" entry. Count and unread count are each added onto the
        // new Status's starting values. For example, starting from zero, counts 3 and 5 with
        // unread counts 1 and 0 give 8 and 1.
        if (list.size() > 1) {
            // Synthetic "All" entry summing every status
            statusObj = new Status();

            for (int i = 0; i < list.size(); i++) {
                statusObj.setCount(statusObj.getCount() + list.get(i).getCount());
                statusObj.setUnReadCount(statusObj.getUnReadCount() + list.get(i).getUnReadCount());
            }

            statusObj.setStatusName(Constants.CONSTANT_ALL);
            statusObj.setSequence(0);
            statusObj.setStatusId(0);
            statusObj.setStatusType(StatusType.All);

        }

        if (statusObj != null) {
            // The entry is inserted at the front, but the sort that follows decides the final
            // position.
            list.add(0, statusObj);
        }

        Collections.sort(list,Status.comp);
        // Publishes a new list object on every call, not a change to the previous one.
        statusList.setValue(list);
    }

    public List<DateRangeSelection> getAppRecordEntities() {
        // Passes the stored field, which normally holds at least the default range set by the
        // initializer.
        return DateRangeHelper.getDateRangeList(dateRangeSelection);
    }

    public DateRangeSelection getSelectedDays() {
        return dateRangeSelection == null ? DateRangeHelper.getDefaultDateRange(null) : dateRangeSelection;
    }

    public void setSelectedDays(DateRangeSelection dateRangeSelection) {
        this.dateRangeSelection = dateRangeSelection;
    }

    public void getServiceBoardData() {

        // getServiceBoardDto().getValue() must be non-null, so setData with a DTO has to run
        // first. The board id, menu type value, location ids and both formatted dates all come
        // from the current DTO and date selection.
        new ServiceBoardRepository().getServiceBoardStatusList(getServiceBoardDto().getValue().getServiceBoardId(),
                String.valueOf(getServiceBoardDto().getValue().getMenuType().getValue()),
                getServiceBoardDto().getValue().getLocationIds(),

                true,
                DateService.getDayUpdatedCurrentDateString(DateService.DATE_FORMAT_MMDDYYYY, getSelectedDays().getCalStartDate()),
                DateService.getDayUpdatedCurrentDateString(DateService.DATE_FORMAT_MMDDYYYY, getSelectedDays().getCalEndDate()),
                new RetrofitNetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(ApiResponse apiResponse) {
                        // Each response replaces the previous value on whichever LiveData object
                        // is currently stored.
                        apiResponseServiceBoard.setValue(apiResponse);
                    }
                });
    }

    public void setApiResponseServiceBoard(MutableLiveData<ApiResponse> apiResponseServiceBoard) {
        // Replaces the LiveData object itself. Observers attached to the old object receive no
        // later responses.
        this.apiResponseServiceBoard = apiResponseServiceBoard;
    }

    public MutableLiveData<ApiResponse> getApiResponseServiceBoard() {
        return apiResponseServiceBoard;
    }

    public String getAvgCloseTime(ServiceBoardStatusList serviceBoardStatusList) {

        // A null or empty close time gives a single space instead of label text.
        if (serviceBoardStatusList.getAvgCloseTime() == null || serviceBoardStatusList.getAvgCloseTime().length() == 0) {
            return " ";
        } else {
            // The time is placed into the label resource wrapped in a black font tag, so the
            // returned text contains HTML markup.
            return String.format(Locale.getDefault(), DeskAppManager.getInstance().getString(R.string.label_average_close_time), "<font color='black'>" + serviceBoardStatusList.getAvgCloseTime() + "</font>");

        }
    }
}
