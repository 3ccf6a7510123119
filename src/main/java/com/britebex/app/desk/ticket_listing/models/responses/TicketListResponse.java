package com.britebex.app.desk.ticket_listing.models.responses;

import com.britebex.app.desk.ticket_listing.models.Ticket;

import java.util.List;

/**
 * One page of the ticket list with the counts shown on the All and My tabs.
 */
public class TicketListResponse {

    private boolean hasMoreData;

    private int allCount;

    private int myCount;

    private List<Ticket> ticketList;

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getMyCount() {
        return myCount;
    }

    public List<Ticket> getTicketList() {
        return ticketList;
    }
}
