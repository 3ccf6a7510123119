package com.britebex.app.login.network_layer.api;

import com.britebex.app.login.models.request.DeviceRequest;
import com.britebex.app.login.models.request.ForgotPasswordRequest;
import com.britebex.app.login.models.request.LoginRequest;
import com.britebex.app.login.models.response.AppServiceResponse;
import com.britebex.app.login.models.response.LoginResponse;
import com.britebex.app.login.models.response.ProfileImageResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface LoginApiInterface {

    @GET("api/organization/appservices")
    Call<AppServiceResponse> getAppServices();

    @POST("api/account/login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    @POST("api/account/logout")
    Call<ResponseBody> logout(@Body DeviceRequest deviceRequest);

    @POST("api/account/registerDevice")
    Call<ResponseBody> registerDevice(@Body DeviceRequest deviceRequest);

    @POST("api/account/forgotPassword")
    Call<ResponseBody> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @GET("api/employee/profileImage")
    Call<ProfileImageResponse> getProfileImage(@Query("empId") String empId);

    @Multipart
    @POST("api/employee/profileImage")
    Call<ProfileImageResponse> uploadProfileImage(@Query("empId") String empId, @Part MultipartBody.Part image);
}
