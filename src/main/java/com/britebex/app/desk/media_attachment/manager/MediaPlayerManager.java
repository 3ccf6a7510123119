/*
 * Plays one source at a time through a single static MediaPlayer shared by all callers, and
 * reports to one registered MediaPlayerListener. prepareAndStart releases any earlier player and
 * prepares asynchronously. Once prepared, it reports the duration, arms completion reporting and
 * starts a once-per-second progress loop. The listener must be set before preparation finishes.
 */
package com.britebex.app.desk.media_attachment.manager;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;

public class MediaPlayerManager {
    static MediaPlayer mPlayer;
    static boolean playing, prepared;
    private static MediaPlayerListener mMediaPlayerListener;
    static Handler mHandler = new Handler();

    public static void startMediaPlayer() {
        playing = true;
        if (mPlayer != null)
            mPlayer.start();
    }

    public static boolean isPrepared() {
        return prepared;
    }

    public static void stopMediaPlayer(){
        prepared = false;
        playing = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mMediaPlayerListener != null)
            mMediaPlayerListener.onInterruption();
    }

    public static void prepareAndStart(String mediaFilePathSource, Activity activity,boolean isNeedToPlay){

        if (mPlayer != null) {
            // Releasing first frees the old player and sends onInterruption before the new source
            // loads.
            stopMediaPlayer();
        }

        // Initialize new instance of media player
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mediaFilePathSource);
            mPlayer.setOnPreparedListener(mediaPlayer -> {
                onPlayerPrepared(activity);

                //Handle whether to play audio immediately or not
                if(isNeedToPlay)
                    startMediaPlayer();
            });
            // Returns at once; prepared is set, and playback optionally begins, only when the
            // listener above runs.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            stopMediaPlayer();
        }

    }

    private static void onPlayerPrepared(Activity activity){
        // Integer division truncates, so 61900 ms becomes 61 seconds, shown as "01:01".
        int totalDurationSeconds = mPlayer.getDuration()/1000;
        mMediaPlayerListener.onPrepared(getFormattedTime(totalDurationSeconds),totalDurationSeconds);

        mPlayer.setOnCompletionListener(mp -> mMediaPlayerListener.onComplete());

        // Clears ticks from an earlier preparation so only one progress loop keeps posting.
        mHandler.removeCallbacksAndMessages(null);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null) {
                    int currentPositionSeconds = mPlayer.getCurrentPosition()/1000;
                    mMediaPlayerListener.onProgressChange(getFormattedTime(currentPositionSeconds),currentPositionSeconds);
                }
                mHandler.postDelayed(this, 1000);
            }
        });
        prepared = true;
    }

    public static void seekTo(int seconds) {
        if (mPlayer != null)
            mPlayer.seekTo(seconds * 1000);
    }

    public static void setMediaPlayerListener(MediaPlayerListener mediaPlayerListener) {
        mMediaPlayerListener = mediaPlayerListener;
    }

    public static String getFormattedTime(int seconds) {
        // For example, 75 gives "01:15"; minutes are not capped at 59, so 3600 gives "60:00".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface MediaPlayerListener {
        void onPrepared(String totalDuration,int totalDurationSeconds);

        void onComplete();

        void onProgressChange(String progress, int currentProgress);

        void onInterruption();
    }
}
