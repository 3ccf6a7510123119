/*
 * Carries one ticket's status, expense, creation date and ids to the change-status screen as plain
 * text, without parsing any of them. Because it is Serializable, it can travel as a Bundle or
 * Intent extra.
 */
package com.britebex.app.desk.ticket_listing.models.dto;

import java.io.Serializable;

/**
 * What the change-status screen needs to know about the ticket. status is a numeric status id
 * as text.
 */
public class ChangeStatusDto implements Serializable {

    /**
     * Kept as text here, while ChangeStatusRequest takes oldStatus and newStatus as Integer, so
     * the value must be parsed when the request is built.
     */
    private String status;

    private String expense;

    private String createdDate;

    private String ticketId;

    private String serviceBoardId;

    /**
     * Also text here, but an Integer in ChangeStatusRequest.
     */
    private String serviceBoardTypeId;

    private String accessId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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
