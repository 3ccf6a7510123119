/*
 * Starts the filter lookups. Each method builds the FilterApiInterface service from the
 * RetrofitManager's instance for ApiType.OTHER, takes the matching endpoint Call, and enqueues it
 * asynchronously with a callback that wraps the caller's ResponseListener. It then returns that
 * same Call. Results reach the caller only through the listener; the returned Call lets the caller
 * cancel. A new service object is created on every request, while the RetrofitManager is created
 * once per repository.
 */
package com.britebex.app.desk.filters.repositories;

import android.util.Log;

import com.britebex.app.desk.addtickets.model.response.Category;
import com.britebex.app.desk.filters.interfaces.FilterApiInterface;
import com.britebex.app.desk.filters.models.CustomerLocation;
import com.britebex.app.desk.filters.models.FilterEmployeeTitle;
import com.britebex.app.desk.models.Location;
import com.britebex.app.desk.models.responses.PriorityResponse;
import com.britebex.app.desk.networks.RetrofitManager;
import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class FilterRepository {

    private static final String LOG_TAG = DeskApiRepository.class.getCanonicalName();

    /**
     * Public and reassignable, so a caller can swap in another manager before making requests.
     */
    public RetrofitManager mRetrofitManager = new RetrofitManager();

    public Call<List<Category>> getCategoryList(String serviceBoardId, String serviceBoardTypeId, RetrofitNetworkManager.ResponseListener responseListener) {
        Call<List<Category>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(FilterApiInterface.class).getCategories(serviceBoardId, serviceBoardTypeId);
        // call.request() only builds the request without sending it, so logging the URL here does
        // not start the call early.
        Log.d(LOG_TAG, "Request: " + call.request().url().toString());
        // enqueue returns at once, and the listener runs later when a response or failure arrives.
        // A Retrofit Call can be enqueued only once, so to retry, clone the returned Call instead
        // of enqueueing it again.
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<List<FilterEmployeeTitle>> getEmpTitleList(RetrofitNetworkManager.ResponseListener responseListener) {
        Call<List<FilterEmployeeTitle>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(FilterApiInterface.class).getEmpTitles();
        Log.d(LOG_TAG, "Request: " + call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    /**
     * defaultSelection is passed through unchanged and sent as the text true or false.
     */
    public Call<List<PriorityResponse>> getPriorities(String serviceBoardId, String serviceBoardTypeId, boolean defaultSelection, RetrofitNetworkManager.ResponseListener responseListener) {
        Call<List<PriorityResponse>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(FilterApiInterface.class).getPriorities(serviceBoardId, serviceBoardTypeId, defaultSelection);
        Log.d(LOG_TAG, "Request: " + call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    /**
     * The map is sent with encoded = true, so its values must already be URL-encoded. Unlike the
     * methods above, this one logs no request URL.
     */
    public Call<List<Location>> getLocation(Map<String, String> properties, RetrofitNetworkManager.ResponseListener responseListener) {
        Call<List<Location>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(FilterApiInterface.class).getLocation(properties);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    /**
     * Only the service board id is sent; Retrofit drops a null id from the query string.
     */
    public Call<List<CustomerLocation>> getCustomersWithLocation(String serviceBoardId, RetrofitNetworkManager.ResponseListener responseListener) {
        Call<List<CustomerLocation>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(FilterApiInterface.class).getCustomersWithLocation(serviceBoardId);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }
}
