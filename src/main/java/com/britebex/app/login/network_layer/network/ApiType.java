package com.britebex.app.login.network_layer.network;

/**
 * LOGIN requests go to the sign-in server (the server_url setting); OTHER requests go to the
 * organisation's API (the app-service URL), falling back to the same setting.
 */
public enum ApiType {
    LOGIN,
    OTHER
}
