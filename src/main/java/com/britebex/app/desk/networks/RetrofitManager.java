/*
 * Builds Retrofit clients and response callbacks from the base URL, access id and auth token held
 * in AppPrefManager. It reads them again on every call, so changed preferences reach the next
 * client. getRetrofitInstance must run before getCallBack, because the callback reuses the API
 * type it records.
 */
package com.britebex.app.desk.networks;

import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import retrofit2.Retrofit;

public class RetrofitManager {
    private final RetrofitNetworkManager retrofitNetworkManager = new RetrofitNetworkManager();
    /**
     * Null until getRetrofitInstance is first called.
     */
    private ApiType apiType;

    public Retrofit getRetrofitInstance(ApiType type) {
        apiType = type;
        return retrofitNetworkManager.getRetrofitInstance(type, AppPrefManager.getInstance().getAppBaseUrl(), AppPrefManager.getInstance().getAccessId(), AppPrefManager.getInstance().getAuthToken());
    }

    // Uses the API type from the last getRetrofitInstance call
    public RetrofitNetworkManager.ResponseCallback getCallBack(RetrofitNetworkManager.ResponseListener responseListener) {
        return retrofitNetworkManager.new ResponseCallback<>(apiType, AppPrefManager.getInstance().getAppBaseUrl(), AppPrefManager.getInstance().getAccessId(), AppPrefManager.getInstance().getAuthToken(), responseListener);
    }
}
