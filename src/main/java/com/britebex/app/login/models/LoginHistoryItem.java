package com.britebex.app.login.models;

/**
 * One account that signed in on this device, with the time of its latest sign-in (epoch ms).
 */
public class LoginHistoryItem {

    private final String accessId;
    private final String userId;
    private final long loginTime;

    public LoginHistoryItem(String accessId, String userId, long loginTime) {
        this.accessId = accessId;
        this.userId = userId;
        this.loginTime = loginTime;
    }

    public String getAccessId() {
        return accessId;
    }

    public String getUserId() {
        return userId;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
