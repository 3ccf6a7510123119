/*
 * Serializable contract for an item exposing a media URL and play state.
 */
package com.britebex.app.desk.media_attachment.model;

import java.io.Serializable;

public interface AudioHandler extends Serializable {

     boolean isPlaying();

     String getMediaUrl();

     void setPlaying(boolean playing);
}
