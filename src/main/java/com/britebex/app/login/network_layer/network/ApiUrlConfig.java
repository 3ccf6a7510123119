package com.britebex.app.login.network_layer.network;

import android.text.TextUtils;

import com.britebex.app.login.LoginAppManager;
import com.britebex.app.login.R;

/**
 * Base URLs, all derived from the server_url setting (res/values/login.xml). Each ends with "/".
 */
public class ApiUrlConfig {

    /**
     * The sign-in server, used by ApiType.LOGIN requests.
     */
    public static String getLoginApiUrl() {
        return withSlash(LoginAppManager.getInstance().getString(R.string.server_url));
    }

    /**
     * The organisation's web pages: "web/&lt;accessId&gt;/" on the server.
     */
    public static String getWebViewApiUrl(String accessId) {
        return getLoginApiUrl() + "web/" + accessId + "/";
    }

    /**
     * The organisation's API: the app-service URL once known, else the server. The access id
     * itself travels in the AccessId header.
     */
    public static String getApiUrl(String appBaseUrl, String accessId) {
        return TextUtils.isEmpty(appBaseUrl) ? getLoginApiUrl() : withSlash(appBaseUrl);
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
