/*
 * Fetches the service board list through ServiceBoardRepository and reports results through three
 * LiveData objects: the response, the loader state and internet availability. Callers observe
 * those objects rather than reading return values.
 */
package com.britebex.app.desk.homepage.v2.repos;

import androidx.lifecycle.MutableLiveData;

import com.britebex.app.desk.repositories.ServiceBoardRepository;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

public class ServiceBoardListRepo {

    MutableLiveData<ApiResponse> apiResponse = new MutableLiveData<>();
    private final MutableLiveData<Boolean> internetAvailability = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public void getServiceBoardList( boolean showLoader,String serviceBoardType,String strStartDate ,String strEndDate) {

        // When there is no connection, no request is sent, the loader is left untouched, and
        // internetAvailability receives false. In this class it is only ever set to false.
        if (ConnectivityManager.isConnectedToInternet()) {
            // The loader is shown only when the caller asks for it, and the response callback
            // hides it under the same flag. This keeps the true and false values paired.
            if (showLoader) {
                this.showLoader.setValue(true);
            }
            new ServiceBoardRepository().getServiceBoardListByType(serviceBoardType,strStartDate,  strEndDate, new RetrofitNetworkManager.ResponseListener() {
                @Override
                public void onResponse(ApiResponse apiResponseObj) {

                    if (showLoader) {
                        ServiceBoardListRepo.this.showLoader.setValue(false);
                    }

                    // Each response replaces the previous value. LiveData.setValue must run on the
                    // main thread, and that applies to this callback as well.
                    apiResponse.setValue(apiResponseObj);

                }
            });

        } else {
            internetAvailability.setValue(false);
        }
    }

    public MutableLiveData<ApiResponse> getServiceBoardListResponse() {
        return apiResponse;
    }

    public MutableLiveData<Boolean> getInternetAvailability() {
        return internetAvailability;
    }

    public MutableLiveData<Boolean> getShowLoader() {
        return showLoader;
    }

}
