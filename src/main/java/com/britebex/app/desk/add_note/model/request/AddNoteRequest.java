/*
 * Plain data holder for an add-note call: AddNoteVM fills it through the setters and AddNoteRepo
 * passes it on. There are no getters, so the fields are read only through reflection, as by Gson.
 */
package com.britebex.app.desk.add_note.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddNoteRequest {
    /**
     * Gson maps this field to the key noteActivityID instead of ticketId; every other field keeps
     * its own name as its key.
     */
    @SerializedName(value = "noteActivityID")
    String ticketId;
    String serviceBoardId;
    String serviceBoardTypeId;
    String empId;
    String pdfId;
    String voiceId;
    String noteId;
    String notes;
    /**
     * Stays null when the note has no image uploads, because AddNoteVM never sends an empty list.
     */
    List<String> attachments;

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setServiceBoardId(String serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    public void setServiceBoardTypeId(String serviceBoardTypeId) {
        this.serviceBoardTypeId = serviceBoardTypeId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
