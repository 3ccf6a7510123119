/*
 * Holds the nine values of a sign-in: the credentials, the app's client identity and version, and
 * this device's id and push token. Every parameter is a String, so swapping two still compiles but
 * sends the wrong values.
 */
package com.britebex.app.login.models.request;

/**
 * Body of POST api/account/login.
 */
public class LoginRequest {

    private final String accessId;
    private final String userId;
    private final String password;
    private final String clientId;
    private final String clientSecret;
    private final String appId;
    private final String appVersion;
    private final String deviceId;
    private final String fcmToken;

    public LoginRequest(String accessId, String userId, String password, String clientId, String clientSecret,
                        String appId, String appVersion, String deviceId, String fcmToken) {
        this.accessId = accessId;
        this.userId = userId;
        this.password = password;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.fcmToken = fcmToken;
    }
}
