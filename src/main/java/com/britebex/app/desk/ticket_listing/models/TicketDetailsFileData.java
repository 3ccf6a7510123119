/*
 * Pairs a description string with one attachment, typed as the Attachment nested in
 * TicketDetailsResponse; both are plain settable fields with no logic and no validation.
 */
package com.britebex.app.desk.ticket_listing.models;

import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;

public class TicketDetailsFileData {
    private String description;
    private TicketDetailsResponse.Attachment fileTabAttachment;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TicketDetailsResponse.Attachment getFileTabAttachment() {
        return fileTabAttachment;
    }

    public void setFileTabAttachment(TicketDetailsResponse.Attachment fileTabAttachment) {
        this.fileTabAttachment = fileTabAttachment;
    }
}
