/*
 * One body shared by the status and expense calls. Each call fills only the fields it uses.
 * Numeric ids are boxed Integers, so an id that is never set stays null rather than becoming 0.
 * oldStatus, newStatus, completionDate and dueDate have setters but no getters in this class, so
 * only the serialized body reads them.
 */
package com.britebex.app.desk.ticket_listing.models.requests;

import java.util.List;

/**
 * Body of the status change and expense calls. Fields left null are not sent.
 */
public class ChangeStatusRequest {

    private Integer noteId;

    private String notes;

    private Integer taskId;

    /**
     * Numeric status ids, where ChangeStatusDto.getStatus gives the same id as text.
     */
    private Integer oldStatus;

    private Integer newStatus;

    private String serviceBoardId;

    private Integer serviceBoardTypeId;

    private String expense;

    /**
     * Both dates are plain text; nothing here checks their format.
     */
    private String completionDate;

    private String dueDate;

    /**
     * The voice upload id is text, while pdfId is an Integer.
     */
    private String voiceId;

    private Integer pdfId;

    /**
     * Held as given; the list is not copied.
     */
    private List<String> attachments;

    public Integer getNoteId() {
        return noteId;
    }

    public void setNoteId(Integer noteId) {
        this.noteId = noteId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setOldStatus(Integer oldStatus) {
        this.oldStatus = oldStatus;
    }

    public void setNewStatus(Integer newStatus) {
        this.newStatus = newStatus;
    }

    public String getServiceBoardId() {
        return serviceBoardId;
    }

    public void setServiceBoardId(String serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    public Integer getServiceBoardTypeId() {
        return serviceBoardTypeId;
    }

    public void setServiceBoardTypeId(Integer serviceBoardTypeId) {
        this.serviceBoardTypeId = serviceBoardTypeId;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public Integer getPdfId() {
        return pdfId;
    }

    public void setPdfId(Integer pdfId) {
        this.pdfId = pdfId;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
