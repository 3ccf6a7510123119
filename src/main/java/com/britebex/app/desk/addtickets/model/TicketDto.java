/*
 * Collects what the add-ticket form has chosen so far: ids, title, description, due date, customer
 * and attachments split by kind. From these it derives one Boolean, published through a
 * MutableLiveData, that says whether the ticket is complete. Setters only store values, and
 * nothing recomputes until addButtonVisibility is called, so callers must call it after each
 * relevant change. The constructor calls it once, and because every id is null at that point the
 * first value is false. menuType drives both service-board checks and must be set before either
 * runs.
 */
package com.britebex.app.desk.addtickets.model;

import androidx.lifecycle.MutableLiveData;

import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.media_attachment.MediaAttachment;

import java.util.ArrayList;
import java.util.List;

public class TicketDto {
    MenuType menuType;
    /**
     * Each getter returns this list object itself, so callers that add to it change this DTO
     * directly.
     */
    private List<MediaAttachment> attachments = new ArrayList<>();
    private List<MediaAttachment> pdfAttachments = new ArrayList<>();
    private List<MediaAttachment> audioAttachments = new ArrayList<>();
    Integer serviceBoardId;
    Integer locationId;
    Integer categoryId;
    Integer assignedEmpId;
    Integer subCategoryId;
    Integer priorityId;
    String ticketTitle;
    String taskDesc;
    String dueDate;
    String createdById;
    String createdDate;
    String appVersion;
    /**
     * Shared result holder; addButtonVisibility writes into whichever instance this field holds at
     * the time.
     */
    MutableLiveData<Boolean> isVisible = new MutableLiveData<>();

    String accessId;

    String customerAccessId;

    /**
     * Runs the check here so isVisible has a value before anyone observes it; the check calls
     * setValue, which needs the main thread, so construct this class on that thread.
     */
    public TicketDto() {
        addButtonVisibility();
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MediaAttachment> attachments) {
        this.attachments = attachments;
    }

    public List<MediaAttachment> getAudioAttachments() {
        return audioAttachments;
    }

    public void setAudioAttachments(List<MediaAttachment> audioAttachments) {
        this.audioAttachments = audioAttachments;
    }

    public List<MediaAttachment> getPdfAttachments() {
        return pdfAttachments;
    }

    public void setPdfAttachments(List<MediaAttachment> pdfAttachments) {
        this.pdfAttachments = pdfAttachments;
    }

    public Integer getServiceBoardId() {
        return serviceBoardId;
    }

    public void setServiceBoardId(Integer serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    /**
     * Encodes menuType's published-board flag as 1 or 0; menuType must be non-null.
     */
    public int getNetworkServiceBoard() {
        return menuType.publishServiceBoard()? 1 : 0;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getAssignedEmpId() {
        return assignedEmpId;
    }

    public void setAssignedEmpId(Integer assignedEmpId) {
        this.assignedEmpId = assignedEmpId;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public Integer getPriorityId() {
        return priorityId;
    }

    public void setPriorityId(Integer priorityId) {
        this.priorityId = priorityId;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Observers of the replaced LiveData get no later results, because addButtonVisibility writes
     * to the new instance.
     */
    public void setIsVisible(MutableLiveData<Boolean> isVisible) {
        this.isVisible = isVisible;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    /**
     * Dereferences menuType, so menuType must be set before this runs.
     */
    public boolean isExternalServiceBoard() {
        return this.menuType.subscribeServiceBoard();
    }

    /**
     * Returns true only if location and category are set, an assignee is set or the board is
     * external, and the title and description are non-blank after trimming. For example, location
     * 3, category 5, no assignee, an external board, title "  Leak " and description "pipe" give
     * true, but a title of "   " trims to empty and gives false. Short-circuiting means
     * isExternalServiceBoard runs only after location and category are non-null, which keeps the
     * constructor's call away from a null menuType.
     */
    public MutableLiveData<Boolean> addButtonVisibility() {
        boolean result =  this.getLocationId() != null
                && this.getCategoryId() != null
                && (this.getAssignedEmpId() != null || isExternalServiceBoard())
                && this.getTicketTitle() != null && this.getTicketTitle().trim().length() > 0
                && this.getTaskDesc() != null && this.getTaskDesc().trim().length() > 0;

        // A ticket on a published service board also needs a customer
        if(menuType != null && menuType.publishServiceBoard() && customerAccessId == null) {
            // This overrides an otherwise passing result: a published board with no customer
            // access id stays false.
            result = false;
        }

        // setValue must be called on the main thread, and this rule applies to every caller of
        // this method.
        isVisible.setValue(result);
        return isVisible;
    }

    public String getCustomerAccessId() {
        return customerAccessId;
    }

    public void setCustomerAccessId(String customerAccessId) {
        this.customerAccessId = customerAccessId;
    }

    public MutableLiveData<Boolean> getIsVisible() {
        return isVisible;
    }
}
