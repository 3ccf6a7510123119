/*
 * Audio play-stop by position and removal callbacks, both defaulting to no-ops.
 */
package com.britebex.app.desk.media_attachment;

public interface AudioListener {
    default void onPlayOrStop(int position){};
    default void onRemoveAudio(){};
}
