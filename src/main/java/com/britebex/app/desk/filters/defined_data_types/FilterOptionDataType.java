/*
 * Lists the filter categories a filter screen can offer and gives, for each, its title string
 * resource and whether its list allows one or many selections. The two preset arrays feed
 * ModuleFilter and differ only in their third slot: a plain location filter for tickets, or a
 * customer-location filter.
 */
package com.britebex.app.desk.filters.defined_data_types;

import com.britebex.app.desk.R;

public enum FilterOptionDataType {
    OPTION_TYPE_TICKET_CATEGORY,
    OPTION_TYPE_EMPLOYEE_TITLE,
    OPTION_TYPE_CUSTOMER_LOCATION,
    OPTION_TYPE_TICKET_PRIORITY,
    OPTION_TYPE_TICKET_EXPENSE,
    OPTION_TYPE_LOCATION;

    /**
     * Each call returns a new array, so a caller can change it without affecting other callers.
     */
    public static FilterOptionDataType[] getTicketFilters(){
        return new FilterOptionDataType[]{
                OPTION_TYPE_TICKET_CATEGORY,
                OPTION_TYPE_EMPLOYEE_TITLE,
                OPTION_TYPE_LOCATION,
                OPTION_TYPE_TICKET_PRIORITY,
                OPTION_TYPE_TICKET_EXPENSE
        };
    }

    public static FilterOptionDataType[] getCustomerTicketFilters(){
        return new FilterOptionDataType[]{
                OPTION_TYPE_TICKET_CATEGORY,
                OPTION_TYPE_EMPLOYEE_TITLE,
                OPTION_TYPE_CUSTOMER_LOCATION,
                OPTION_TYPE_TICKET_PRIORITY,
                OPTION_TYPE_TICKET_EXPENSE
        };
    }

    /**
     * Returns a string resource id; the final fallback is reached only by a constant not listed in
     * the switch.
     */
    public int getTitle(){
        switch (this){
            case OPTION_TYPE_TICKET_CATEGORY:
                return R.string.title_ticket_category;

            case OPTION_TYPE_EMPLOYEE_TITLE:
                return R.string.title_employee_title;

            case OPTION_TYPE_TICKET_PRIORITY:
                return R.string.title_ticket_priority;

            case OPTION_TYPE_TICKET_EXPENSE:
                return R.string.title_ticket_expense;

            case OPTION_TYPE_LOCATION:
                return R.string.title_locations;

            case OPTION_TYPE_CUSTOMER_LOCATION:
                return R.string.title_customer_locations;
        }
        return R.string.title;
    }

    public enum ListType{
        SINGLE_SELECTION,
        MULTI_SELECTION
    }

    /**
     * OPTION_TYPE_TICKET_EXPENSE has no case here and gets null, so callers must handle a null
     * list type.
     */
    public ListType getListType(){
        switch (this) {
            case OPTION_TYPE_TICKET_CATEGORY:
            case OPTION_TYPE_EMPLOYEE_TITLE:
            case OPTION_TYPE_TICKET_PRIORITY:
            case OPTION_TYPE_LOCATION:
            case OPTION_TYPE_CUSTOMER_LOCATION:
                return ListType.MULTI_SELECTION;
        }
        return null;
    }

    public static FilterOptionDataType getDefault(){
        return OPTION_TYPE_TICKET_CATEGORY;
    }
}
