/*
 * Names attachment sources and picks the picture option array for TYPE_IMAGE, the video array for
 * any other type.
 */
package com.britebex.app.desk.media_attachment.constants;

import com.britebex.app.desk.R;

public enum AttachMediaFrom {

    FROM_GALLERY,FROM_CAMERA,FROM_MIC;

    public static int getMediaSelectorOption(MediaAttachmentType imgAttachType) {
        return (imgAttachType == MediaAttachmentType.TYPE_IMAGE ? R.array.arr_select_pic : R.array.arr_select_video);
    }

}
