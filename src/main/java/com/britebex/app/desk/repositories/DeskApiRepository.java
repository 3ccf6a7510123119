/*
 * Base repository for desk API calls. It owns the RetrofitManager that subclasses reuse and sends
 * the app-services, sync, permissions, news-count, critical-news and media-upload requests itself.
 * Each method creates DeskApiInterface from the ApiType.OTHER Retrofit instance and builds the
 * call. It then logs the URL, enqueues the call with RetrofitManager's callback around the
 * listener and returns the Call for cancelling. The employee-scoped calls read the id through
 * AppPrefManager, and sync reads its starting record number from SyncPreference.
 */
package com.britebex.app.desk.repositories;

import android.util.Log;

import com.britebex.app.desk.database.entities.AppPermissionEntity;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.media_attachment.MediaAttachmentUtil;
import com.britebex.app.desk.models.responses.NewsNotificationCountResponse;
import com.britebex.app.desk.models.responses.SyncApiResponse;
import com.britebex.app.desk.networks.RetrofitManager;
import com.britebex.app.desk.networks.api_interfaces.DeskApiInterface;
import com.britebex.app.desk.preferences.SyncPreference;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.login.models.response.AppServiceResponse;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeskApiRepository {

    private static final String LOG_TAG = DeskApiRepository.class.getName();
    /**
     * Public so that subclasses such as AddTicketRepository and ServiceBoardRepository can build
     * their own service interfaces from it; each repository instance gets its own manager.
     */
    public RetrofitManager mRetrofitManager;

    public DeskApiRepository() {
        mRetrofitManager = new RetrofitManager();
    }

    /**
     * Listener for uploadMedia that receives the upload's response in OnUploadSuccess.
     */
    public interface UploadMediaListener extends RetrofitNetworkManager.ResponseListener {
        void OnUploadSuccess(ApiResponse response);

        /**
         * The default onResponse forwards each response to OnUploadSuccess, so an implementor
         * handles responses there instead of overriding onResponse.
         */
        @Override
        default void onResponse(ApiResponse apiResponse) {
            OnUploadSuccess(apiResponse);
        }
    }

    public Call<AppServiceResponse> getAppServices(RetrofitNetworkManager.ResponseListener responseListener) {
        DeskApiInterface deskApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(DeskApiInterface.class);
        Call<AppServiceResponse> request = deskApiInterface.getAppServices();
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<SyncApiResponse> sync(boolean resetLastNumber, RetrofitNetworkManager.ResponseListener responseListener) {
        DeskApiInterface deskApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(DeskApiInterface.class);
        // Sends "0" when resetLastNumber is true; otherwise it sends the last record number saved
        // in SyncPreference, for example "250", as given.
        Call<SyncApiResponse> request = deskApiInterface.sync(resetLastNumber ? "0" : new SyncPreference().getLastSyncRecNumber());
        Log.d("LOG_TAG", "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<AppPermissionEntity> getAppPermissions(RetrofitNetworkManager.ResponseListener responseListener) {
        DeskApiInterface deskApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(DeskApiInterface.class);
        Call<AppPermissionEntity> request = deskApiInterface.getAppPermissions();
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<NewsNotificationCountResponse> getNewsNotificationCount(RetrofitNetworkManager.ResponseListener responseListener) {
        DeskApiInterface apiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(DeskApiInterface.class);
        // The employee id comes from AppPrefManager, so a stored AppAccessUserPreference id is
        // used first, and the login-side id is used only when none is stored; the second argument
        // is always the fixed string "31".
        Call<NewsNotificationCountResponse> request = apiInterface.getNewsNotificationCount(AppPrefManager.getInstance().getEmpId(), "31");
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<ResponseBody> readCriticalNews(int criticalNewsId, RetrofitNetworkManager.ResponseListener responseListener) {
        DeskApiInterface apiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(DeskApiInterface.class);
        // Sends criticalNewsId with the employee id from AppPrefManager, resolved the same way as
        // in getNewsNotificationCount.
        Call<ResponseBody> request = apiInterface.readCriticalNews(AppPrefManager.getInstance().getEmpId(), criticalNewsId);
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<MediaAttachment[]> uploadMedia(List<MediaAttachment> mediaAttachments, String queryString, RetrofitNetworkManager.ResponseListener responseListener) {
        DeskApiInterface deskApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(DeskApiInterface.class);
        // MediaAttachmentUtil turns the attachments into multipart body parts, and queryString
        // goes to uploadMedia with them as given.
        Call<MediaAttachment[]> request = deskApiInterface.uploadMedia(MediaAttachmentUtil.convertToMultiBodyPart(mediaAttachments), queryString);
        // Reads the first attachment's media URL for the log, so mediaAttachments must hold at
        // least one item; an empty list throws IndexOutOfBoundsException here, before anything is
        // enqueued.
        Log.d("LOG_TAG", "Request: " + request.request().url().toString() + "\nUri: " + mediaAttachments.get(0).getMediaUrl());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }
}
