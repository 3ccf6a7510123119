package com.britebex.app.login.utils;

import android.app.Activity;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.britebex.app.login.LoginAppManager;

public class DeviceUtil {

    /**
     * Narrowest width, in dp, that one list column needs.
     */
    private static final int COLUMN_WIDTH_DP = 300;

    /**
     * How many list columns fit across the activity's screen width; at least 1.
     */
    public static int getNoOfColumn(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        return Math.max(1, (int) (widthDp / COLUMN_WIDTH_DP));
    }

    /**
     * The device's ANDROID_ID, which the server keeps with the device's sessions and FCM token.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(LoginAppManager.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
