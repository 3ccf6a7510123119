/*
 * Describes each attachment kind by its attachment cap, its MIME string, the request code used
 * when picking it and its listing icon. getMediaType() turns a constant into MIME text, while the
 * static getMediaType(String) and getAttachmentIcon map MIME text back to a constant or drawable.
 * Enum constants are single shared instances, so state set on one is seen by every caller.
 */
package com.britebex.app.desk.media_attachment.constants;

import com.britebex.app.desk.R;

public enum MediaAttachmentType {
    TYPE_IMAGE(5),
    TYPE_VIDEO(1),
    TYPE_PDF(5),
    TYPE_AUDIO(1);

    /**
     * Cap on attachments of this kind: 5 for images and PDFs, 1 for video and audio.
     * setMediaMaxCount overwrites it process-wide, and the new value stays until it is set again.
     */
    int maxAttachmentCount;;

    public static final int REQUEST_CODE_IMAGE = 1;
    public static final int REQUEST_CODE_PDF = 3;
    public static final int REQUEST_CODE_AUDIO = 4;

    MediaAttachmentType(int maxAttachmentCount) {
        this.maxAttachmentCount = maxAttachmentCount;
    }

    public int getMediaMaxCount(){
        return this.maxAttachmentCount;
    }
    public void setMediaMaxCount(int i){
        this.maxAttachmentCount = i;
    }


    public String getMediaType() {
        switch (this) {
            case TYPE_IMAGE:
                return "image/jpeg";
            case TYPE_VIDEO:
                return "video/mp4";
            case TYPE_PDF:
                return "application/pdf";
            case TYPE_AUDIO:
                return "audio/mpeg";
        }
        // Reached only by a constant the switch omits; all four current constants are listed.
        return "";
    }
    public String getMediaTypeWav() {
        return "audio/wav";
    }

    /**
     * Images and videos both get REQUEST_CODE_IMAGE (1), PDFs 3 and audio 4.
     */
    public int getRequestCode() {
        switch (this){
            case TYPE_PDF:
                return REQUEST_CODE_PDF;
            case TYPE_AUDIO:
                return REQUEST_CODE_AUDIO;
            default:
                return REQUEST_CODE_IMAGE;
        }
    }


    public boolean isPdfAttachment(){
        switch (this){
            case TYPE_PDF:
                return true;
            default:
                return false;
        }
    }
    public boolean isImageAttachment(){
        switch (this){
            case TYPE_IMAGE:
                return true;
            default:
                return false;
        }
    }
    public boolean isVideoAttachment(){
        switch (this){
            case TYPE_VIDEO:
                return true;
            default:
                return false;
        }
    }
    public boolean isAudioAttachment(){
        switch (this){
            case TYPE_AUDIO:
                return true;
            default:
                return false;
        }
    }

    //Gives type of media and return its attachment type according to that
    public static MediaAttachmentType getMediaType(String mediaType){
        // Matching ignores case, so "VIDEO/MP4" gives TYPE_VIDEO. Any unmatched string, such as
        // "image/png", falls back to TYPE_IMAGE, and a null mediaType throws NullPointerException
        // at the first comparison.
        if(mediaType.equalsIgnoreCase(TYPE_VIDEO.getMediaType()))
            return TYPE_VIDEO;
        else if(mediaType.equalsIgnoreCase(TYPE_PDF.getMediaType()))
            return TYPE_PDF;
        else if(mediaType.equalsIgnoreCase(TYPE_AUDIO.getMediaType()))
            return TYPE_AUDIO;
        else
            return TYPE_IMAGE;
    }

    //Gets the type of Attachment Type and return its icon
    public static int getAttachmentIcon(String mediaType){
        // Resolves through getMediaType(String), so unknown MIME strings get the image icon.
        MediaAttachmentType attachmentType = getMediaType(mediaType);

        switch (attachmentType){
            case TYPE_VIDEO:
                return R.drawable.ic_file_tab_added_video;
            case TYPE_PDF:
                return R.drawable.ic_file_tab_added_pdf;
            case TYPE_AUDIO:
                return R.drawable.ic_audio_listing;
            default:
                return R.drawable.ic_file_tab_added_image;
        }
    }
}
