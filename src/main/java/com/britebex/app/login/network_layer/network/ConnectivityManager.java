package com.britebex.app.login.network_layer.network;

import android.content.Context;
import android.net.NetworkInfo;

import com.britebex.app.login.LoginAppManager;

public class ConnectivityManager {

    /**
     * True when the device has an active, connected network.
     */
    public static boolean isConnectedToInternet() {
        android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager)
                LoginAppManager.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
