package com.britebex.app.desk.addtickets.model.response;

import com.britebex.app.desk.homepage.v2.enums.MenuType;

import java.io.Serializable;

/**
 * Response of api/desk/ticket. Only taskId comes from the server; the add-ticket screen fills the
 * display fields from its form before showing the success screen.
 */
public class SubmitTicket implements Serializable {

    private String taskId;
    private String title;
    private String description;
    private String status;
    private String location;
    private String category;
    private String subCategory;
    private String assignedTo;
    private String createdBy;
    private String createdOn;
    private boolean externalSb;
    private String serviceBoardId;
    private MenuType bottomTabMenuType;

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * True for a subscribed (external) board, where the ticket has no assignee.
     */
    public boolean isExternalSb() {
        return externalSb;
    }

    public void setExternalSb(boolean externalSb) {
        this.externalSb = externalSb;
    }

    public String getServiceBoardId() {
        return serviceBoardId;
    }

    public void setServiceBoardId(String serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    public MenuType getBottomTabMenuType() {
        return bottomTabMenuType;
    }

    public void setBottomTabMenuType(MenuType bottomTabMenuType) {
        this.bottomTabMenuType = bottomTabMenuType;
    }
}
