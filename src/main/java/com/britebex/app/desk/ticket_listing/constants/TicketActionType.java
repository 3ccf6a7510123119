/*
 * Lists the ticket actions, each with a fixed integer id. Actions can be looked up by that id, and
 * each one maps to a drawable icon. performAction dispatches an action to the matching callback of
 * a TicketActionListener. The id-to-constant map is filled once in a static block after all
 * constants exist, so lookups by id work as soon as the class is loaded.
 */
package com.britebex.app.desk.ticket_listing.constants;

import com.britebex.app.desk.R;

import java.util.HashMap;
import java.util.Map;

public enum TicketActionType {
    READ(1),
    UNREAD(2),
    ADDNOTE(3),
    EXPENSE(4),
    UPDATE_EXPENSE(5),
    SHARE(6),
    CHANGE_STATUS(7),
    REOPEN(8),
    CAN_CLOSE(9),
    PICKUP(10),
    ASSIGN(11),
    DELETE(12),
    EDIT(13),
    ;
    /**
     * Raw map keyed by the boxed int id. Every constant has a distinct id, so each entry maps to
     * exactly one constant.
     */
    private static final Map map = new HashMap();

    static {
        for (TicketActionType ea : TicketActionType.values()) {
            map.put(ea.id, ea);
        }
    }

    public int id;

    TicketActionType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * This overloads the built-in valueOf(String) with an int lookup. An id with no constant, such
     * as 14, returns null instead of throwing.
     */
    public static TicketActionType valueOf(int integer) {
        return (TicketActionType) map.get(integer);
    }

    /**
     * Several actions share one icon. CAN_CLOSE, UPDATE_EXPENSE and EXPENSE all use the expense
     * icon, and REOPEN and CHANGE_STATUS both use the change-status icon. SHARE and every action
     * not listed, such as EDIT, use the share icon.
     */
    public int getActionIcon() {
        switch (this) {
            case READ:
                return R.drawable.ic_mark_as_read;
            case UNREAD:
                return R.drawable.ic_mark_as_unread;
            case ASSIGN:
                return R.drawable.ic_assign_ticket;
            case ADDNOTE:
                return R.drawable.ic_add_note;
            case PICKUP:
                return R.drawable.ic_pickup_ticket;
            case DELETE:
                return R.drawable.ic_delete_ticket;
            case CAN_CLOSE:
            case UPDATE_EXPENSE:
            case EXPENSE:
                return R.drawable.ic_add_expense;
            case REOPEN:
            case CHANGE_STATUS:
                return R.drawable.ic_change_status;
            case SHARE:
                default:return R.drawable.ic_share_ticket;
        }
    }

    /**
     * Has one callback per dispatchable action. EDIT has no matching method.
     */
    public interface TicketActionListener {
        void onRead();
        void onUnRead();
        void onAssign();
        void onAddNote();
        void onAddExpense();
        void onUpdateExpense();
        void onShare();
        void onChangeStatus();
        void onCloseTicket();
        void onReOpen();
        void onPickUp();
        void onDelete();
    }

    /**
     * A null listener does nothing. EDIT reaches the default branch and calls no callback.
     */
    public void performAction(TicketActionListener ticketActionListener) {
        if (ticketActionListener == null) {
            return;
        }
        switch (this) {
            case READ:
                ticketActionListener.onRead();
                break;
            case ASSIGN:
                ticketActionListener.onAssign();
                break;
            case EXPENSE:
                ticketActionListener.onAddExpense();
                break;
            case UPDATE_EXPENSE:
                ticketActionListener.onUpdateExpense();
                break;
            case CAN_CLOSE:
                ticketActionListener.onCloseTicket();
                break;
            case CHANGE_STATUS:
                ticketActionListener.onChangeStatus();
                break;
            case REOPEN:
                ticketActionListener.onReOpen();
                break;
            case SHARE:
                ticketActionListener.onShare();
                break;
            case UNREAD:
                ticketActionListener.onUnRead();
                break;
            case ADDNOTE:
                ticketActionListener.onAddNote();
                break;
            case DELETE:
                ticketActionListener.onDelete();
                break;
            case PICKUP:
                ticketActionListener.onPickUp();
                break;
            default:
                break;
        }
    }

}
