/*
 * Holds a ticket id, a read flag, and the board and board type ids for one read-state change. Gson
 * writes ticketId under the key taskId.
 */
package com.britebex.app.desk.ticket_listing.models.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarkTicketAsReadUnreadRequest implements Serializable {

    @SerializedName(value = "taskId")
    private String ticketId;

    /**
     * This is accessed via isRead() and setRead(). With Gson's default naming the JSON key is the
     * field name isRead, not read.
     */
    private boolean isRead;

    /**
     * Under Gson's default naming, the capitalized field names carry into the JSON keys as
     * written.
     */
    private String ServiceBoardTypeId;

    private String ServiceBoardId;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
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
        return "MarkTicketAsReadUnreadRequest{" +
                "ticketId='" + ticketId + '\'' +
                ", isRead=" + isRead +
                ", ServiceBoardTypeId='" + ServiceBoardTypeId + '\'' +
                ", ServiceBoardId='" + ServiceBoardId + '\'' +
                '}';
    }
}
