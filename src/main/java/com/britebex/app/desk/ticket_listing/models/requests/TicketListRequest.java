/*
 * Collects the filters for one ticket list query and builds the outgoing request from them in
 * getTicketListRequestDTO. The defaults are page 1, 20 per page, status 0 and the INTERNAL board
 * type. Optional filters left null or at zero are not set on the DTO. Location and employee ids
 * are stored already joined, while category, title and priority ids stay as arrays until
 * conversion. For a PUBLISH board with customers selected, the customer list replaces the location
 * filter.
 */
package com.britebex.app.desk.ticket_listing.models.requests;

import com.britebex.app.desk.filters.models.FilterTicketExpenseDetails;
import com.britebex.app.desk.filters.models.TicketListRequestDTO;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.utils.DateService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds ticket list filters. getTicketListRequestDTO turns them into a TicketListRequestDTO, joining
 * id arrays and formatting dates on the way.
 */
public class TicketListRequest implements Serializable {


    private static final int DEFAULT_PAGE_NO = 1, DEFAULT_PAGE_SIZE = 20;

    private static final int DEFAULT_STATUS_ID = 0;

    private static final MenuType DEFAULT_SERVICE_BOARD = MenuType.INTERNAL;

    private int pageNo = 1;
    private int pageSize = 20;
    private String accessId;
    private String serviceBoardId;
    /**
     * Must not be set to null, because getTicketListRequestDTO calls getValue() on it without a
     * check.
     */
    private MenuType serviceBoardType = DEFAULT_SERVICE_BOARD;
    /**
     * A value of 0 means no status filter; only positive ids are sent.
     */
    private int statusId = DEFAULT_STATUS_ID;
    private String searchBy;
    /**
     * Passed to the DTO unchanged, including 0.
     */
    private int scope;
    /**
     * Holds comma-separated text. The String[] setter joins the array, and the String setter
     * stores the text as given.
     */
    private String locationIds;
    private String employeeIds;
    private Calendar startDate;
    private Calendar endDate;

    private String[] categoryIds;

    private String[] titleIds;

    private String[] priorityIds;

    private FilterTicketExpenseDetails filterTicketExpenseDetails;

    /**
     * Only read for PUBLISH boards, where a non-empty list is sent in place of locationIds.
     */
    ArrayList<TicketListRequestDTO.Customer> customerLocationList;

    public ArrayList<TicketListRequestDTO.Customer> getCustomerLocationList() {
        return customerLocationList;
    }

