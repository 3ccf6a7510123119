/*
 * Bottom-sheet dialog that records a voice clip to the path given in its "url" argument, starting
 * as soon as its view is created. A blinking counter shows elapsed seconds while it records. Done,
 * or reaching the maximum time, stops the recorder and calls onFinishRecording. Close stops it
 * silently, and a recorder error calls onError. Pausing the fragment cancels the counter,
 * dismisses the sheet and stops any recording still running.
 */
package com.britebex.app.desk.media_attachment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.appcenter.utils.HandlerUtils;
import com.rodolfonavalon.shaperipplelibrary.model.Circle;
import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.DialogFragmentRecorderBinding;
import com.britebex.app.desk.media_attachment.manager.MediaPlayerManager;
import com.britebex.app.desk.media_attachment.manager.MediaRecorderManager;

import java.util.Timer;
import java.util.TimerTask;

public class RecorderDialogFragment extends BottomSheetDialogFragment {

    /**
     * Argument key whose string value becomes the output path for
     * MediaRecorderManager.startVoiceRecord.
     */
    public static final String KEY_URL = "url";

    private DialogFragmentRecorderBinding binding;
    private FrameLayout mBottomSheet;

    String fileUrl;
    private Context mContext;
    RecorderListener recorderListener;
    Timer mTimer;
    /**
     * Seconds shown on tvTime; refreshTime resets it, and the timer task raises it once a second
     * on the UI thread.
     */
    int time = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init must run before setListeners, because recording starts with fileUrl, which init
        // reads from the arguments.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_recorder, container, false);
        init();
        refreshTime();
        getDialog().setOnShowListener(new ViewsListener());
        setListeners();
        return binding.getRoot();
    }

    /**
     * Recording begins here, and every outcome dismisses the sheet. recorderListener is called
     * without a null check, so setRecorderListener must be called before Done, max time or an
     * error can fire.
     */
    private void setListeners() {
        MediaRecorderManager.startVoiceRecord(fileUrl, new MediaRecorderManager.RecordingFinishListener() {
            @Override
            public void onMaxTimeFinish() {
                MediaRecorderManager.stopVoiceRecord();
                recorderListener.onFinishRecording();
                RecorderDialogFragment.this.dismiss();
            }
        }, new MediaRecorderManager.ErrorListener() {
            @Override
            public void onError() {
                recorderListener.onError();
                RecorderDialogFragment.this.dismiss();
            }
        });

        binding.tvClose.setOnClickListener(v -> {
            MediaRecorderManager.stopVoiceRecord();
            RecorderDialogFragment.this.dismiss();
        });

        binding.tvDone.setOnClickListener(v -> {
            MediaRecorderManager.stopVoiceRecord();
            recorderListener.onFinishRecording();
            RecorderDialogFragment.this.dismiss();
        });
    }

    private void init() {
        if (getArguments() != null)
            fileUrl = getArguments().getString(KEY_URL);
        binding.srAudio.setRippleShape(new Circle());
        binding.tvTime.startAnimation(getBlinkAnimation());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen and anchors at the bottom; touches outside the sheet don't dismiss
            // it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }

    }


    @Override
    public void onPause() {
        // Cancels the counter and dismisses before stopping the recorder; this path never calls
        // recorderListener.
        if (mTimer != null)
            mTimer.cancel();
        RecorderDialogFragment.this.dismiss();
        super.onPause();
        if (MediaRecorderManager.isRecording()) {
            MediaRecorderManager.stopVoiceRecord();
        }
    }

    /**
     * TimerTask runs on the Timer's own thread, so the text update and increment are posted to the
     * UI thread; the first run is immediate and shows 0, then repeats every 1000 ms.
     */
    private void refreshTime() {
        time = 0;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                HandlerUtils.runOnUiThread(() -> {
                    binding.tvTime.setText(MediaPlayerManager.getFormattedTime(time));
                    time++;
                });
            }
        }, 0, 1000);
    }

    public void setRecorderListener(RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
    }

    private class ViewsListener implements View.OnFocusChangeListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
        @Override
        public void onShow(DialogInterface dialog) {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            // the sheet container of the BottomSheetDialog
            mBottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            // Forcing STATE_EXPANDED shows the whole recorder at once rather than at the sheet's
            // peek height.
            BottomSheetBehavior.from(mBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                BottomSheetBehavior.from(mBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    }


    /**
     * Host callbacks: onFinishRecording after a stop by Done or max time, onError when the
     * recorder reports an error.
     */
    public interface RecorderListener {
        public void onFinishRecording();

        public void onError();
    }

    /**
     * Applied to tvTime by init; with reversing repeats, each blink fades in for one second and
     * out for the next.
     */
    public Animation getBlinkAnimation() {
        Animation animation = new AlphaAnimation((float) 0.0, 1); // Change alpha from invisible to fully visible
        animation.setDuration(1000); // duration - one second
        animation.setStartOffset(50); // animation start delay
        animation.setRepeatMode(Animation.REVERSE); // Reverse direction on each repeat
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        return animation;
    }
}
