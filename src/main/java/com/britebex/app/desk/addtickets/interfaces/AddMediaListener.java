/*
 * Callbacks, each given a View, for adding image, PDF or video attachments and for recording
 * audio.
 */
package com.britebex.app.desk.addtickets.interfaces;

import android.view.View;

public interface AddMediaListener {
    void onClickAddImage(View view);
    void onClickAddPdf(View view);
    void onClickAddVideo(View view);
    void onClickAudioRecord(View view);
}
