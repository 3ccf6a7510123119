package com.britebex.app.desk.models.requests;

/**
 * One uploaded file attached to a new ticket (SubmitTicketRequest "taskImages"): the upload id the
 * server returned for the file and the file's media type.
 */
public class UploadMediaRequest {

    private String imageId;
    private String contentType;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
