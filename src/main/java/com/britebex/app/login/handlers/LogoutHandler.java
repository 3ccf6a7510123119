/*
 * Logs out by posting the device id and app id to the server when online, then clearing stored
 * login and employee data and restarting at LoginActivity. When online, the local clearing waits
 * for the server callback, whatever its result. Offline, it runs at once.
 */
package com.britebex.app.login.handlers;

import android.app.Activity;
import android.content.Intent;

import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.models.request.DeviceRequest;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.LoginPreference;
import com.britebex.app.login.repositories.LoginRepository;
import com.britebex.app.login.utils.DeviceUtil;

/**
 * Ends the session: tells the server (when online; its answer does not matter), clears the
 * session and the employee, and opens the login screen in a new task.
 */
public class LogoutHandler {

    private final Activity mActivity;

    public LogoutHandler(Activity activity) {
        mActivity = activity;
    }

    public void doLogout() {
        if (ConnectivityManager.isConnectedToInternet()) {
            new LoginRepository().logout(new DeviceRequest(DeviceUtil.getDeviceId(), null, AppConfig.getInstance().getAppID()),
                    apiResponse -> clearSessionAndOpenLogin());
        } else {
            clearSessionAndOpenLogin();
        }
    }

    private void clearSessionAndOpenLogin() {
        // Cleared before navigating, so the login screens start with no stored session.
        new LoginPreference().clear();
        new LoggedInEmployeeInfo().clear();

        Intent intent = new Intent(mActivity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to
        // the signed-in screens. CLEAR_TASK works only together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
    }
}
