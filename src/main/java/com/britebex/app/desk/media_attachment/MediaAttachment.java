package com.britebex.app.desk.media_attachment;

import com.britebex.app.desk.media_attachment.model.AudioHandler;

/**
 * One attachment: a local file (or a server URL when viewing) with the client id it is uploaded
 * under. The upload response (api/images) returns these with mediaUploadId filled in; a null
 * mediaUploadId means the file is not uploaded yet.
 */
public class MediaAttachment implements AudioHandler {

    private String mediaId;
    private String mediaUrl;
    private String fileName;
    private String contentType;
    private String mediaUploadId;
    private boolean playing;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getMediaUploadId() {
        return mediaUploadId;
    }

    public void setMediaUploadId(String mediaUploadId) {
        this.mediaUploadId = mediaUploadId;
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
