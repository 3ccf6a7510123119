/*
 * Holds the data of one ticket as plain private fields, each behind a getter and setter, with no
 * logic of its own. Under the Gson SerializedName annotation, the JSON key taskTypeId maps to
 * categoryId. The nested ServiceBoard holds the board details. Both types implement Serializable,
 * so a ticket can pass whole through Java serialization. Dates, colors, ids and the expense stay
 * as the raw strings supplied, and nothing here parses or validates them.
 */
package com.britebex.app.desk.ticket_listing.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so every field starts at the Java default:
 * null for strings and objects, 0 for the counts and statusId, and false for the flags. Gson
 * leaves a field at that default when its key is absent from the JSON.
 */
public class Ticket implements Serializable {

    private String id;
    /**
     * The created, due and last-modified dates are held as text, so any formatting or comparison
     * has to parse them first.
     */
    private String createdDate;

    private String resEmpName;

    /**
     * The board id and board type id are strings here, but ServiceBoard.serviceBoardTypeId is an
     * int, so comparing the two needs a conversion.
     */
    private String serviceBoardId;

    private String serviceBoardTypeId;

    private String resEmpEmail;

    /**
     * Board details as a nested object; this stays null when the payload has none, and toString
     * does not print it.
     */
    private ServiceBoard serviceBoard;

    private String subCategoryId;

    private String subCategoryName;

    private String priorityName;

    private String taskDesc;

    private String dueDate;

    private String reopenNote;

    /**
     * Gson reads and writes this field under the key taskTypeId, so a JSON key named categoryId
     * would not fill it. The getter, the setter and toString still use the name categoryId.
     */
    @SerializedName(value = "taskTypeId")
    private String categoryId;


    /**
     * Counts of attached media and of notes; the value is 0 both when there are none and when the
     * key is missing.
     */
    private int mediaCount;

    private String createdByID;

    private String createdByEmpName;

    /**
     * This is read by isOwner() and written by setOwner(). Under Gson's default naming the JSON
     * key is the field name, isOwner.
     */
    private boolean isOwner;


    private String categoryName;

    private String pcNumber;

    private String locationAbbr;

    /**
     * The priority and status colors are plain strings passed on as received; nothing here checks
     * their format.
     */
    private String priorityColor;

    /**
     * The numeric status id sits beside the textual status and statusName. The three are set
     * independently, and nothing here keeps them in step.
     */
    private int statusId;

    private String status;

    private String customerLocationId;

    /**
     * This is accessed through isRead() and setRead(). As with isOwner, the field name itself is
     * what Gson matches.
     */
    private boolean isRead;

    private String taskTypeStatus;

    private String taskName;

    private String resEmpID;

    private String lastModified;

    private String statusName;

    private int noteCount;


    /**
     * Whether the ticket was reopened. reopenNote holds the accompanying text, and the two are set
     * separately.
     */
    private boolean reopen;

    private String locationId;

    /**
     * The expense is a string, so any arithmetic on it needs parsing first.
     */
    private String expense;

    private String customerCreatedById;

    private String taskPriorityID;

    private String statusColor;

    /**
     * This only records the value received; no permission check happens in this class.
     */
    private boolean canDelete;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getResEmpName() {
        return resEmpName;
    }

