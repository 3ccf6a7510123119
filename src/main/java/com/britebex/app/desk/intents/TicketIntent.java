/*
 * Defines an Intent subclass whose constants are the key strings for ticket-related extras, and
 * whose constructors only forward to the matching Intent constructors.
 */
package com.britebex.app.desk.intents;

import android.content.Context;
import android.content.Intent;

public class TicketIntent extends Intent {

    /**
     * Each EXTRA_ constant is a key for an extra, so the sender and the receiver must use the same
     * constant for a value to be found.
     */
    public static final String EXTRA_TICKET_ID = "extra_ticket_id";
    public static final String EXTRA_SERVICE_BOARD_ID = "extra_service_board_id";
    public static final String EXTRA_SERVICE_BOARD_TYPE_ID = "extra_service_board_type_id";
    public static final String EXTRA_ADD_EXPENSE_DTO = "add_expense_dto";
    public static final String EXTRA_TICKET_EXPENSE = "ticket_expense";
    public static final String EXTRA_CHANGE_STATUS_DTO = "change_status_dto";


    public TicketIntent() {
    }

    public TicketIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

}
