/*
 * Holds a numeric task id, a sender address, an array of recipient addresses, a message, and the
 * board and board type ids. Accessor names differ from the fields: getToEmail and setToEmail work
 * on toEmails, and getNotes and setNotes work on message. Serialization by field name therefore
 * uses the keys toEmails and message.
 */
package com.britebex.app.desk.ticket_listing.models.requests;

import java.util.Arrays;

public class ShareTicketRequest {

    /**
     * This is an Integer rather than an int, so it is null until set, whereas the other request
     * classes here hold their ids as strings.
     */
    private Integer taskId;

    private String fromEmail;

    private String[] toEmails;

    private String message;

    private String serviceBoardId;

    private String serviceBoardTypeId;

    public String getServiceBoardTypeId() {
        return serviceBoardTypeId;
    }

    public void setServiceBoardTypeId(String serviceBoardTypeId) {
        this.serviceBoardTypeId = serviceBoardTypeId;
    }

    public String getServiceBoardId() {
        return serviceBoardId;
    }

    public void setServiceBoardId(String serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public String getFromEmail() {
        return fromEmail;
    }

    public void setFromEmail(String fromEmail) {
        this.fromEmail = fromEmail;
    }

    public String[] getToEmail() {
        return toEmails;
    }

    public void setToEmail(String[] toEmails) {
        this.toEmails = toEmails;
    }

    public String getNotes() {
        return message;
    }

    public void setNotes(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ShareTaskViaEmailRequest{" +
                "taskId='" + taskId + '\'' +
                ", fromEmail='" + fromEmail + '\'' +
                ", toEmails=" + Arrays.toString(toEmails) +
                "', message=" + message +
                '}';
    }
}
