package com.britebex.app.login.interfaces;

/**
 * Implemented by the host app: called once a sign-in from the login screens has succeeded and the
 * session and employee are stored.
 */
public interface LoginCallback {
    void loginCompleted(boolean offlineLogin);
}
