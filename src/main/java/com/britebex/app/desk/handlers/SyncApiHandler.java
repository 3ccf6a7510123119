/*
 * Runs a data sync with the server and shows a blocking "syncing" overlay on the current activity
 * while it runs. startSyncing first checks the stored session timeout and, if it is past or within
 * 24 hours, logs in again with the stored credentials before calling sync. sync broadcasts a start
 * event, can clear the master tables, sends the request, saves the returned data, and then fetches
 * and stores app permissions. onPostExecute removes the overlay, broadcasts the done event and
 * shows any error. The fields carry state between these steps: the last call, the full-sync flag
 * and the overlay views.
 */
package com.britebex.app.desk.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.AppPermissionEntity;
import com.britebex.app.desk.database.repositories.DeskDbRepository;
import com.britebex.app.desk.dialog_fragments.DialogService;
import com.britebex.app.desk.models.responses.SyncApiResponse;
import com.britebex.app.desk.preferences.SyncPreference;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.login.models.SigninDetails;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class SyncApiHandler {
    private static final String LOG_TAG = SyncApiHandler.class.getName();

    /**
     * The call from the last sync request; startSyncing goes ahead only when this is null or
     * isExecuted() reports true.
     */
    private Call<SyncApiResponse> syncApiResponseCall;

    private final LocalBroadcastManager mSyncBroadcast;
    /**
     * Action strings for the local broadcasts sent when a sync starts and ends; receivers must
     * register with LocalBroadcastManager using these exact values.
     */
    public static final String EVENT_SYNC_STARTED = "SyncStarted";
    public static final String EVENT_SYNC_DONE = "SyncDone";

    /**
     * The inflated overlay and the activity content view it was added to, kept so that
     * dismissLoader can remove the same view later.
     */
    private FrameLayout mSyncLoadingView;
    private FrameLayout mContentView;
    /**
     * Set by startSyncing and read later by sync, which may run from the login callback rather
     * than directly.
     */
    private boolean mSyncAll;

    public SyncApiHandler() {
        // Built from the application instance rather than an activity, so broadcasts still go out
        // after the activity changes.
        mSyncBroadcast = LocalBroadcastManager.getInstance(DeskAppManager.getInstance());
    }

    public void startSyncing(boolean syncAll) {
        if (syncApiResponseCall == null || syncApiResponseCall.isExecuted()) {
            mSyncAll = syncAll;
            if (isAuthTokenExpiring()) {
                showLoader();
                SigninDetails signinDetails = new SigninDetails(false);
                signinDetails.setUserId(AppPrefManager.getInstance().getUserId());
                signinDetails.setPassword(AppPrefManager.getInstance().getPassword());
                signinDetails.setAccessId(AppPrefManager.getInstance().getAccessId());

                // The observer has no lifecycle owner, so it fires no matter which activity is
                // showing; a 200 status goes on to sync, and anything else removes the overlay and
                // shows the error.
                signinDetails.getLoginResponse().observeForever(apiResponse -> {
                    if (apiResponse.getStatusCode() == 200) {
                        sync();
                    } else {
                        dismissLoader();
                        DialogService.showError((AppCompatActivity) DeskAppManager.getActivityInstance(), apiResponse);
                    }
                });

                signinDetails.doLogin();
            } else {
                sync();
            }
        }
    }

    /**
     * The loader is shown again here because the direct path from startSyncing has not shown it
     * yet.
     */
    private void sync() {
        showLoader();
        mSyncBroadcast.sendBroadcast(new Intent(EVENT_SYNC_STARTED));
        if (mSyncAll) {
            // A full sync clears the master tables before the request is sent, so they start empty
            // whatever the response turns out to be. The last row number goes with them, so a
            // later sync fetches every row again if this one fails.
            DatabaseManager.getInstance().clearAllMstTable();
            new SyncPreference().clear();
        }
        // Success needs a non-null response with status 200 and a SyncApiResponse body; any other
        // response goes straight to onPostExecute.
        syncApiResponseCall = new DeskApiRepository().sync(mSyncAll, syncApiResponse -> {
            if (syncApiResponse != null
                    && syncApiResponse.getStatusCode() == 200
                    && syncApiResponse.getBody() != null
                    && syncApiResponse.getBody() instanceof SyncApiResponse) {
                SyncApiResponse syncApiResponseBody = (SyncApiResponse) syncApiResponse.getBody();
                new DeskDbRepository().saveSyncData(syncApiResponseBody.getSyncData());
                // Permissions are fetched only after the sync data is saved. onPostExecute is
                // still given the sync response, so a failed permissions request shows no error
                // and leaves the old permission row in place.
                new DeskApiRepository().getAppPermissions(apiResponse -> {
                    if (apiResponse.getStatusCode() == 200) {
                        AppPermissionEntity appPermission = (AppPermissionEntity) apiResponse.getBody();
                        if (appPermission != null) {
                            // Delete-then-insert keeps one stored permission row. A null body
                            // keeps the existing row.
                            DatabaseManager.getInstance().getAppPermissionDao().deleteAll();
                            DatabaseManager.getInstance().getAppPermissionDao().insert(appPermission);
                        }
                    }
                    onPostExecute(syncApiResponse);
                });

            } else {
                onPostExecute(syncApiResponse);
            }
        });
    }


    /**
     * The done broadcast is skipped only for 401 and 403; a null response still sends it. The
     * error dialog appears for a null or any non-200 response. For example, 500 gives the
     * broadcast plus a dialog, while 401 gives only the dialog.
     */
    private void onPostExecute(ApiResponse apiResponse) {
        dismissLoader();
        if (apiResponse == null || (apiResponse.getStatusCode() != 403 && apiResponse.getStatusCode() != 401))
            mSyncBroadcast.sendBroadcast(new Intent(EVENT_SYNC_DONE));
        if (apiResponse != null) {
            if (apiResponse.getStatusCode() != 200) {
                DialogService.showError((AppCompatActivity) DeskAppManager.getActivityInstance(), apiResponse);
            }
        } else {
            DialogService.showError((AppCompatActivity) DeskAppManager.getActivityInstance(), apiResponse);
        }
    }

    /**
     * Does nothing when there is no activity or no internet connection. It removes any earlier
     * overlay first so that two overlays are never stacked.
     */
    private void showLoader() {
        if (DeskAppManager.getActivityInstance() != null && ConnectivityManager.isConnectedToInternet()) {
            mContentView = DeskAppManager.getActivityInstance().findViewById(android.R.id.content);
            dismissLoader();
            LayoutInflater inflater = (LayoutInflater) DeskAppManager.getActivityInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                mSyncLoadingView = (FrameLayout) inflater.inflate(R.layout.layout_loading, null);
                TextView loadingMsg = mSyncLoadingView.findViewById(R.id.tv_loading_msg);
                loadingMsg.setText(DeskAppManager.getInstance().getString(R.string.txt_syncing));
            }
            // View changes are posted to the UI thread because this can be reached from network
            // callbacks. The window is made untouchable until dismissLoader clears the flag.
            DeskAppManager.getActivityInstance().runOnUiThread(() -> mContentView.addView(mSyncLoadingView));
            DeskAppManager.getActivityInstance().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Does nothing if showLoader never captured a content view.
     */
    private void dismissLoader() {
        if (mContentView != null && DeskAppManager.getActivityInstance() != null) {
            DeskAppManager.getActivityInstance().runOnUiThread(() -> {
                mContentView.removeView(mSyncLoadingView);
            });
            DeskAppManager.getActivityInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Returns true when the timeout is now or already past, or at most 24 whole hours away.
     */
    private boolean isAuthTokenExpiring() {
        Date timeoutDate = new Date(AppPrefManager.getInstance().getSessionTimeOutTime());
        Log.d(LOG_TAG, "Timeout Date   " + timeoutDate);
        Date currentDate = new Date();
        Log.d(LOG_TAG, "Current Date   " + currentDate);
        boolean isAfter = timeoutDate.after(currentDate);
        boolean isExpiring = true;
        if (isAfter) {
            long diff = timeoutDate.getTime() - currentDate.getTime();
            // convert truncates toward zero: 24h59m left gives 24, which counts as expiring, while
            // exactly 25h gives 25, which does not.
            long remainingHours =
                    TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
            Log.d(LOG_TAG, "Remaining Hours: " + remainingHours);
            isExpiring = remainingHours <= 24L;
        }
        return isExpiring;
    }
}
