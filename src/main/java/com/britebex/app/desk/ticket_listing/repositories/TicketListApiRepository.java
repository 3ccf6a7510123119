/*
 * Wraps each ticket-desk REST call in a Retrofit Call. Every method builds a
 * TicketListApiInterface proxy for ApiType.OTHER from the inherited mRetrofitManager, creates the
 * call, enqueues it asynchronously and returns it so the caller can cancel it or inspect it.
 * Results never come back through the return value; they reach the caller only through the
 * ResponseListener, which the manager turns into a Retrofit callback. The class declares no fields
 * of its own, which is why callers can create a fresh instance for each request.
 */
package com.britebex.app.desk.ticket_listing.repositories;

import android.util.Log;

import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.filters.models.TicketListRequestDTO;
import com.britebex.app.desk.networks.api_interfaces.TicketListApiInterface;
import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.desk.ticket_listing.models.requests.AssignPickupTicketRequest;
import com.britebex.app.desk.ticket_listing.models.requests.ChangeStatusRequest;
import com.britebex.app.desk.ticket_listing.models.requests.MarkTicketAsReadUnreadRequest;
import com.britebex.app.desk.ticket_listing.models.requests.ShareTicketRequest;
import com.britebex.app.desk.ticket_listing.models.requests.TicketListRequest;
import com.britebex.app.desk.ticket_listing.models.responses.TicketAction;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsActivityTabResponse;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;
import com.britebex.app.desk.ticket_listing.models.responses.TicketListResponse;
import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TicketListApiRepository extends DeskApiRepository {

    /**
     * The filter DTO is sent as the request argument. The URL is logged at debug level before
     * enqueueing; call.request() only builds the request, so logging sends nothing. Every logging
     * method here uses TicketListRequest's canonical name as the tag, so all these URLs share one
     * logcat tag.
     */
    public Call<TicketListResponse> getTicketList(TicketListRequestDTO ticketListRequest, RetrofitNetworkManager.ResponseListener responseListener) {
        Call<TicketListResponse> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).getTicketList(ticketListRequest);
        Log.d(TicketListRequest.class.getCanonicalName(), call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<TicketDetailsResponse> getTicketDetails(String ticketId, String serviceBoardId, String serviceBoardTypeId, RetrofitNetworkManager.ResponseListener responseListener) {
        // The ticket id goes into a relative path rather than a separate argument, so id "42"
        // yields "api/desk/details/42". A null id is formatted as the text "null" and a request is
        // still sent. The board id, the board type id and the constant true are forwarded as
        // further interface arguments.
        Call<TicketDetailsResponse> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).getTicketDetails(String.format("api/desk/details/%s", ticketId), serviceBoardId, serviceBoardTypeId, true);
        Log.d(TicketListRequest.class.getCanonicalName(), call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<ResponseBody> readUnreadTicket(MarkTicketAsReadUnreadRequest request, RetrofitNetworkManager.ResponseListener responseListener) {
        // The read/unread state travels in the request body. The listener receives a raw
        // ResponseBody, so any parsing of the reply is left to the caller.
        Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).markTicketReadUnread(request);
        Log.d(TicketListRequest.class.getCanonicalName(), call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<ResponseBody> assignPickupTicket(AssignPickupTicketRequest request, RetrofitNetworkManager.ResponseListener responseListener) {
        // Follows the same build, log, enqueue and return sequence as above, with the assign or
        // pick-up request object as the body and a raw ResponseBody reply.
        Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).assignPickupTicket(request);
        Log.d(TicketListRequest.class.getCanonicalName(), call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<ResponseBody> deleteTicket(String ticketId,String serviceBoardId,String serviceBoardTypeId, RetrofitNetworkManager.ResponseListener responseListener) {
        // As in getTicketDetails, the id is formatted into a path, here "api/desk/ticket/<id>",
        // and the two board ids go as separate arguments.
        Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).deleteTicket(String.format("api/desk/ticket/%s", ticketId),serviceBoardId,serviceBoardTypeId);
        Log.d(TicketListRequest.class.getCanonicalName(), call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<List<Employee>> getNewAssigneeEmpList(String serviceBoardId,String serviceBoardTypeId,String locationId,String categoryId,String subCategoryId, RetrofitNetworkManager.ResponseListener responseListener) {
        // All five ids are passed to the interface method unchanged, and the reply is decoded as a
        // list of Employee.
        Call<List<Employee>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).getNewAssigneeEmpList(serviceBoardId,serviceBoardTypeId,locationId,categoryId,subCategoryId);
        Log.d(TicketListRequest.class.getCanonicalName(), call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<TicketDetailsActivityTabResponse[]> getTicketActivities(String ticketId,String servicebdid,String servicebdtypeid, RetrofitNetworkManager.ResponseListener responseListener) {
        // Uses the path form "api/desk/activity/<id>". The reply is decoded as an array, not a
        // List, of activity entries.
        Call<TicketDetailsActivityTabResponse[]> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).getTicketActivities(String.format("api/desk/activity/%s", ticketId), servicebdid,servicebdtypeid);
        Log.d(TicketListRequest.class.getCanonicalName(), call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<List<TicketAction>> getTicketActions(String ticketId, String serviceBoardId, String serviceBoardTypeId,boolean partialList, RetrofitNetworkManager.ResponseListener responseListener) {
        // Unlike the details, delete and activity calls, the ticket id is passed here as is, not
        // inside a formatted path. partialList is forwarded untouched; TicketDetailsViewModel
        // passes false.
        Call<List<TicketAction>> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).getTicketAction(ticketId, serviceBoardId,serviceBoardTypeId,partialList);
        Log.d(TicketListRequest.class.getCanonicalName(), call.request().url().toString());
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<ResponseBody> changeStatus(ChangeStatusRequest request, RetrofitNetworkManager.ResponseListener responseListener) {
        // From here on the methods skip the URL debug log but otherwise follow the same build,
        // enqueue and return sequence.
        Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).changeStatus(request);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<ResponseBody> shareTask(ShareTicketRequest request, RetrofitNetworkManager.ResponseListener responseListener) {
        Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).shareTask(request);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }

    public Call<ResponseBody> addExpense(ChangeStatusRequest request, RetrofitNetworkManager.ResponseListener responseListener) {
        // Takes the same ChangeStatusRequest type as changeStatus but calls the interface's
        // addExpense method.
        Call<ResponseBody> call = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TicketListApiInterface.class).addExpense(request);
        call.enqueue(mRetrofitManager.getCallBack(responseListener));
        return call;
    }



}
