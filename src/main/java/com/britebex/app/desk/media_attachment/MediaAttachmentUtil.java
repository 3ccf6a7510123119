/*
 * Turns MediaAttachment lists into OkHttp multipart parts and tracks their upload state, with a
 * null upload id marking an attachment still to send. Parts are built only for pending entries,
 * and upload ids from a response array are copied back by matching media id. isAttachmentUploaded
 * then reports whether any entry is still pending.
 */
package com.britebex.app.desk.media_attachment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MediaAttachmentUtil {


    /**
     * Each part uses the media id as the form field name, the local file at getMediaUrl as its
     * body typed by getContentType, and the file's name as the filename; null or empty input gives
     * an empty list.
     */
    public static List<MultipartBody.Part> convertToMultiBodyPart(List<MediaAttachment> attachments) {
        List<MultipartBody.Part> body = new ArrayList<MultipartBody.Part>();
        if (attachments != null && attachments.size() > 0)
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).getMediaUploadId() == null) {
                    File file = new File(attachments.get(i).getMediaUrl());
                    RequestBody fileBody = RequestBody.create(MediaType.parse(attachments.get(i).getContentType()), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData(attachments.get(i).getMediaId(), file.getName(), fileBody);
                    body.add(part);
                }
            }
        return body;
    }

    /**
     * An empty list counts as fully uploaded.
     */
    public static boolean isAttachmentUploaded(List<MediaAttachment> attachments) {
        for (int i = 0; i < attachments.size(); i++) {
            if (attachments.get(i).getMediaUploadId() == null)
                return false;
        }
        return true;
    }

    /**
     * Response entries with no upload id are skipped; if several share a media id, the last one in
     * the array wins.
     */
    public static void setUploadedData(MediaAttachment[] uploadedAttachments, List<MediaAttachment> attachments) {
        for (int j = 0; j < attachments.size(); j++) {
            for (MediaAttachment media : uploadedAttachments) {
                if (media.getMediaUploadId() != null)
                    if (media.getMediaId().equals(attachments.get(j).getMediaId()))
                        attachments.get(j).setMediaUploadId(media.getMediaUploadId());
            }
        }
    }
}
