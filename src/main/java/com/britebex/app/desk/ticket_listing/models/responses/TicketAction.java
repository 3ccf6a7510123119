package com.britebex.app.desk.ticket_listing.models.responses;

import java.io.Serializable;

/**
 * An action the server offers for a ticket. The id is a TicketActionType id; sequence orders the
 * actions in the sheet.
 */
public class TicketAction implements Serializable {

    private int id;

    private String name;

    private String description;

    private int sequence;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getSequence() {
        return sequence;
    }
}
