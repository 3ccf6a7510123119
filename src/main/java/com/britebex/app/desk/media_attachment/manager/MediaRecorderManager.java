/*
 * Records microphone audio to a file through one static MediaRecorder, so only one recording
 * exists at a time. startVoiceRecord stops any running recording, plays a beep and a short
 * vibration, and configures mono AAC output capped at MAX_DURATION. It then restarts the timeout
 * timer and prepares and starts the recorder. stopVoiceRecord reverses this with a shorter beep, a
 * vibration, a timer cancel and a release. Callers read the shared recording flag through
 * isRecording.
 */
package com.britebex.app.desk.media_attachment.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.microsoft.appcenter.utils.HandlerUtils;
import com.britebex.app.desk.DeskAppManager;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MediaRecorderManager {
    /**
     * 60500 ms is one minute plus half a second. The same value both limits the recorder and
     * schedules the timeout callback, and because it is a mutable static, a new value applies from
     * the next start.
     */
    public static int MAX_DURATION = 60500; // 1 minute; Add half second delay
    static MediaRecorder mRecorder;
    static boolean recording;

    static Timer mTimer;

    public static void startVoiceRecord(String audioFilePathSource,
                                        RecordingFinishListener recordingFinishListener,
                                        ErrorListener errorListener) {
        if (mRecorder != null && recording)
            stopVoiceRecord();

        //Start beep sound before recording
        startBeep();

        //vibrating for 200 ms when recording starts
        startVibration();

        mRecorder = new MediaRecorder();
        // MediaRecorder requires this order: audio source, then output format, then encoder and
        // its parameters, all before prepare(). 96000 bit/s yields about 12000 bytes of audio per
        // second.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        mRecorder.setAudioSamplingRate(44100);
        mRecorder.setAudioEncodingBitRate(96000);
        mRecorder.setOutputFile(audioFilePathSource);
        mRecorder.setMaxDuration(MAX_DURATION);

        // Cancelling first keeps at most one pending timeout, so a timer left from an earlier
        // recording cannot fire onMaxTimeFinish during this one.
        cancelTimer();
        startTimer(recordingFinishListener);
        startRecorder(errorListener);
    }

    private static void startRecorder(ErrorListener errorListener) {
        try {
            // An IOException clears the flag and, like IllegalStateException, reaches
            // errorListener.
            recording = true;
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            recording = false;
            errorListener.onError();
        } catch (IllegalStateException exception) {
            errorListener.onError();
        }
    }

    private static void startTimer(RecordingFinishListener recordingFinishListener) {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's background thread, so the callback is handed
                // to the UI thread and the listener is always invoked there.
                HandlerUtils.runOnUiThread(() -> recordingFinishListener.onMaxTimeFinish());
            }
        }, MAX_DURATION);
    }

    private static void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public static void stopVoiceRecord() {
        recording = false;

        //Add end beep sound after recording is finished
        stopBeep();

        //vibrating for 200 ms when recording stops
        startVibration();

        // Cancelling here keeps the timeout from reporting onMaxTimeFinish after a manual stop.
        cancelTimer();
        if (mRecorder != null) {
            // stop() throws on a recorder that never started or recorded nothing; it is caught, and
            // the recorder is released and cleared either way.
            try {
                mRecorder.stop();
            }catch (RuntimeException exception){
            }
            mRecorder.release();

            mRecorder = null;
        }
    }

    public interface RecordingFinishListener {
        void onMaxTimeFinish();
    }

    public interface ErrorListener {
        void onError();
    }

    public static boolean isRecording() {
        return recording;
    }

    public static void setRecording(boolean recording) {
        MediaRecorderManager.recording = recording;
    }

    //Vibrator for 200ms
    //Used effects as its deprecated in >26 API
    private static void startVibration() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) DeskAppManager.getInstance().getSystemService(Context.VIBRATOR_SERVICE))
                    .vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) DeskAppManager.getInstance().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200L);
        }
    }

    //Beep sound before recording
    public static void startBeep(){
        ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        toneG.startTone(ToneGenerator.TONE_CDMA_PIP,200);
        // Releasing after the tone's own length lets the 200 ms pip finish before the generator is
        // freed; stopBeep does the same with 100 ms.
        new Handler(Looper.getMainLooper()).postDelayed(toneG::release, 200);
    }

    //Beep sound after recording
    public static void stopBeep(){
        ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        toneG.startTone(ToneGenerator.TONE_CDMA_PIP, 100);
        new Handler(Looper.getMainLooper()).postDelayed(toneG::release, 100);
    }

}
