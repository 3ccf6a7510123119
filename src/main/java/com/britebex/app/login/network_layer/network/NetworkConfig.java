package com.britebex.app.login.network_layer.network;

import android.text.TextUtils;

import com.britebex.app.login.models.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Header names the server reads: the session token, the organisation's access id and the app's
 * API version. Empty values are left out.
 */
public class NetworkConfig {

    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_ACCESS_ID = "AccessId";
    public static final String HEADER_API_VERSION = "ApiVersion";

    /**
     * Headers for every API request.
     */
    public static Map<String, String> getHeaders(String accessId, String authToken) {
        Map<String, String> headers = getWebViewHeader(authToken);
        if (!TextUtils.isEmpty(accessId)) {
            headers.put(HEADER_ACCESS_ID, accessId);
        }
        String apiVersion = AppConfig.getInstance().getApiVersion();
        if (!TextUtils.isEmpty(apiVersion)) {
            headers.put(HEADER_API_VERSION, apiVersion);
        }
        return headers;
    }

    /**
     * Headers for pages loaded in a WebView: only the session token.
     */
    public static Map<String, String> getWebViewHeader(String authToken) {
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(authToken)) {
            headers.put(HEADER_AUTHORIZATION, "Bearer " + authToken);
        }
        return headers;
    }
}
