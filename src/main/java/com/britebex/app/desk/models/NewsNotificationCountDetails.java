/*
 * Requests the news notification counts and exposes the reply and an offline flag as LiveData. A
 * caller-supplied loader flag is cleared when the reply arrives. The offline flag starts false and
 * becomes true only when a request is skipped for lack of a connection.
 */
package com.britebex.app.desk.models;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.io.Serializable;

public class NewsNotificationCountDetails implements Serializable {

    private static final String LOG_TAG = NewsNotificationCountDetails.class.getName();

    private MutableLiveData<ApiResponse> mResponse;
    private MutableLiveData<Boolean> internetNotAvailable;

    public NewsNotificationCountDetails(){
        mResponse = new MutableLiveData<>();
        internetNotAvailable = new MutableLiveData<>(false);
    }

    public MutableLiveData<Boolean> getInternetAvailability() { return internetNotAvailable; }

    public MutableLiveData<ApiResponse> getNewsNotificationResponse () { return mResponse; }

    /**
     * showLoader is set false only inside the reply callback. When offline it is left as it was,
     * and only internetNotAvailable changes.
     */
    public void newsNotificationCount(MutableLiveData<Boolean> showLoader){
        if(ConnectivityManager.isConnectedToInternet()){
            new DeskApiRepository().getNewsNotificationCount(apiResponse -> {
                showLoader.setValue(false);
                mResponse.setValue(apiResponse);
            });
            // This runs right after the request is started, so it logs the LiveData object itself
            // and not the reply.
            Log.d("Response","notificationCountResponse"+mResponse);
        } else internetNotAvailable.setValue(true);
    }
}
