package com.britebex.app.login.models.request;

/**
 * Body of POST api/account/registerDevice (with the FCM token) and POST api/account/logout
 * (without one).
 */
public class DeviceRequest {

    private final String deviceId;
    private final String fcmToken;
    private final String appId;

    public DeviceRequest(String deviceId, String fcmToken, String appId) {
        this.deviceId = deviceId;
        this.fcmToken = fcmToken;
        this.appId = appId;
    }
}
