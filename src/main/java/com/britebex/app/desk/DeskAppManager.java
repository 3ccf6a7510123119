/*
 * Application subclass that sets up process-wide services at startup and tracks which activity is
 * current and whether the app is in the foreground. onCreate stores the singleton and registers
 * connectivity listening, activity callbacks and a process lifecycle observer. It then requests an
 * FCM token, fills the shared AppConfig with a LoginCallback, starts AppCenter and fetches the API
 * base URL. sActivity holds the most recently created or resumed activity; onForeground uses it to
 * decide whether to start a sync, and LoginCallback uses it when opening the dashboard. Network
 * changes update sIsConnectedToInternet and are forwarded to the receiver.
 */
package com.britebex.app.desk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.messaging.FirebaseMessaging;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.britebex.app.desk.activities.SplashActivity;
import com.britebex.app.desk.activities.WebViewActivity;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.handlers.SyncApiHandler;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.preferences.SettingPreference;
import com.britebex.app.desk.preferences.SyncPreference;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.prefs.AppRememberPreference;
import com.britebex.app.desk.receivers.InternetConnectivityReceiver;
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil;
import com.britebex.app.login.LoginAppManager;
import com.britebex.app.login.activities.ForgotPasswordActivity;
import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.activities.LoginHistoryActivity;
import com.britebex.app.login.activities.SigninActivity;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.models.response.AppServiceResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.profile.ProfileActivity;
import com.britebex.app.login.repositories.LoginRepository;

