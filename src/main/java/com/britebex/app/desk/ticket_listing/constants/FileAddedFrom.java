/*
 * Tags where an attachment was added, either a ticket or a ticket note, with an integer id, and
 * maps each tag to the string resource used as its title.
 */
package com.britebex.app.desk.ticket_listing.constants;

import com.britebex.app.desk.R;

public enum FileAddedFrom {

    ADD_TICKET(1),
    ADD_TICKET_NOTE(2),
    ;
    int id;

    FileAddedFrom(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Any constant other than ADD_TICKET_NOTE falls through to the ticket attachment label.
     */
    public int getTitleStr() {
        switch (this) {
            case ADD_TICKET_NOTE:
                return R.string.label_activity_attachment;
            case ADD_TICKET:
            default:
                return R.string.label_ticket_attachment;
        }
    }
}
