/*
 * Plays one video, whose path comes from the launching intent, in a VideoView with a standard
 * MediaController, and hides a progress bar once the video is prepared or fails. onCreate inflates
 * the bound layout, reads the path, wires the close button, then attaches the controller and
 * starts playback. The video is paused in onPause and released in onStop, and reaching the end of
 * the video closes the activity.
 */
package com.britebex.app.desk.media_attachment.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.ActivityPlayVideoBinding;

public class PlayVideoActivity extends Activity {

    public static final String EXTRA_VIDEO_URI = "extra_video_uri";
    private static final String LOG_TAG = "PlayVideoActivity";

    /**
     * Path read from the intent extra. If it is null or empty, no path is set and playback never
     * starts.
     */
    private String VIDEO_URI;

    ActivityPlayVideoBinding binding;

    private MediaController mMediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(PlayVideoActivity.this, R.layout.activity_play_video);

        // The launching intent must carry extras, because getIntentData reads the bundle without a
        // null check.
        getIntentData(getIntent().getExtras());
        setViewsListeners();
        initMedia();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the fullscreen flags after each configuration change the activity handles
        // itself.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void getIntentData(Bundle bundle) {
        VIDEO_URI = bundle.getString(PlayVideoActivity.EXTRA_VIDEO_URI);
    }

    private void setViewsListeners() {
        binding.tvCrossBtn.setOnClickListener(new ViewClickListener());
    }

    private void initMedia() {
        mMediaController = new MediaController(PlayVideoActivity.this);
        // Anchoring positions the controller bar relative to the video view.
        mMediaController.setAnchorView(binding.videoView);
        // Set MediaController to enable play, pause controls among other things.
        binding.videoView.setMediaController(mMediaController);
        if (VIDEO_URI != null&&VIDEO_URI.length()>0) {
            binding.videoView.setVideoPath(VIDEO_URI);
            binding.videoView.requestFocus();
            // Start Playing video
            playVideo();
        }
    }

    private void playVideo() {
        binding.videoView.setOnPreparedListener(mp -> {
            binding.pbVideo.setVisibility(View.GONE);
            // Buffering progress is only logged, for example as "45%".
            mp.setOnBufferingUpdateListener((mp1, percent) -> Log.d(LOG_TAG, percent + "%"));
        });
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            binding.pbVideo.setVisibility(View.GONE);
            // Returning false leaves the error to VideoView's default handling.
            return false;
        });
        binding.videoView.setOnCompletionListener(mp -> finish());
        // Calling start before preparation is allowed, because VideoView remembers the request and
        // begins playing once it is prepared.
        binding.videoView.start();
    }

    private void pauseVideo() {
        // Pausing only while playing avoids acting on a player that is idle or already released.
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    private void stopVideo() {
        // Releases the player. onResume does not reload it, so after onStop the video is not
        // restored.
        binding.videoView.stopPlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopVideo();
    }

    private class ViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cross_btn: {
                    // Stopping before finish releases the player at once instead of waiting for
                    // onStop.
                    stopVideo();
                    finish();
                    break;
                }
            }
        }
    }
}