    public void setResEmpName(String resEmpName) {
        this.resEmpName = resEmpName;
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

    public String getResEmpEmail() {
        return resEmpEmail;
    }

    public void setResEmpEmail(String resEmpEmail) {
        this.resEmpEmail = resEmpEmail;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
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

    public String getReopenNote() {
        return reopenNote;
    }

    public void setReopenNote(String reopenNote) {
        this.reopenNote = reopenNote;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    public String getCreatedByID() {
        return createdByID;
    }

    public void setCreatedByID(String createdByID) {
        this.createdByID = createdByID;
    }

    public String getCreatedByEmpName() {
        return createdByEmpName;
    }

    public void setCreatedByEmpName(String createdByEmpName) {
        this.createdByEmpName = createdByEmpName;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPcNumber() {
        return pcNumber;
    }

    public void setPcNumber(String pcNumber) {
        this.pcNumber = pcNumber;
    }

    public String getLocationAbbr() {
        return locationAbbr;
    }

    public void setLocationAbbr(String locationAbbr) {
        this.locationAbbr = locationAbbr;
    }

    public String getPriorityColor() {
        return priorityColor;
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerLocationId() {
        return customerLocationId;
    }

    public void setCustomerLocationId(String customerLocationId) {
        this.customerLocationId = customerLocationId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getTaskTypeStatus() {
        return taskTypeStatus;
    }

    public void setTaskTypeStatus(String taskTypeStatus) {
        this.taskTypeStatus = taskTypeStatus;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getResEmpID() {
        return resEmpID;
    }

    public void setResEmpID(String resEmpID) {
        this.resEmpID = resEmpID;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public boolean isReopen() {
        return reopen;
    }

    public void setReopen(boolean reopen) {
        this.reopen = reopen;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getCustomerCreatedById() {
        return customerCreatedById;
    }

    public void setCustomerCreatedById(String customerCreatedById) {
        this.customerCreatedById = customerCreatedById;
    }

    public String getTaskPriorityID() {
        return taskPriorityID;
    }

    public void setTaskPriorityID(String taskPriorityID) {
        this.taskPriorityID = taskPriorityID;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public ServiceBoard getServiceBoard() {
        return serviceBoard;
    }

    public void setServiceBoard(ServiceBoard serviceBoard) {
        this.serviceBoard = serviceBoard;
    }

    /**
     * Builds one line of debug text. Strings are wrapped in single quotes and print as 'null' when
     * unset, while ints and booleans appear bare, e.g. Ticket{id='12', createdDate='null', ...,
     * mediaCount=0, ...}.
     */
    @Override
    public String toString() {
        return "Ticket{" +
                "id='" + id + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", resEmpName='" + resEmpName + '\'' +
                ", serviceBoardId='" + serviceBoardId + '\'' +
                ", serviceBoardTypeId='" + serviceBoardTypeId + '\'' +
                ", resEmpEmail='" + resEmpEmail + '\'' +
                ", subCategoryId='" + subCategoryId + '\'' +
                ", subCategoryName='" + subCategoryName + '\'' +
                ", priorityName='" + priorityName + '\'' +
                ", taskDesc='" + taskDesc + '\'' +
                ", dueDate='" + dueDate + '\'' +
                ", reopenNote='" + reopenNote + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", mediaCount=" + mediaCount +
                ", createdByID='" + createdByID + '\'' +
                ", createdByEmpName='" + createdByEmpName + '\'' +
                ", isOwner=" + isOwner +
                ", categoryName='" + categoryName + '\'' +
                ", pcNumber='" + pcNumber + '\'' +
                ", locationAbbr='" + locationAbbr + '\'' +
                ", priorityColor='" + priorityColor + '\'' +
                ", statusId=" + statusId +
                ", status='" + status + '\'' +
                ", customerLocationId='" + customerLocationId + '\'' +
                ", isRead=" + isRead +
                ", taskTypeStatus='" + taskTypeStatus + '\'' +
                ", taskName='" + taskName + '\'' +
                ", resEmpID='" + resEmpID + '\'' +
                ", lastModified='" + lastModified + '\'' +
                ", statusName='" + statusName + '\'' +
                ", noteCount=" + noteCount +
                ", reopen=" + reopen +
                ", locationId='" + locationId + '\'' +
                ", expense='" + expense + '\'' +
                ", customerCreatedById='" + customerCreatedById + '\'' +
                ", taskPriorityID='" + taskPriorityID + '\'' +
                ", statusColor='" + statusColor + '\'' +
                ", canDelete=" + canDelete +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing Ticket, and code
     * outside Ticket must create it as ticket.new ServiceBoard(). Serializing an instance with
     * Java serialization carries that enclosing Ticket along with it.
     */
    public class ServiceBoard implements Serializable {

        private String id;

        private String name;

        /**
         * This is an int, unlike Ticket.serviceBoardTypeId, so a missing key reads as 0 rather
         * than null.
         */
        private int serviceBoardTypeId;

        private String franchiseName;



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getServiceBoardTypeId() {
            return serviceBoardTypeId;
        }

        public void setServiceBoardTypeId(int serviceBoardTypeId) {
            this.serviceBoardTypeId = serviceBoardTypeId;
        }

        public String getFranchiseName() {
            return franchiseName;
        }

        public void setFranchiseName(String franchiseName) {
            this.franchiseName = franchiseName;
        }

        /**
         * Produces debug text in the same style as Ticket.toString, e.g. ServiceBoard{id='4',
         * name='Main', serviceBoardTypeId='2', franchiseName='null'}.
         */
        @Override
        public String toString() {
            return "ServiceBoard{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", serviceBoardTypeId='" + serviceBoardTypeId + '\'' +
                    ", franchiseName='" + franchiseName + '\'' +
                    '}';
        }
    }
}
