/*
 * Holds one ticket's details as read from the server, with nested types for its service board,
 * location, notes and files. Two file types exist. Attachments describes files added with the
 * ticket and uses taskImageUrl and fileName. Attachment describes files of notes; it has setters
 * and implements AudioHandler, so a note's audio play state is kept on the model itself.
 */
package com.britebex.app.desk.ticket_listing.models.responses;

import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.media_attachment.model.AudioHandler;

import java.io.Serializable;
import java.util.List;

/**
 * Details of one ticket. It is handed to the Activity tab in a Bundle, so it and every nested type
 * are Serializable.
 */
public class TicketDetailsResponse implements Serializable {

    private String id;

    private String taskName;

    private String taskDesc;

    /**
     * Numeric status id as text, one of the StatusType values.
     */
    private String status;

    private String statusName;

    /**
     * Display values sent with the status, kept as text.
     */
    private String statusColor;

    private String priorityName;

    private String priorityColor;

    private String createdDate;

    private String dueDate;

    /**
     * Text. DecimalFormatter.getFormattedValueWithCurrency(String) returns null or blank text
     * unchanged; other text must parse as a double.
     */
    private String expense;

    private String createdByEmpName;

    private String resEmpName;

    private String resEmpID;

    /**
     * Sent alongside the location object; the two are not kept in step here.
     */
    private String locationId;

    private Location location;

    private String taskTypeId;

    private String taskTypeName;

    private String subCategoryId;

    private String subCategoryName;

    private String pcNumber;

    /**
     * A primitive int, so a missing count reads as 0 rather than null.
     */
    private int activityCount;

    /**
     * May be null; the getter returns it as is.
     */
    private ServiceBoard serviceBoard;

    /**
     * Ticket-level files, separate from the files attached to notes.
     */
    private Attachments[] attachments;

    private List<Note> notes;

    public String getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public String getPriorityColor() {
        return priorityColor;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getExpense() {
        return expense;
    }

    public String getCreatedByEmpName() {
        return createdByEmpName;
    }

    public String getResEmpName() {
        return resEmpName;
    }

    public String getResEmpID() {
        return resEmpID;
    }

    public String getLocationId() {
        return locationId;
    }

    public Location getLocation() {
        return location;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getPcNumber() {
        return pcNumber;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public ServiceBoard getServiceBoard() {
        return serviceBoard;
    }

    public Attachments[] getAttachments() {
        return attachments;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public static class ServiceBoard implements Serializable {

        private String name;

        private String franchiseName;

        public String getName() {
            return name;
        }

        public String getFranchiseName() {
            return franchiseName;
        }
    }

    public static class Location implements Serializable {

        private String locationAbbr;

        public String getLocationAbbr() {
            return locationAbbr;
        }
    }

    /**
     * A note on the ticket with the files added with it.
     */
    public static class Note implements Serializable {

        /**
         * Read through getDescriptionStr; no plain getDescription exists.
         */
        private String description;

        private List<Attachment> attachments;

        public String getDescriptionStr() {
            return description;
        }

        public List<Attachment> getAttachments() {
            return attachments;
        }
    }

    /**
     * A file added with a note; also built from a ticket attachment for the files list.
     */
    public static class Attachment implements AudioHandler {

        private String contentType;

        private String url;

        private String name;

        /**
         * Play state held on the client; it starts false.
         */
        private boolean playing;

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAttachmentIcon() {
            // The icon is chosen by MediaAttachmentType.getAttachmentIcon from the content type
            // alone. Unlike the activity tab's Attachments, there is no separate WAV case here.
            return MediaAttachmentType.getAttachmentIcon(contentType);
        }

        @Override
        public String getMediaUrl() {
            // The same URL as getUrl, exposed for the player.
            return url;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }

    /**
     * A file added with the ticket itself.
     */
    public static class Attachments implements Serializable {

        /**
         * The field names differ from Attachment's (taskImageUrl and fileName instead of url and
         * name).
         */
        private String contentType;

        private String taskImageUrl;

        private String fileName;

        public String getContentType() {
            return contentType;
        }

        public String getTaskImageUrl() {
            return taskImageUrl;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