    public void setCustomerLocationList(ArrayList<TicketListRequestDTO.Customer> customerLocationList) {
        this.customerLocationList = customerLocationList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getServiceBoardId() {
        return serviceBoardId;
    }

    public void setServiceBoardId(String serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    public MenuType getServiceBoardType() {
        return serviceBoardType;
    }

    public void setServiceBoardType(MenuType serviceBoardType) {
        this.serviceBoardType = serviceBoardType;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getSearchBy() {
        return searchBy;
    }

    public void setSearchBy(String searchBy) {
        this.searchBy = searchBy;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public String getLocationIds() {
        return locationIds;
    }

    /**
     * An empty or null array gives "" rather than null, so the empty string is still sent as the
     * location filter. A bare null literal does not compile here because both overloads accept it;
     * cast it to String or String[].
     */
    public void setLocationIds(String[] locationIds) {
        this.locationIds = getCommaSeparatedString(locationIds);
    }

    public void setLocationIds(String locationIds) {
        this.locationIds = locationIds;
    }

    public String getEmployeeIds() {
        return employeeIds;
    }

    public void setEmployeeIds(String[] employeeIds) {
        this.employeeIds = getCommaSeparatedString(employeeIds);
    }

    public void setEmployeeIds(String employeeIds) {
        this.employeeIds = employeeIds;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public String[] getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String[] categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String[] getTitleIds() {
        return titleIds;
    }

    public void setTitleIds(String[] titleIds) {
        this.titleIds = titleIds;
    }

    public String[] getPriorityIds() {
        return priorityIds;
    }

    public void setPriorityIds(String[] priorityIds) {
        this.priorityIds = priorityIds;
    }

    public FilterTicketExpenseDetails getFilterTicketExpenseDetails() {
        return filterTicketExpenseDetails;
    }

    public void setFilterTicketExpenseDetails(FilterTicketExpenseDetails filterTicketExpenseDetails) {
        this.filterTicketExpenseDetails = filterTicketExpenseDetails;
    }


    /**
     * Builds a new DTO on each call and leaves this object unchanged.
     */
    public TicketListRequestDTO getTicketListRequestDTO() {
        TicketListRequestDTO ticketListRequestDTO = new TicketListRequestDTO();
        // Page 0 is sent as page 1; negative values pass through as they are.
        ticketListRequestDTO.setPageNo(pageNo == 0 ? 1 : pageNo);

        ticketListRequestDTO.setPageSize(pageSize);

        ticketListRequestDTO.setScope(scope);

        if (accessId != null) {
            ticketListRequestDTO.setCustomerAccessId(accessId);
        }

        if (serviceBoardId != null) {
            // Throws NumberFormatException when serviceBoardId is not a whole number, e.g. "" or
            // "12a".
            ticketListRequestDTO.setServiceBoardId(Integer.parseInt(serviceBoardId));
        }

        ticketListRequestDTO.setServiceBoardTypeId(serviceBoardType.getValue());

        if (statusId > 0) {
            ticketListRequestDTO.setStatusIds(String.valueOf(statusId));
        }

        if (searchBy != null) {
            ticketListRequestDTO.setSearchBy(searchBy);
        }

        if (employeeIds != null) {
            ticketListRequestDTO.setEmployeeIds(employeeIds);
        }

        if (startDate != null) {
            // Each date is formatted by DateService with the DATE_FORMAT_MMDDYYYY constant, and
            // appending "" makes the argument a String.
            ticketListRequestDTO.setStartDate(DateService.getDayUpdatedCurrentDateString(DateService.DATE_FORMAT_MMDDYYYY, startDate) + "");
        }

        if (endDate != null) {
            ticketListRequestDTO.setEndDate(DateService.getDayUpdatedCurrentDateString(DateService.DATE_FORMAT_MMDDYYYY, endDate) + "");
        }

        if (categoryIds != null) {
            ticketListRequestDTO.setCategoryIds(getCommaSeparatedString(categoryIds));
        }

        if (titleIds != null) {
            ticketListRequestDTO.setTitleIds(getCommaSeparatedString(titleIds));
        }

        if (priorityIds != null) {
            ticketListRequestDTO.setPriorityIds(getCommaSeparatedString(priorityIds));
        }

        // Both bounds are sent whenever the expense details object exists, each as String.valueOf
        // of its getter.
        if (filterTicketExpenseDetails != null) {
            ticketListRequestDTO.setMinExpense(String.valueOf(filterTicketExpenseDetails.getMinExpense()));
        }

        if (filterTicketExpenseDetails != null) {
            ticketListRequestDTO.setMaxExpense(String.valueOf(filterTicketExpenseDetails.getMaxExpense()));
        }

        // Publish boards with selected customers are filtered by customer, not by location ids
        if(serviceBoardType.getValue() == MenuType.PUBLISH.getValue()){

            // The early return keeps locationIds out of the request, while a null or empty list
            // falls through to the location filter. Example: PUBLISH with two customers sends the
            // customers and no locationIds, and PUBLISH with an empty list sends locationIds if
            // they are set.
            if(customerLocationList != null && customerLocationList.size() > 0){
                ticketListRequestDTO.setCustomers(customerLocationList);
                return ticketListRequestDTO;
            }

        }

        // Also reached for every board type other than PUBLISH.
        if (locationIds != null) {
            ticketListRequestDTO.setLocationIds(""+locationIds);
        }


        return ticketListRequestDTO;
    }

    /**
     * Joins with commas and no spaces, so {"3","7","9"} gives "3,7,9". The loop adds a comma after
     * each item and deleteCharAt drops the last one, which is why the length check must come
     * first. Null or empty input returns "", and a null element appears as the text null.
     */
    private String getCommaSeparatedString(String[] array) {
        String value = "";

        if (array != null && array.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : array) {
                sb.append(s);
                sb.append(",");
            }
            value = sb.deleteCharAt(sb.length() - 1).toString();
        }

        return value;
    }


}
