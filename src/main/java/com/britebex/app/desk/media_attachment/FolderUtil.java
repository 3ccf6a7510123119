/*
 * Resolves and creates storage folders under the app-specific external files directory, and
 * deletes files recursively. getAppFolder and getProfileFolder return null if an exception occurs,
 * while getAppTempFolder nests Temp inside the app folder and falls back to the app folder itself
 * on error. deleteTempFiles clears the temp folder through deleteFiles.
 */
package com.britebex.app.desk.media_attachment;

import android.util.Log;

import com.britebex.app.desk.DeskAppManager;

import java.io.File;

public class FolderUtil {
    /**
     * The leading slash lets getAppTempFolder join TEMP_FOLDER_NAME to the app folder path by
     * string concatenation.
     */
    public static final String APP_FOLDER_NAME = "/.WD-Storage";
    public static final String TEMP_FOLDER_NAME = "/Temp";
    public static final String PROFILE_FOLDER_NAME = "/Profile";
    public static String PDF_FOLDER = "Pdf";
    private static String TAG = FolderUtil.class.getName();

    public static File getAppFolder() {
        File mediaStorage = null;
        try {
            mediaStorage = new File(DeskAppManager.getInstance().getExternalFilesDir(null), APP_FOLDER_NAME);
            if (!mediaStorage.exists()) {
                // The File is returned whether or not mkdirs succeeds.
                mediaStorage.mkdirs();
            }
        } catch (Exception e) {
            Log.i(TAG, e.getMessage() + "");
            mediaStorage = null;
        }
        return mediaStorage;
    }

    public static File getProfileFolder() {
        File mediaStorage = null;
        try {
            mediaStorage = new File(DeskAppManager.getInstance().getExternalFilesDir(null), PROFILE_FOLDER_NAME);
            if (!mediaStorage.exists()) {
                mediaStorage.mkdirs();
            }
        } catch (Exception e) {
            Log.i(TAG, e.getMessage() + "");
            mediaStorage = null;
        }
        return mediaStorage;
    }

    public static File getAppTempFolder() {
        File mediaStorage = null;
        try {
            mediaStorage = new File(FolderUtil.getAppFolder() + TEMP_FOLDER_NAME);
            if (!mediaStorage.exists()) {
                mediaStorage.mkdirs();
            }
        } catch (Exception e) {
            Log.i(TAG, e.getMessage() + "");
            mediaStorage = FolderUtil.getAppFolder();
        }
        return mediaStorage;
    }

    /**
     * Depth first: children are deleted before their directory, since File.delete removes only
     * empty directories. Each call catches its own exceptions, so a failure on one child doesn't
     * stop its siblings.
     */
    public static void deleteFiles(String path) {
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] listFile = file.listFiles();
                for (File value : listFile) {
                    deleteFiles(value.toString());
                }
            }
            file.delete();
        } catch (Exception e) {
            Log.i(TAG, e.getMessage() + "");
        }
    }

    public static void deleteTempFiles() {
        try {
            File mediaStorage = FolderUtil.getAppTempFolder();
            // deleteFiles also removes the Temp directory itself; getAppTempFolder creates it
            // again on its next call.
            if (mediaStorage.exists()) {
                FolderUtil.deleteFiles(mediaStorage.getPath());
            }
        } catch (Exception e) {
            Log.i(TAG, e.getMessage() + "");
        }
    }
}
