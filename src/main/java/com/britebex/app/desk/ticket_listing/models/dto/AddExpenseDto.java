/*
 * Holds an expense value together with the ticket id, board id, board type id and access id it
 * goes with. All five are strings with plain getters and setters. The class is Serializable, so it
 * can travel whole through Java serialization.
 */
package com.britebex.app.desk.ticket_listing.models.dto;

import java.io.Serializable;

public class AddExpenseDto implements Serializable {

    private String expense;

    private String ticketId;

    private String serviceBoardId;

    private String serviceBoardTypeId;

    private String accessId;

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getServiceBoardId() {
        return serviceBoardId;
    }

    public void setServiceBoardId(String serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    public String getServiceBoardTypeId() {
        return serviceBoardTypeId;
    }

    public void setServiceBoardTypeId(String serviceBoardTypeId) {
        this.serviceBoardTypeId = serviceBoardTypeId;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }
}
