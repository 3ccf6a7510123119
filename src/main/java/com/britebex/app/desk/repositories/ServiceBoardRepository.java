/*
 * Requests the service boards of a given type and the status list of one board, each within a
 * start and end date. Both methods insert the employee id from AppPrefManager, log the URL,
 * enqueue the call with RetrofitManager's callback around the listener and return the Call for
 * cancelling.
 */
package com.britebex.app.desk.repositories;

import android.util.Log;

import com.britebex.app.desk.homepage.v2.model.responses.ServiceBoard;
import com.britebex.app.desk.homepage.v2.model.responses.ServiceBoardStatusList;
import com.britebex.app.desk.networks.api_interfaces.ServiceBoardApiInterface;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import java.util.List;

import retrofit2.Call;

public class ServiceBoardRepository extends DeskApiRepository {

    private static final String LOG_TAG = ServiceBoardRepository.class.getName();

    public Call<List<ServiceBoard>> getServiceBoardListByType(String serviceBoardTypeId, String startDate, String endDate, RetrofitNetworkManager.ResponseListener responseListener) {
        // The date strings go to the API unchanged, so the caller must format them as the server
        // expects.
        Call<List<ServiceBoard>> request = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(ServiceBoardApiInterface.class)
                .getServiceBoardsByType(serviceBoardTypeId, AppPrefManager.getInstance().getEmpId(), startDate, endDate);
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<ServiceBoardStatusList> getServiceBoardStatusList(String sbId, String type, String locationIdCsvString, boolean showUnReadCount, String startDate, String endDate, RetrofitNetworkManager.ResponseListener responseListener) {

        Call<ServiceBoardStatusList> request = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(ServiceBoardApiInterface.class)
                .getServiceBoardStatusList(sbId, type, AppPrefManager.getInstance().getEmpId(), locationIdCsvString, showUnReadCount, startDate, endDate);
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }
}