public class DeskAppManager extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set in onCreate; getInstance, getAndroidId and initFcm all depend on it.
     */
    private static DeskAppManager sInstance;
    private static final String LOG_TAG = DeskAppManager.class.getCanonicalName();

    /**
     * Written on create and resume but not cleared on pause, stop or destroy, so it keeps the last
     * activity seen.
     */
    private static Activity sActivity;

    /**
     * Set by the process-level ON_START and ON_STOP events, not by per-activity callbacks.
     */
    private boolean mIsAppInForeground;

    private InternetConnectivityReceiver mInternetConnectivityReceiver;
    /**
     * Written only by the network callback, which is registered only on API levels above M; on
     * older levels no code here writes it.
     */
    public static boolean sIsConnectedToInternet;

    /**
     * Starts true. When setAllowSync(false) has been called, the next qualifying foreground skips
     * one sync and then sets it back to true.
     */
    private boolean mAllowSync = true;

    public static DeskAppManager getInstance() {
        return sInstance;
    }

    public static Activity getActivityInstance() {
        return sActivity;
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(sInstance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This must be set before initFcm, which passes sInstance to checkPlayServices. Until it
        // is set, getInstance returns null and getAndroidId throws a NullPointerException.
        sInstance = this;

        // Created before it is registered, because the registration, onActivityResumed and the
        // network callbacks all call into it.
        mInternetConnectivityReceiver = new InternetConnectivityReceiver();
        registerInternetConnectivityChange();

        registerActivityLifecycleCallbacks(this);

        // Observes the whole process, so ON_START fires when the first activity becomes visible,
        // not on every screen change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The token arrives later through the success listener. Until then AppConfig has no FCM
        // token, and it never gets one when Play services are unavailable.
        initFcm();

        initLoginData();


        AppCenter.setLogUrl(getString(R.string.app_center_log_url));
        AppCenter.start(this, "YOUR_APPCENTER_APP_SECRET",
                Analytics.class, Crashes.class);

        // Runs only when connected at startup; nothing here retries later, so the stored base URL
        // stays unchanged.
        getAppBaseUrl();
    }

    public void getAppBaseUrl(){
        if (ConnectivityManager.isConnectedToInternet()) {
            new LoginRepository().getAppServices(apiResponse -> {
                // Only a non-null response with status 200 is used; the body is cast to
                // AppServiceResponse and its API URL is stored.
                if (apiResponse != null && apiResponse.getStatusCode() == 200) {

                  AppPrefManager.getInstance().updateAppBaseUrl(((AppServiceResponse) apiResponse.getBody()).getApiUrl());
                }
            });
        }
    }

    private void initLoginData() {
        LoginAppManager.setInstance(this);

        AppConfig appConfig = AppConfig.getInstance();
        // These literals repeat BuildConfig values but are separate copies, so changing one does
        // not change the other. setAppID receives the application id, not BuildConfig.APP_ID.
        appConfig.setVersionName("1.2.1");
        appConfig.setAppName("Desk");
        appConfig.setClientId("YOUR_CLIENT_ID");
        appConfig.setClientSecret("YOUR_CLIENT_SECRET");
        appConfig.setAppIcon(R.drawable.ic_login_app);
        appConfig.setApiVersion("Desk");
        appConfig.setOfflineEnable(false);
        appConfig.setAppID("com.britebex.app.desk");
        appConfig.setSupportClientSecret("YOUR_SUPPORT_CLIENT_SECRET");
        // The login module calls this callback after a successful login; see LoginCallback below.
        appConfig.setLoginCallback(new LoginCallback());
    }

    private void initFcm() {
        if (checkPlayServices(DeskAppManager.sInstance)) {
            // Get FCM token
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(fcmToken -> {
                        AppConfig appConfig = AppConfig.getInstance();
                        appConfig.setFcmToken(fcmToken);
                    });
        }
    }

    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailabilityLight googleApiAvailability = GoogleApiAvailabilityLight.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS counts as unavailable, including cases where Play services
        // only need an update.
        return (resultCode == ConnectionResult.SUCCESS);
    }

    public boolean launchFirstTime() {
        final String key = "FIRST_TIME";
        String canonicalName = DeskAppManager.class.getCanonicalName();
        SharedPreferences sp = getSharedPreferences(canonicalName, MODE_PRIVATE);
        // Reads the FIRST_TIME key from a preferences file named after this class; it defaults to
        // true, so this returns true until setLaunchedFirstTime runs.
        return sp.getBoolean(key, true);
    }

    public void setLaunchedFirstTime() {
        final String key = "FIRST_TIME";
        String canonicalName = DeskAppManager.class.getCanonicalName();
        SharedPreferences sp = getSharedPreferences(canonicalName, MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following launchFirstTime already returns false.
        sp.edit().putBoolean(key, false).apply();
    }

    public void setAllowSync(boolean allowSync) {
        mAllowSync = allowSync;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        sActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        sActivity = activity;
        // Calls the receiver directly with an empty Intent on every resume, in the same way the
        // network callbacks do.
        mInternetConnectivityReceiver.onReceive(activity, new Intent());
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        Log.d(LOG_TAG, "In Foreground..");
        mIsAppInForeground = true;
        // Sync runs only when the last activity is none of the seven listed screens and the user
        // is logged in. For example, with DashboardActivity on top, a logged-in user and
        // mAllowSync true, startSyncing(false) runs. When sActivity is null, every instanceof
        // check is false and only the login check decides.
        if (!(sActivity instanceof WebViewActivity) && !(sActivity instanceof SplashActivity) &&
                !(sActivity instanceof LoginActivity) && !(sActivity instanceof ForgotPasswordActivity) &&
                !(sActivity instanceof SigninActivity) && !(sActivity instanceof LoginHistoryActivity) &&
                !(sActivity instanceof ProfileActivity) && AppPrefManager.getInstance().isLogin()) {
            if (mAllowSync) {
                SyncApiHandler syncApiHandler = new SyncApiHandler();
                syncApiHandler.startSyncing(false);
            }
            // Reset only inside this branch. If a skip was requested while an excluded screen is
            // on top, the flag stays false until a later foreground that passes the checks.
            mAllowSync = true;
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        Log.d(LOG_TAG, "In Background..");
        mIsAppInForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unregisterReceiver(mInternetConnectivityReceiver);
    }

    public boolean isAppInForeground() {
        return mIsAppInForeground;
    }

    private void registerInternetConnectivityChange() {
        // Up to and including API 23 the connectivity broadcast is used; above it the default
        // network callback is used.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mInternetConnectivityReceiver, intentFilter);
        } else {
            android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // If the system service is null, nothing is registered and sIsConnectedToInternet
            // keeps its default of false.
            if (connectivityManager != null)
                connectivityManager.registerDefaultNetworkCallback(new android.net.ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        Log.d(LOG_TAG, "Network available.");
                        // The flag is set before the receiver is called, so the receiver already
                        // sees the new state.
                        sIsConnectedToInternet = true;
                        mInternetConnectivityReceiver.onReceive(DeskAppManager.this, new Intent());
                    }

                    @Override
                    public void onLost(@NonNull Network network) {
                        super.onLost(network);
                        Log.d(LOG_TAG, "Network lost.");
                        sIsConnectedToInternet = false;
                        mInternetConnectivityReceiver.onReceive(DeskAppManager.this, new Intent());
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                        Log.d(LOG_TAG, "Network unavailable.");
                        sIsConnectedToInternet = false;
                        mInternetConnectivityReceiver.onReceive(DeskAppManager.this, new Intent());
                    }
                });
        }
    }

    /**
     * Inner class, so it can call startActivity and read sActivity from the enclosing application.
     */
    private class LoginCallback implements com.britebex.app.login.interfaces.LoginCallback {

        @Override
        public void  loginCompleted(boolean offlineLogin) {
            SyncPreference syncPreference = new SyncPreference();
            // Sync state, settings and every database table are cleared before updateLoginAppData,
            // so the dashboard starts from empty local data for the account that just logged in.
            syncPreference.clear();
            SettingPreference settingPreference = new SettingPreference();
            settingPreference.clear();
            DatabaseManager.getInstance().clearAllTables();

           AppPrefManager manager = AppPrefManager.getInstance();

            manager.updateLoginAppData();

            AppCenterAnalyticsUtil.addLoginEvent();
            Intent intent = new Intent(DeskAppManager.getActivityInstance(), DashboardActivity.class);
            // NEW_TASK lets the intent start from this Application's startActivity, and CLEAR_TASK
            // removes the login screens from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
           AppRememberPreference appRememberPreference= new AppRememberPreference(sActivity);
            // Stores the employee id that AppPrefManager now holds in the remember preference.
            appRememberPreference.setEmpID(manager.getEmpId());
        }
    }
}
