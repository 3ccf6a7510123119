package com.britebex.app.login.network_layer.network;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.britebex.app.login.LoginAppManager;
import com.britebex.app.login.network_layer.model.ApiResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit instances (Gson bodies, the headers of NetworkConfig, callbacks on the main
 * thread) and turns responses into ApiResponse objects for a ResponseListener.
 */
public class RetrofitNetworkManager {

    private static final String LOG_TAG = RetrofitNetworkManager.class.getName();

    private static final OkHttpClient sHttpClient = new OkHttpClient();

    /**
     * LOGIN requests go to the server setting; OTHER requests to baseUrl, or to the setting while
     * baseUrl is null.
     */
    public Retrofit getRetrofitInstance(ApiType type, String baseUrl, String accessId, String authToken) {
        final Map<String, String> headers = NetworkConfig.getHeaders(accessId, authToken);
        OkHttpClient client = sHttpClient.newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                })
                .build();

        return new Retrofit.Builder()
                .baseUrl(type == ApiType.OTHER ? ApiUrlConfig.getApiUrl(baseUrl, accessId) : ApiUrlConfig.getLoginApiUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(LoginAppManager.getInstance()))
                .build();
    }

    public interface ResponseListener {
        void onResponse(ApiResponse apiResponse);
    }

    /**
     * Hands every outcome to the listener as an ApiResponse, never null: the body for a 2xx
     * status, the server's "message" for an error status, status 0 for a failed request.
     */
    public class ResponseCallback<T> implements Callback<T> {

        private final ApiType mApiType;
        private final String mBaseUrl;
        private final String mAccessId;
        private final ResponseListener mResponseListener;

        public ResponseCallback(ApiType apiType, String baseUrl, String accessId, String authToken, ResponseListener responseListener) {
            mApiType = apiType;
            mBaseUrl = baseUrl;
            mAccessId = accessId;
            mResponseListener = responseListener;
        }

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            if (response.isSuccessful()) {
                mResponseListener.onResponse(new ApiResponse(response.code(), response.body(), response.message()));
            } else {
                String message = getErrorMessage(response);
                Log.w(LOG_TAG, describe(call) + " -> " + response.code() + " " + message);
                mResponseListener.onResponse(new ApiResponse(response.code(), null, message));
            }
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            Log.w(LOG_TAG, describe(call) + " failed", t);
            mResponseListener.onResponse(new ApiResponse(0, null, t.getMessage()));
        }

        private String describe(Call<T> call) {
            return mApiType + " " + call.request().method() + " " + call.request().url()
                    + " (base " + mBaseUrl + ", access id " + mAccessId + ")";
        }

        /**
         * The "message" field of a JSON error body, else the HTTP reason phrase.
         */
        private String getErrorMessage(Response<T> response) {
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    JsonElement json = JsonParser.parseString(errorBody.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        if (object.has("message") && !object.get("message").isJsonNull()) {
                            return object.get("message").getAsString();
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                Log.w(LOG_TAG, "Unreadable error body", e);
            }
            return TextUtils.isEmpty(response.message()) ? null : response.message();
        }
    }
}
