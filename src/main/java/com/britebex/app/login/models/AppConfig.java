package com.britebex.app.login.models;

import androidx.annotation.DrawableRes;

import com.britebex.app.login.interfaces.LoginCallback;

/**
 * The host app's settings for the login module: identity sent with sign-in requests, the icon and
 * name the login screen shows, the FCM token and the callback run after a sign-in.
 */
public class AppConfig {

    private static AppConfig sInstance;

    private String mVersionName;
    private String mAppName;
    private String mClientId;
    private String mClientSecret;
    private int mAppIcon;
    private String mApiVersion;
    private boolean mOfflineEnable;
    private String mAppID;
    private String mSupportClientSecret;
    private LoginCallback mLoginCallback;
    private String mFcmToken;

    public static AppConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public String getClientSecret() {
        return mClientSecret;
    }

    public void setClientSecret(String clientSecret) {
        mClientSecret = clientSecret;
    }

    public int getAppIcon() {
        return mAppIcon;
    }

    public void setAppIcon(@DrawableRes int appIcon) {
        mAppIcon = appIcon;
    }

    public String getApiVersion() {
        return mApiVersion;
    }

    public void setApiVersion(String apiVersion) {
        mApiVersion = apiVersion;
    }

    /**
     * Kept as set; the login screens have no offline sign-in, so nothing reads it.
     */
    public void setOfflineEnable(boolean offlineEnable) {
        mOfflineEnable = offlineEnable;
    }

    public String getAppID() {
        return mAppID;
    }

    public void setAppID(String appID) {
        mAppID = appID;
    }

    /**
     * The secret sent with account-support requests (forgot password).
     */
    public String getSupportClientSecret() {
        return mSupportClientSecret;
    }

    public void setSupportClientSecret(String supportClientSecret) {
        mSupportClientSecret = supportClientSecret;
    }

    public LoginCallback getLoginCallback() {
        return mLoginCallback;
    }

    public void setLoginCallback(LoginCallback loginCallback) {
        mLoginCallback = loginCallback;
    }

    public String getFcmToken() {
        return mFcmToken;
    }

    public void setFcmToken(String fcmToken) {
        mFcmToken = fcmToken;
    }
}
