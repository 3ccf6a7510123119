/*
 * Builds the web view URL and the API URL from the access id and base URL that AppPrefManager
 * holds, leaving the URL format to ApiUrlConfig.
 */
package com.britebex.app.desk.prefs;

import com.britebex.app.login.network_layer.network.ApiUrlConfig;

public class APIPreference {

    public static String getWebViewApiUrl() {
        return ApiUrlConfig.getWebViewApiUrl(AppPrefManager.getInstance().getAccessId());
    }

    public static String getAPIUrl() {
        return ApiUrlConfig.getApiUrl(AppPrefManager.getInstance().getAppBaseUrl(), AppPrefManager.getInstance().getAccessId());
    }
}
