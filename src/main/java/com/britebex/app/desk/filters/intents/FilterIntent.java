/*
 * Intent subclass that adds no behaviour of its own; it only gathers the extra keys and the
 * request-code int used by the filter screens. Both constructors pass straight to Intent, so a
 * FilterIntent acts exactly like a plain Intent built the same way.
 */
package com.britebex.app.desk.filters.intents;

import android.content.Context;
import android.content.Intent;

public class FilterIntent extends Intent {
    public static final int RC_FILTER_RESULTS = 500;

    public static final String EXTRA_TICKET_EXPENSE = "extra_ticket_expense";
    public static final String EXTRA_LOCATION_IDS = "extra_location_ids";
    public static final String EXTRA_TICKET_CATEGORY_IDS = "extra_ticket_category_ids";
    public static final String EXTRA_EMPLOYEE_TITLE_IDS = "extra_employee_title_ids";
    public static final String EXTRA_TRN_IDS = "extra_trn_ids";
    public static final String EXTRA_TICKET_PRIORITY_IDS = "extra_ticket_priority_ids";
    public static final String EXTRA_CUSTOMER_WITH_LOCATION = "extra_customer_with_location";

    public static final String EXTRA_MODULE_FILTER = "extra_module_filter";

    public static final String EXTRA_SERVICE_BOARD_ID = "extra_service_board_id";
    public static final String EXTRA_SERVICE_BOARD_TYPE = "extra_service_board_type";

    /**
     * Builds an Intent with no target component, to be filled in later by the caller.
     */
    public FilterIntent() {
    }

    /**
     * Targets the given class inside the given context's package, as Intent(Context, Class) does.
     */
    public FilterIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }
}
