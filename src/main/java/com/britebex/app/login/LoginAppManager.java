package com.britebex.app.login;

import android.app.Application;

/**
 * Holds the host application, which the login module uses as its Context (preferences,
 * connectivity, resources). The host sets it first thing in its Application.onCreate.
 */
public class LoginAppManager {

    private static Application sInstance;

    public static void setInstance(Application application) {
        sInstance = application;
    }

    public static Application getInstance() {
        return sInstance;
    }
}
