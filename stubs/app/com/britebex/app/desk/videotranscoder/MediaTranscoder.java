// Stand-in for the app's video transcoder (re-encoding needs the device's codecs): copies the input to the output on a worker thread and reports progress, completion or failure on the main thread.
package com.britebex.app.desk.videotranscoder;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaTranscoder {

    private static MediaTranscoder sMediaTranscoder;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized MediaTranscoder getInstance() {
        if (sMediaTranscoder == null) {
            sMediaTranscoder = new MediaTranscoder();
        }
        return sMediaTranscoder;
    }

    /**
     * outFormatStrategy is never read, so the output keeps the input's encoding and size instead
     * of the preset's, and nothing here ever calls onTranscodeCanceled.
     */
    public void transcodeVideo(String inPath, String outPath, MediaFormatStrategyPresets.MediaFormatStrategy outFormatStrategy,
                               VideoTranscodeListener listener) {
        mExecutor.execute(() -> {
            File inFile = new File(inPath);
            long total = inFile.length();
            long copied = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(inFile); OutputStream out = new FileOutputStream(outPath)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    copied += read;
                    final double progress = total > 0 ? (double) copied / total : 1;
                    mMainHandler.post(() -> listener.onTranscodeProgress(progress));
                }
            } catch (IOException e) {
                mMainHandler.post(() -> listener.onTranscodeFailed(e));
                return;
            }
            mMainHandler.post(listener::onTranscodeCompleted);
        });
    }

    public interface VideoTranscodeListener {
        /**
         * @param progress fraction done, from 0 to 1
         */
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }
}
