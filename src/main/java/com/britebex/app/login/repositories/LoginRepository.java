package com.britebex.app.login.repositories;

import com.britebex.app.login.models.request.DeviceRequest;
import com.britebex.app.login.models.request.ForgotPasswordRequest;
import com.britebex.app.login.models.request.LoginRequest;
import com.britebex.app.login.models.response.AppServiceResponse;
import com.britebex.app.login.models.response.LoginResponse;
import com.britebex.app.login.models.response.ProfileImageResponse;
import com.britebex.app.login.network_layer.api.LoginApiInterface;
import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;
import com.britebex.app.login.preferences.LoginPreference;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The sign-in server's requests (ApiType.LOGIN). The stored session's access id and token, read
 * when the repository is created, go in the headers; sign-in and forgot password send the access
 * id typed in and no token.
 */
public class LoginRepository {

    private final RetrofitNetworkManager mNetworkManager = new RetrofitNetworkManager();
    private final String mAccessId;
    private final String mAuthToken;

    public LoginRepository() {
        LoginPreference loginPreference = new LoginPreference();
        mAccessId = loginPreference.getAccessId();
        mAuthToken = loginPreference.getAuthToken();
    }

    public Call<AppServiceResponse> getAppServices(RetrofitNetworkManager.ResponseListener responseListener) {
        return enqueue(getApi(mAccessId, mAuthToken).getAppServices(), mAccessId, mAuthToken, responseListener);
    }

    public Call<LoginResponse> login(String accessId, LoginRequest loginRequest, RetrofitNetworkManager.ResponseListener responseListener) {
        return enqueue(getApi(accessId, null).login(loginRequest), accessId, null, responseListener);
    }

    public Call<ResponseBody> logout(DeviceRequest deviceRequest, RetrofitNetworkManager.ResponseListener responseListener) {
        return enqueue(getApi(mAccessId, mAuthToken).logout(deviceRequest), mAccessId, mAuthToken, responseListener);
    }

    public Call<ResponseBody> registerDevice(DeviceRequest deviceRequest, RetrofitNetworkManager.ResponseListener responseListener) {
        return enqueue(getApi(mAccessId, mAuthToken).registerDevice(deviceRequest), mAccessId, mAuthToken, responseListener);
    }

    public Call<ResponseBody> forgotPassword(String accessId, ForgotPasswordRequest request, RetrofitNetworkManager.ResponseListener responseListener) {
        return enqueue(getApi(accessId, null).forgotPassword(request), accessId, null, responseListener);
    }

    public Call<ProfileImageResponse> getProfileImage(String empId, RetrofitNetworkManager.ResponseListener responseListener) {
        return enqueue(getApi(mAccessId, mAuthToken).getProfileImage(empId), mAccessId, mAuthToken, responseListener);
    }

    public Call<ProfileImageResponse> uploadProfileImage(String empId, MultipartBody.Part image, RetrofitNetworkManager.ResponseListener responseListener) {
        return enqueue(getApi(mAccessId, mAuthToken).uploadProfileImage(empId, image), mAccessId, mAuthToken, responseListener);
    }

    private LoginApiInterface getApi(String accessId, String authToken) {
        return mNetworkManager.getRetrofitInstance(ApiType.LOGIN, null, accessId, authToken).create(LoginApiInterface.class);
    }

    private <T> Call<T> enqueue(Call<T> request, String accessId, String authToken, RetrofitNetworkManager.ResponseListener responseListener) {
        request.enqueue(mNetworkManager.new ResponseCallback<T>(ApiType.LOGIN, null, accessId, authToken, responseListener));
        return request;
    }
}
