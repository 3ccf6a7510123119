/*
 * Requests that one critical news item, by its id, be marked as read, and exposes the result and
 * an offline flag as LiveData. The offline flag starts false, and the response LiveData stays
 * empty until a reply arrives.
 */
package com.britebex.app.desk.models;

import androidx.lifecycle.MutableLiveData;

import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.io.Serializable;

public class CriticalNewsDetails implements Serializable {

    private static final String LOG_TAG = CriticalNewsDetails.class.getName();
    private int mCriticalNewsId;
    private MutableLiveData<ApiResponse> mResponse;
    private MutableLiveData<Boolean> internetNotAvailable;

    public CriticalNewsDetails(int criticalNewsId) {
        this.mCriticalNewsId = criticalNewsId;
        mResponse = new MutableLiveData<>();
        internetNotAvailable = new MutableLiveData<>(false);
    }

    public MutableLiveData<Boolean> getInternetAvailability() { return internetNotAvailable; }

    public MutableLiveData<ApiResponse> getReadNewsResponse () { return mResponse; }

    public MutableLiveData<ApiResponse> readCriticalNews(){
        // When offline, no request is made and internetNotAvailable becomes true.
        if(ConnectivityManager.isConnectedToInternet()){
            new DeskApiRepository().readCriticalNews(mCriticalNewsId, apiResponse -> {
                mResponse.setValue(apiResponse);
            });
        } else internetNotAvailable.setValue(true);
        // Returns the same object as getReadNewsResponse, so observers of either receive the reply
        // when the callback sets it.
        return mResponse;
    }
}
