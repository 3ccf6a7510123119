/*
 * Keeps the image list and start index passed to an image preview screen through its launching
 * Intent. The list starts empty and is only replaced, never set to null.
 */
package com.britebex.app.desk.media_attachment.viewmodels;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.media_attachment.model.ImageUrl;

import java.util.ArrayList;

public class ImagePreviewVm extends ViewModel {

    private ArrayList<ImageUrl> imageUrls;
    private int index = 0;

    public ImagePreviewVm() {
        imageUrls = new ArrayList<>();
    }

    public void setIntentData(Intent intent) {
        // The index is always overwritten, falling back to 0 when the extra is missing.
        index = intent.getIntExtra("extra_index", 0);
        ArrayList<ImageUrl> urls = (ArrayList<ImageUrl>) intent.getSerializableExtra("extra_urls");
        // With no "extra_urls" extra, the previous list is kept unchanged.
        if (urls != null) {
            imageUrls.clear();
            imageUrls.addAll(urls);
        }
    }

    /**
     * Returns the live list, so callers' changes alter this state.
     */
    public ArrayList<ImageUrl> getImageUrls() {
        return imageUrls;
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
