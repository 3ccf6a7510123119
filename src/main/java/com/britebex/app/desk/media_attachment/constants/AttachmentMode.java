package com.britebex.app.desk.media_attachment.constants;

import android.view.View;

public enum AttachmentMode {
    /*
    Add-Edit -> Editable views are visible.
    View -> Editable views are hidden.
     */

    ADD_EDIT, VIEW;

    /**
     * ADD_EDIT shows the editable views; VIEW uses GONE, so they take no layout space.
     */
    public int getEditableViewsVisibility(){
        return (this == ADD_EDIT ? View.VISIBLE : View.GONE);
    }


}
