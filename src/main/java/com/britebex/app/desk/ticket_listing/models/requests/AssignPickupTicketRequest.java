/*
 * Holds a ticket id, an action type number, an old and a new responsible-user value, and the board
 * and board type ids. Gson writes ticketId under the key taskId.
 */
package com.britebex.app.desk.ticket_listing.models.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AssignPickupTicketRequest implements Serializable {

    @SerializedName(value = "taskId")
    private String ticketId;

    /**
     * actionTypeId, oldResUser and newResUser have setters but no getters. Their values are read
     * back only when the object is serialized or printed by toString.
     */
    private int actionTypeId;

    private String oldResUser;

    private String newResUser;

    /**
     * These field names are capitalized, so under Gson's default naming the JSON keys are
     * ServiceBoardTypeId and ServiceBoardId, capital S included.
     */
    private String ServiceBoardTypeId;

    private String ServiceBoardId;


    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setActionTypeId(int actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    public void setOldResUser(String oldResUser) {
        this.oldResUser = oldResUser;
    }

    public void setNewResUser(String newResUser) {
        this.newResUser = newResUser;
    }

    public String getServiceBoardTypeId() {
        return ServiceBoardTypeId;
    }

    public void setServiceBoardTypeId(String serviceBoardTypeId) {
        ServiceBoardTypeId = serviceBoardTypeId;
    }

    public String getServiceBoardId() {
        return ServiceBoardId;
    }

    public void setServiceBoardId(String serviceBoardId) {
        ServiceBoardId = serviceBoardId;
    }

    @Override
    public String toString() {
        return "AssignPickupTicketRequest{" +
                "ticketId='" + ticketId + '\'' +
                ", actionTypeId=" + actionTypeId +
                ", oldResUser='" + oldResUser + '\'' +
                ", newResUser='" + newResUser + '\'' +
                ", ServiceBoardTypeId='" + ServiceBoardTypeId + '\'' +
                ", ServiceBoardId='" + ServiceBoardId + '\'' +
                '}';
    }
}
