/*
 * Maps each filter module to the ordered filter categories it shows, returning a fresh array per
 * call and null for any module without a case.
 */
package com.britebex.app.desk.filters.defined_data_types;

public enum ModuleFilter {

    TICKET_FILTER,
    TICKET_FILTER_CUSTOMER_LOC;

    public FilterOptionDataType[] getFilterOptions(){
        switch (this){
            case TICKET_FILTER:
                return FilterOptionDataType.getTicketFilters();

            case TICKET_FILTER_CUSTOMER_LOC:
                return FilterOptionDataType.getCustomerTicketFilters();
        }
        return null;
    }
}
