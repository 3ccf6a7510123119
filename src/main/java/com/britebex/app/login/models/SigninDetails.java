package com.britebex.app.login.models;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britebex.app.login.models.request.DeviceRequest;
import com.britebex.app.login.models.request.LoginRequest;
import com.britebex.app.login.models.response.LoginResponse;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.LoginHistoryPreference;
import com.britebex.app.login.preferences.LoginPreference;
import com.britebex.app.login.repositories.LoginRepository;
import com.britebex.app.login.utils.DeviceUtil;

/**
 * Credentials for a sign-in and the requests made with them. A successful doLogin stores the new
 * session; for a new login (from the sign-in screen) it also stores the employee and the login
 * history and hands over to the host through AppConfig's LoginCallback. A renewal (newLogin
 * false) only refreshes the session.
 */
public class SigninDetails {

    private static final String LOG_TAG = SigninDetails.class.getName();

    private final boolean mIsNewLogin;
    private String mUserId;
    private String mPassword;
    private String mAccessId;

    private final MutableLiveData<ApiResponse> mLoginResponse = new MutableLiveData<>();

    public SigninDetails(boolean newLogin) {
        mIsNewLogin = newLogin;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setAccessId(String accessId) {
        mAccessId = accessId;
    }

    /**
     * Receives the sign-in's ApiResponse (status 200 on success), never null.
     */
    public LiveData<ApiResponse> getLoginResponse() {
        return mLoginResponse;
    }

    public void doLogin() {
        AppConfig appConfig = AppConfig.getInstance();
        LoginRequest loginRequest = new LoginRequest(mAccessId, mUserId, mPassword, appConfig.getClientId(),
                appConfig.getClientSecret(), appConfig.getAppID(), appConfig.getVersionName(),
                DeviceUtil.getDeviceId(), appConfig.getFcmToken());

        new LoginRepository().login(mAccessId, loginRequest, apiResponse -> {
            boolean loggedIn = apiResponse.getStatusCode() == 200 && apiResponse.getBody() instanceof LoginResponse;
            if (loggedIn) {
                saveLogin(apiResponse.getBody());
            }
            mLoginResponse.setValue(apiResponse);
            if (loggedIn && mIsNewLogin) {
                AppConfig.getInstance().getLoginCallback().loginCompleted(false);
            }
        });
    }

    /**
     * Sends the current FCM token for this device to the server under the stored session.
     */
    public void callRegisterDevice() {
        AppConfig appConfig = AppConfig.getInstance();
        new LoginRepository().registerDevice(new DeviceRequest(DeviceUtil.getDeviceId(), appConfig.getFcmToken(), appConfig.getAppID()),
                apiResponse -> Log.d(LOG_TAG, "Register device: " + apiResponse.getStatusCode()));
    }

    private void saveLogin(LoginResponse loginResponse) {
        LoginPreference loginPreference = new LoginPreference();
        loginPreference.setAuthToken(loginResponse.getAuthToken());
        loginPreference.setSessionTimeOutTime(loginResponse.getSessionTimeOutTime());
        loginPreference.setUserId(mUserId);
        loginPreference.setPassword(mPassword);
        loginPreference.setAccessId(mAccessId);
        loginPreference.setLogin(true);

        if (mIsNewLogin) {
            LoginResponse.Employee employee = loginResponse.getEmployee();
            new LoggedInEmployeeInfo().setEmployee(employee.getEmpId(), employee.getFirstName(),
                    employee.getLastName(), employee.getHomeLocationId());
            new LoginHistoryPreference().addLogin(mAccessId, mUserId, System.currentTimeMillis());
        }
    }
}
