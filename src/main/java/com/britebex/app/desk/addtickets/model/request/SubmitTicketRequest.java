/*
 * Request body for submitting a ticket, mapped to JSON by Gson. Annotated fields are sent under
 * their @SerializedName keys and the rest under their own field names. Compared with TicketDto, it
 * adds serviceBoardTypeId, names the description ticketDesc, and carries media as one list of
 * UploadMediaRequest. Numeric fields are Integer, so any left unset stay null rather than 0, and
 * with Gson's default settings null fields are left out of the JSON.
 */
package com.britebex.app.desk.addtickets.model.request;

import com.google.gson.annotations.SerializedName;
import com.britebex.app.desk.models.requests.UploadMediaRequest;

import java.util.List;

public class SubmitTicketRequest {
    /**
     * Fields without an annotation use their Java name as the JSON key, so renaming one changes
     * the payload.
     */
    Integer serviceBoardId;
    Integer serviceBoardTypeId;
    Integer locationId;
    /**
     * Sent as taskTypeId, so the Java name can change freely as long as the annotation stays.
     */
    @SerializedName("taskTypeId")
    Integer categoryId;
    /**
     * The key resEmpID must keep its exact capitalisation, because JSON keys are matched as
     * written.
     */
    @SerializedName("resEmpID")
    Integer assignedEmpId;
    Integer subCategoryId;
    @SerializedName("taskPriorityID")
    Integer priorityId;
    @SerializedName("taskName")
    String ticketTitle;
    /**
     * The JSON key here is taskDesc, the same name TicketDto uses for its field, even though this
     * class calls it ticketDesc.
     */
    @SerializedName("taskDesc")
    String ticketDesc;
    /**
     * Has no annotation, so it is sent as customerAccessId, matching TicketDto's field name.
     */
    String customerAccessId;
    String dueDate;
    String createdById;
    String createdDate;
    String appVersion;

    /**
     * A single list of media entries sent under taskImages; it is null until set, unlike
     * TicketDto's lists, which start empty.
     */
    @SerializedName("taskImages")
    List<UploadMediaRequest> mediaList;

    public List<UploadMediaRequest> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<UploadMediaRequest> mediaList) {
        this.mediaList = mediaList;
    }

    public Integer getServiceBoardId() {
        return serviceBoardId;
    }

    public void setServiceBoardId(Integer serviceBoardId) {
        this.serviceBoardId = serviceBoardId;
    }

    public Integer getServiceBoardTypeId() {
        return serviceBoardTypeId;
    }

    public void setServiceBoardTypeId(Integer serviceBoardTypeId) {
        this.serviceBoardTypeId = serviceBoardTypeId;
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

    public String getTicketDesc() {
        return ticketDesc;
    }

    public void setTicketDesc(String ticketDesc) {
        this.ticketDesc = ticketDesc;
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

    public String getCustomerAccessId() {
        return customerAccessId;
    }

    public void setCustomerAccessId(String customerAccessId) {
        this.customerAccessId = customerAccessId;
    }
}
