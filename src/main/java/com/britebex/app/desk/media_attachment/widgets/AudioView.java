/*
 * Builds one audio attachment row with play/stop, delete, a seek bar and time labels, driven by an
 * AudioViewModel and the static MediaPlayerManager. Inflation wires the controls only for paths
 * without "android.resource", then may prepare or start playback as the view model's flags
 * request. prepareAndPlayAudio registers callbacks that fill in duration and progress. The
 * handler's playing flag decides the play/stop icon. Delete stops playback and reports removal to
 * the AudioListener.
 */
package com.britebex.app.desk.media_attachment.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.desk.R;
import com.britebex.app.desk.media_attachment.AudioListener;
import com.britebex.app.desk.media_attachment.manager.MediaPlayerManager;
import com.britebex.app.desk.media_attachment.viewmodels.AudioViewModel;

public class AudioView extends LinearLayout implements View.OnClickListener {

    private final @NonNull AppCompatActivity activity;
    private final @NonNull AudioViewModel mAudioViewModel;
    private AudioListener mAudioListener;
    private ImageView ivPlay;
    private SeekBar sbProgress;
    private TextView tvCurrentTime, tvTotalTime;
    private ProgressBar loading;

    public AudioView(Context context, @NonNull AudioViewModel audioViewModel) {
        super(context);
        // The context must be an AppCompatActivity or this cast throws ClassCastException. The
        // activity is later passed to MediaPlayerManager.prepareAndStart.
        this.activity = ((AppCompatActivity) context);
        this.mAudioViewModel = (audioViewModel);
        // inflateView reads the view model, so its file path, mode and media attachment must
        // already be non-null when this constructor runs.
        inflateView();
    }

    public void setAudioListener(AudioListener audioListener) {
        mAudioListener = audioListener;
    }

    private void inflateView() {
        inflate(getContext(), R.layout.lay_audio_file_item, this);
        ivPlay = findViewById(R.id.iv_play_stop);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        sbProgress = findViewById(R.id.sb_audio);
        tvCurrentTime = findViewById(R.id.tv_current_time);
        tvTotalTime = findViewById(R.id.tv_total_time);
        loading = findViewById(R.id.loading);

        ivDelete.setVisibility(mAudioViewModel.getAttachmentMode().getEditableViewsVisibility());

        // Paths containing "android.resource" get no click listeners and no seek-bar dragging, and
        // they keep the layout's default play icon. A null path throws here.
        if (!mAudioViewModel.getFilePath().contains("android.resource")) {

            ivPlay.setOnClickListener(this);
            ivDelete.setOnClickListener(this);

            enableSeekbarSlide();

            ivPlay.setImageResource(mAudioViewModel.getMediaAttachment().isPlaying() ?
                    R.drawable.ic_stop : R.drawable.ic_play);
        }

        // With a player that is not yet prepared, this prepares it without starting playback.
        if (mAudioViewModel.isNeedToPrepare()) {
            prepareAndPlayAudio(false);
        }
        if (mAudioViewModel.isNeedToPlay()) {
            // performClick reaches onClick only when the listener above was set, so this does
            // nothing for "android.resource" paths.
            ivPlay.performClick();
        }
    }

    private void enableSeekbarSlide() {
        // While the finger is down, the parent is told not to intercept touches, so a scrolling
        // container does not take over the drag. Every event is still passed to the seek bar and
        // consumed.
        sbProgress.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return true;
        });
    }

    public void prepareAndPlayAudio(boolean startOnPrepared) {
        // When the player is already prepared, playback starts directly whatever startOnPrepared
        // says. Otherwise a spinner replaces the play button until onPrepared.
        if (MediaPlayerManager.isPrepared()) {
            playAudio();
        } else {
            loading.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            MediaPlayerManager.setMediaPlayerListener(new MediaPlayerManager.MediaPlayerListener() {
                @Override
                public void onPrepared(String totalSeconds, int duration) {
                    loading.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.VISIBLE);
                    // The duration becomes the seek bar maximum, so progress values and seekTo
                    // positions share its units.
                    sbProgress.setMax(duration);
                    tvTotalTime.setText(totalSeconds);
                    // The seek listener is attached only after preparation, so drags before then
                    // do not seek.
                    setSeekBarChangeListener();
                }

                @Override
                public void onComplete() {
                    stopAudio();
                    mAudioViewModel.getMediaAttachment().setPlaying(false);
                }

                @Override
                public void onInterruption() {
                    // Resets the time to 00:00, the progress to 0, the icon to play and the
                    // playing flag to false.
                    resetView();
                }

                @Override
                public void onProgressChange(String currentSeconds, int progress) {
                    tvCurrentTime.setText(currentSeconds);
                    sbProgress.setProgress(progress);
                }
            });
            MediaPlayerManager.prepareAndStart(mAudioViewModel.getMediaAttachment().getMediaUrl(), activity, startOnPrepared);
        }
    }

    private void setSeekBarChangeListener() {
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set in onProgressChange also triggers this callback, with fromUser
                // false. Ignoring those calls keeps playback updates from causing seeks.
                if (fromUser) {
                    MediaPlayerManager.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // do nothing
            }
        });
    }

    private void playAudio() {
        MediaPlayerManager.startMediaPlayer();
    }

    public void stopAudio() {
        MediaPlayerManager.stopMediaPlayer();
    }

    public void resetView() {
        tvCurrentTime.setText("00:00");
        sbProgress.setProgress(0);
        ivPlay.setImageResource(R.drawable.ic_play);
        mAudioViewModel.getMediaAttachment().setPlaying(false);
    }

    public void remove() {
        // With no listener set, delete neither stops playback nor removes anything.
        if (mAudioListener != null) {
            stopAudio();
            mAudioListener.onRemoveAudio();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_play_stop) {
            playOrStop();
        } else if (id == R.id.iv_delete) {
            remove();
        }
    }

    public void playOrStop() {
        // The playing flag becomes true as soon as preparation is requested, so the stop icon
        // shows even while the audio is still loading.
        if (mAudioViewModel.getMediaAttachment().isPlaying()) {
            stopAudio();
            mAudioViewModel.getMediaAttachment().setPlaying(false);
        } else {
            prepareAndPlayAudio(true);
            mAudioViewModel.getMediaAttachment().setPlaying(true);
        }
        ivPlay.setImageResource(mAudioViewModel.getMediaAttachment().isPlaying() ?
                R.drawable.ic_stop : R.drawable.ic_play);
    }
}
