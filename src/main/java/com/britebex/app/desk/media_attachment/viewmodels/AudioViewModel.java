/*
 * Holds the state an AudioView reads while it builds itself: the file path, the audio handler, the
 * attachment mode and two flags. AudioView checks the path for "android.resource", takes the
 * delete button's visibility from the mode, and acts on both flags once during inflation.
 */
package com.britebex.app.desk.media_attachment.viewmodels;

import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.media_attachment.constants.AttachmentMode;
import com.britebex.app.desk.media_attachment.model.AudioHandler;

public class AudioViewModel extends ViewModel {

    String filePath;
    AudioHandler mediaAttachment;
    /**
     * Defaults to VIEW. AudioView calls a method on this mode during inflation, so it must not be
     * set to null before the view is built.
     */
    AttachmentMode attachmentMode = AttachmentMode.VIEW;
    /**
     * Both flags start false. AudioView reads them only in inflateView, so changing them after the
     * view exists does not affect that view.
     */
    boolean needToPrepare = false;
    boolean needToPlay = false;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public AudioHandler getMediaAttachment() {
        return mediaAttachment;
    }

    public void setMediaAttachment(AudioHandler mediaAttachment) {
        this.mediaAttachment = mediaAttachment;
    }

    public AttachmentMode getAttachmentMode() {
        return attachmentMode;
    }

    public void setAttachmentMode(AttachmentMode attachmentMode) {
        this.attachmentMode = attachmentMode;
    }

    public boolean isNeedToPrepare() {
        return needToPrepare;
    }

    public void setNeedToPrepare(boolean needToPrepare) {
        this.needToPrepare = needToPrepare;
    }

    public boolean isNeedToPlay() {
        return needToPlay;
    }

    public void setNeedToPlay(boolean needToPlay) {
        this.needToPlay = needToPlay;
    }
}
