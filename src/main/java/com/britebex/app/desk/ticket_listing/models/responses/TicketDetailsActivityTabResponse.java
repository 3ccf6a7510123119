/*
 * Holds one activity entry from the server and picks attachments by media type for the row layout.
 * Every attachment helper goes through getAttachment, which scans the array in order and returns
 * the first entry whose content type maps to the requested type. The image-or-video helpers try
 * video before image. Each Attachments also acts as an AudioHandler, so the player's playing flag
 * lives on the entry's own attachment.
 */
package com.britebex.app.desk.ticket_listing.models.responses;

import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;
import com.britebex.app.desk.media_attachment.model.AudioHandler;

import java.io.Serializable;

/**
 * One entry of a ticket's activity: a note or an action, with its author and files.
 */
public class TicketDetailsActivityTabResponse implements Serializable {

    private String notes;

    private String notesDate;

    private String empName;

    private String empImageUrl;

    private String noteColor;

    /**
     * Set when the entry comes from a customer rather than from inside the service board.
     */
    private String customerId;

    /**
     * Comes from the server as sent; nothing here derives it from customerId.
     */
    private boolean myActivity;

    /**
     * May be null; every helper then reports that nothing is attached.
     */
    private Attachments[] attachments;

    public String getNotes() {
        return notes;
    }

    public String getNotesDate() {
        return notesDate;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpImageUrl() {
        return empImageUrl;
    }

    public String getNoteColor() {
        return noteColor;
    }

    public String getCustomerId() {
        return customerId;
    }

    public boolean isMyActivity() {
        return myActivity;
    }

    public Attachments[] getAttachments() {
        return attachments;
    }

    /**
     * True when a video or an image is attached.
     */
    public boolean isImageVideoAttached() {
        return getImageOrVideoAttachment() != null;
    }

    /**
     * Type of the image or video attachment, or null when there is none.
     */
    public MediaAttachmentType isImageOrVideoAttached() {
        // Gives the video's type when a video exists, otherwise the first image's type.
        Attachments attachment = getImageOrVideoAttachment();
        return attachment != null ? attachment.getMediaAttachmentType() : null;
    }

    public String getImageVideoAttached() {
        Attachments attachment = getImageOrVideoAttachment();
        // URL of the same attachment that isImageOrVideoAttached reports on.
        return attachment != null ? attachment.getUrl() : null;
    }

    public boolean isPdfAttached() {
        return getAttachment(MediaAttachmentType.TYPE_PDF) != null;
    }

    public String getPdfAttached() {
        Attachments attachment = getAttachment(MediaAttachmentType.TYPE_PDF);
        return attachment != null ? attachment.getUrl() : null;
    }

    public String getPdfAttachedTitle() {
        Attachments attachment = getAttachment(MediaAttachmentType.TYPE_PDF);
        // The first PDF's name is used as its title.
        return attachment != null ? attachment.getName() : null;
    }

    public boolean isAudioAttached() {
        return getAttachment(MediaAttachmentType.TYPE_AUDIO) != null;
    }

    public AudioHandler getAudioAttached() {
        // The attachment itself is returned as the AudioHandler, so play state set by the player
        // stays on this entry.
        return getAttachment(MediaAttachmentType.TYPE_AUDIO);
    }

    private Attachments getImageOrVideoAttachment() {
        Attachments video = getAttachment(MediaAttachmentType.TYPE_VIDEO);
        // Video wins: for an array of [image, video], the video is returned.
        return video != null ? video : getAttachment(MediaAttachmentType.TYPE_IMAGE);
    }

    /**
     * First attachment of the given type, or null.
     */
    private Attachments getAttachment(MediaAttachmentType type) {
        if (attachments != null) {
            for (Attachments attachment : attachments) {
                // The first match in array order is returned; later attachments of the same type
                // are never reached.
                if (attachment.getMediaAttachmentType() == type) {
                    return attachment;
                }
            }
        }
        return null;
    }

    public static class Attachments implements AudioHandler {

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

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        /**
         * WAV recordings count as audio too.
         */
        MediaAttachmentType getMediaAttachmentType() {
            // The WAV type is tested first, ignoring case, so it maps to audio whatever
            // getMediaType would give for it. Every other content type, null included
            // (equalsIgnoreCase(null) is false), goes to getMediaType.
            return MediaAttachmentType.TYPE_AUDIO.getMediaTypeWav().equalsIgnoreCase(contentType)
                    ? MediaAttachmentType.TYPE_AUDIO : MediaAttachmentType.getMediaType(contentType);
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
}
