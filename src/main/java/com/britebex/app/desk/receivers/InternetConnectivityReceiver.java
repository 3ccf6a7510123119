/*
 * Shows a no-internet banner at the bottom of the current activity when a broadcast arrives and
 * the network is down. Each broadcast first removes any banner added earlier. Then, if
 * DeskAppManager reports an activity and ConnectivityManager reports no connection, it inflates
 * internet_error_dialog, adds it to the activity's content frame and plays the shake animation.
 * The banner and the content frame are kept in fields so that a later broadcast can take the
 * banner out again.
 */
package com.britebex.app.desk.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

public class InternetConnectivityReceiver extends BroadcastReceiver {

    private static final String TAG = InternetConnectivityReceiver.class.getName();
    private LinearLayout mNoInternetView;
    private FrameLayout mContentView;

    @Override
    public void onReceive(final Context context, Intent arg1) {

        Activity activityInstance = DeskAppManager.getActivityInstance();
        // Runs before the null and connectivity checks, so a banner from an earlier broadcast is
        // removed once the connection returns.
        removeInternetNotAvailableView(activityInstance);

        if (activityInstance == null) return;

        if (ConnectivityManager.isConnectedToInternet()) return;

        // Get reference to the content of the current activity
        mContentView = activityInstance.findViewById(android.R.id.content);
        removeInternetNotAvailableView(activityInstance);
        LayoutInflater inflater = (LayoutInflater) activityInstance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            mNoInternetView = (LinearLayout) inflater.inflate(R.layout.internet_error_dialog, null);
        }

        mNoInternetView.setGravity(Gravity.BOTTOM);

        // Add the view to GUI
        activityInstance.runOnUiThread(() -> {
            Log.d(TAG, "Adding view");
            mContentView.addView(mNoInternetView);
            Animation animation = AnimationUtils.loadAnimation(activityInstance, R.anim.shake);
            mNoInternetView.startAnimation(animation);
        });
    }

    private void removeInternetNotAvailableView(Activity activityContext) {
        if (mContentView == null || activityContext == null) return;
        // Removal is posted to the UI thread because view changes must run there; it does nothing
        // until a banner has been shown once.
        activityContext.runOnUiThread(() -> mContentView.removeView(mNoInternetView));
    }
}
