/*
 * Fetches the lists that fill an add-ticket form (employees, categories, subcategories, locations
 * and customers) and submits the finished ticket. Every method follows the same path. It creates
 * AddTicketApiInterface from the ApiType.OTHER Retrofit instance and builds the call. It logs the
 * URL, except in addTicket, then enqueues the call with RetrofitManager's callback around the
 * listener and returns the Call so it can be cancelled. enqueue is asynchronous, so results reach
 * the caller only through the listener.
 */
package com.britebex.app.desk.repositories;

import android.util.Log;

import com.britebex.app.desk.addtickets.model.request.SubmitTicketRequest;
import com.britebex.app.desk.addtickets.model.response.Category;
import com.britebex.app.desk.addtickets.model.response.Customer;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.addtickets.model.response.SubCategory;
import com.britebex.app.desk.addtickets.model.response.SubmitTicket;
import com.britebex.app.desk.homepage.v2.model.responses.Location;
import com.britebex.app.desk.networks.api_interfaces.AddTicketApiInterface;
import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;

import java.util.List;

import retrofit2.Call;

public class AddTicketRepository extends DeskApiRepository {

    private static final String LOG_TAG = AddTicketRepository.class.getName();

    /**
     * The five filter ids are boxed Integers passed to getEmployees as given, so a caller can pass
     * null for any of them.
     */
    public Call<List<Employee>> getEmployeeList(Integer sbId, Integer sbTypeId, Integer locationId, Integer categoryId, Integer subCategoryId, RetrofitNetworkManager.ResponseListener responseListener) {
        AddTicketApiInterface ticketApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(AddTicketApiInterface.class);
        Call<List<Employee>> request = ticketApiInterface.getEmployees(sbId, sbTypeId, locationId, categoryId, subCategoryId);
        // request() only builds the HTTP request without sending it, so logging its full URL
        // before enqueue does not use up the call.
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<List<Category>> getCategoryList(Integer sbId, Integer sbTypeId, Integer locationId, boolean showInactive, RetrofitNetworkManager.ResponseListener responseListener) {
        AddTicketApiInterface ticketApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(AddTicketApiInterface.class);
        Call<List<Category>> request = ticketApiInterface.getCategories(sbId, sbTypeId, locationId, showInactive);
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<List<Location>> getLocationList(Integer sbId, Integer sbTypeId, String cutomerAccessId, RetrofitNetworkManager.ResponseListener responseListener) {
        AddTicketApiInterface ticketApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(AddTicketApiInterface.class);
        // The employee id comes from a fresh LoggedInEmployeeInfo, not from
        // AppPrefManager.getEmpId, so an id stored through updateLoginAppData does not change this
        // request.
        Call<List<Location>> request = ticketApiInterface.getLocations(sbId, sbTypeId, cutomerAccessId, new LoggedInEmployeeInfo().getEmpId());
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<List<Customer>> getCustomerList(Integer serviceBoardId, RetrofitNetworkManager.ResponseListener responseListener) {
        AddTicketApiInterface ticketApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(AddTicketApiInterface.class);
        Call<List<Customer>> request = ticketApiInterface.getCustomerList(serviceBoardId);
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    public Call<SubmitTicket> addTicket(SubmitTicketRequest ticketRequest, RetrofitNetworkManager.ResponseListener responseListener) {
        AddTicketApiInterface ticketApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(AddTicketApiInterface.class);
        // Unlike the other methods here, the submit request's URL is not logged.
        Call<SubmitTicket> request = ticketApiInterface.addTicket(ticketRequest);
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }

    /**
     * categoryId is a primitive int, so a category value is always sent, while sbId and sbTypeId
     * may be null.
     */
    public Call<List<SubCategory>> getSubCategoryList(Integer sbId, Integer sbTypeId, int categoryId, RetrofitNetworkManager.ResponseListener responseListener) {
        AddTicketApiInterface ticketApiInterface = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(AddTicketApiInterface.class);
        Call<List<SubCategory>> request = ticketApiInterface.getSubCategories(sbId, sbTypeId, categoryId);
        Log.d(LOG_TAG, "Request: " + request.request().url().toString());
        request.enqueue(mRetrofitManager.getCallBack(responseListener));
        return request;
    }
}
