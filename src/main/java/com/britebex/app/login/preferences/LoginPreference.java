package com.britebex.app.login.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.britebex.app.login.LoginAppManager;

/**
 * The session: login flag, token and its time-out, the credentials used for silent renewal, and
 * the organisation's API URL. Strings are null until stored.
 */
public class LoginPreference {

    private static final String PREF_NAME = "login_preference";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_ACCESS_ID = "access_id";
    private static final String KEY_SESSION_TIME_OUT_TIME = "session_time_out_time";
    private static final String KEY_APP_SERVICE_URL = "app_service_url";

    private final SharedPreferences mPref;

    public LoginPreference() {
        mPref = LoginAppManager.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return mPref.getBoolean(KEY_IS_LOGIN, false);
    }

    public void setLogin(boolean isLogin) {
        mPref.edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    public String getAuthToken() {
        return mPref.getString(KEY_AUTH_TOKEN, null);
    }

    public void setAuthToken(String authToken) {
        mPref.edit().putString(KEY_AUTH_TOKEN, authToken).apply();
    }

    public String getUserId() {
        return mPref.getString(KEY_USER_ID, null);
    }

    public void setUserId(String userId) {
        mPref.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getPassword() {
        return mPref.getString(KEY_PASSWORD, null);
    }

    public void setPassword(String password) {
        mPref.edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getAccessId() {
        return mPref.getString(KEY_ACCESS_ID, null);
    }

    public void setAccessId(String accessId) {
        mPref.edit().putString(KEY_ACCESS_ID, accessId).apply();
    }

    /**
     * Epoch milliseconds; 0 when no session was stored.
     */
    public long getSessionTimeOutTime() {
        return mPref.getLong(KEY_SESSION_TIME_OUT_TIME, 0L);
    }

    public void setSessionTimeOutTime(long sessionTimeOutTime) {
        mPref.edit().putLong(KEY_SESSION_TIME_OUT_TIME, sessionTimeOutTime).apply();
    }

    public String getAppServiceUrl() {
        return mPref.getString(KEY_APP_SERVICE_URL, null);
    }

    public void setAppServiceUrl(String appServiceUrl) {
        mPref.edit().putString(KEY_APP_SERVICE_URL, appServiceUrl).apply();
    }

    public void clear() {
        mPref.edit().clear().apply();
    }
}
