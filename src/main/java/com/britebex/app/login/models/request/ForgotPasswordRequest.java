/*
 * Holds the access id, user id, client id and client secret for a forgot-password request. The
 * values are set only in the constructor and there are no getters.
 */
package com.britebex.app.login.models.request;

/**
 * Body of POST api/account/forgotPassword.
 */
public class ForgotPasswordRequest {

    private final String accessId;
    private final String userId;
    private final String clientId;
    private final String clientSecret;

    public ForgotPasswordRequest(String accessId, String userId, String clientId, String clientSecret) {
        this.accessId = accessId;
        this.userId = userId;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
