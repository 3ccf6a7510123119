package com.britebex.app.desk.homepage.v2.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.britebex.app.desk.R;

/**
 * On tablets, form screens and dialogs are shown as a centred panel instead of full screen. On
 * phones the window is left as it is.
 */
public class ScreenSizeUtil {

    public static void setActivityUI(Activity activity) {
        setWindowSize(activity, activity.getWindow());
    }

    public static void setDialogFragmentUI(Activity activity, DialogFragment dialogFragment) {
        if (dialogFragment.getDialog() != null)
            setWindowSize(activity, dialogFragment.getDialog().getWindow());
    }

    private static void setWindowSize(Activity activity, Window window) {
        if (!activity.getResources().getBoolean(R.bool.isTablet))
            return;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        window.setLayout((int) (metrics.widthPixels * 0.6f), (int) (metrics.heightPixels * 0.8f));
    }
}
