/*
 * View model for the service board list screen. It holds the boards, the adapter that shows them,
 * the menu type, the default board id and the selected date range. A fetch reads the menu type and
 * the date range, then hands off to ServiceBoardListRepo. Results come back through the repo's
 * LiveData, which this class passes on unchanged. setData must run before a fetch, and an adapter
 * must be set before notifyAdapter or filter is called.
 */
package com.britebex.app.desk.homepage.v2.viewmodels;

import android.os.Bundle;
import android.widget.Filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.adapters.ServiceBoardListAdapter;
import com.britebex.app.desk.homepage.v2.days_selection.helper.DateRangeHelper;
import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.homepage.v2.model.responses.ServiceBoard;
import com.britebex.app.desk.homepage.v2.repos.ServiceBoardListRepo;
import com.britebex.app.desk.utils.DateService;
import com.britebex.app.login.network_layer.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public class ServiceBoardListViewModel extends ViewModel {

    /**
     * This field is set from outside through setServiceBoardListAdapter. notifyAdapter and filter
     * use it directly.
     */
    ServiceBoardListAdapter serviceBoardListAdapter;
    /**
     * The same list instance is kept for the life of the view model. References taken from
     * getServiceBoardList therefore see every later replacement of its contents.
     */
    List<ServiceBoard> serviceBoardList = new ArrayList<>();
    ServiceBoardListRepo serviceBoardListRepo = new ServiceBoardListRepo();
    MenuType menuType;
    DateRangeSelection dateRangeSelection;
    String mDefaultServiceBoardId;
    /**
     * Starts as true and changes only through setNeedToRedirectToSummary.
     */
    boolean needToRedirectToSummary = true;

    public ServiceBoardListAdapter getServiceBoardListAdapter() {
        return serviceBoardListAdapter;
    }

    public void setServiceBoardListAdapter(ServiceBoardListAdapter serviceBoardListAdapter) {
        this.serviceBoardListAdapter = serviceBoardListAdapter;
    }

    public void setData(Bundle data) {
        // The menu type read here is required later by getServiceBoardListFromAPI, which calls
        // getValue on it.
        menuType = (MenuType) data.getSerializable((DashboardActivity.KEY_MENU_TYPE));
        mDefaultServiceBoardId = data.getString(DashboardActivity.KEY_DEFAULT_SERVICE_BOARD_ID);
    }


    public List<ServiceBoard> getServiceBoardList() {
        return serviceBoardList;
    }


    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public void setServiceBoardList(List<ServiceBoard> list) {
        // The list is cleared before copying. Passing the list returned by getServiceBoardList
        // therefore leaves it empty.
        serviceBoardList.clear();
        serviceBoardList.addAll(list);
    }

    public void getServiceBoardListFromAPI(boolean showProgress) {

        // Both dates are formatted with the MMDDYYYY pattern from getSelectedDays. That method
        // falls back to the default range when nothing has been selected.
        String startDate = DateService.getDayUpdatedCurrentDateString(DateService.DATE_FORMAT_MMDDYYYY, getSelectedDays().getCalStartDate());
        String endDate = DateService.getDayUpdatedCurrentDateString(DateService.DATE_FORMAT_MMDDYYYY, getSelectedDays().getCalEndDate());

        // The menu type's numeric value is sent as a string. Results arrive later through
        // getServiceBoardListResponse, not as a return value.
        serviceBoardListRepo.getServiceBoardList(showProgress,String.valueOf(menuType.getValue()),startDate,endDate);
    }

    public LiveData<ApiResponse> getServiceBoardListResponse() {
        return serviceBoardListRepo.getServiceBoardListResponse();
    }

    public LiveData<Boolean> getInternetAvailability() {
        return serviceBoardListRepo.getInternetAvailability();
    }

    public LiveData<Boolean> showLoader() {
        return serviceBoardListRepo.getShowLoader();
    }

    public ServiceBoard getItemAtIndex(int position) {
        // The position must be within 0 to size - 1, or List.get throws IndexOutOfBoundsException.
        return serviceBoardList.get(position);
    }

    public void notifyAdapter() {
        serviceBoardListAdapter.notifyDataSetChanged();
    }

    public void filter(CharSequence charSequence, Filter.FilterListener filterListener) {
        // Filter.filter queues its work and returns at once. The listener, not the return of this
        // method, marks when the filtered results have been published.
        serviceBoardListAdapter.getFilter().filter(charSequence.toString(), filterListener);
        notifyAdapter();
    }

    public DateRangeSelection getSelectedDays() {
        // A default range is built on each call while no selection is stored, and it is not saved
        // into the field.
        return dateRangeSelection == null ? DateRangeHelper.getDefaultDateRange(null) : dateRangeSelection;
    }

    public void setSelectedDays(DateRangeSelection dateRangeSelection) {
        this.dateRangeSelection = dateRangeSelection;
    }

    public List<DateRangeSelection> getAppRecordEntities() {
        // Passes the stored field as it is, so the value is null until setSelectedDays is called.
        // This differs from getSelectedDays, which substitutes a default.
        return DateRangeHelper.getDateRangeList(dateRangeSelection);
    }

    public boolean isNeedToRedirectToSummary() {
        return needToRedirectToSummary;
    }

    public void setNeedToRedirectToSummary(boolean needToRedirectToSummary) {
        this.needToRedirectToSummary = needToRedirectToSummary;
    }

    public String getDefaultServiceBoardId() {
        return mDefaultServiceBoardId;
    }

    public ServiceBoard getDefaultServiceBoard() {
        // Linear scan that compares the default id with each board id as text, ignoring case. For
        // example, "42" matches a board whose id is 42. A null default id or no match returns
        // null.
        for (int i = 0; i < serviceBoardList.size(); i++) {
            if (mDefaultServiceBoardId != null && mDefaultServiceBoardId.equalsIgnoreCase(String.valueOf(serviceBoardList.get(i).getServiceBoardId()))) {
                return serviceBoardList.get(i);
            }
        }
        return null;
    }
}
