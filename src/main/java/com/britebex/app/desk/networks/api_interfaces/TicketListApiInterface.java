/*
 * Retrofit calls for the ticket list and ticket details: a filtered list fetched by posting a
 * request DTO, and per-ticket actions, activities and details. It also holds the posts that assign
 * or pick up a ticket, change its status, set its read flag, add an expense or share it, and the
 * call that deletes it. Calls whose URL names a ticket take either an @Path id or a full @Url
 * filled from the %s templates in DeskApiInterface, and each of them also passes serviceBoardId
 * and serviceBoardTypeId.
 */
package com.britebex.app.desk.networks.api_interfaces;

import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.filters.models.TicketListRequestDTO;
import com.britebex.app.desk.ticket_listing.models.requests.AssignPickupTicketRequest;
import com.britebex.app.desk.ticket_listing.models.requests.ChangeStatusRequest;
import com.britebex.app.desk.ticket_listing.models.requests.MarkTicketAsReadUnreadRequest;
import com.britebex.app.desk.ticket_listing.models.requests.ShareTicketRequest;
import com.britebex.app.desk.ticket_listing.models.responses.TicketAction;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsActivityTabResponse;
import com.britebex.app.desk.ticket_listing.models.responses.TicketDetailsResponse;
import com.britebex.app.desk.ticket_listing.models.responses.TicketListResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TicketListApiInterface extends DeskApiInterface {

    /**
     * The filters travel as the JSON body of a POST rather than as query parameters.
     */
    @POST(DeskApiInterface.apiTicketList)
    Call<TicketListResponse> getTicketList(@Body TicketListRequestDTO ticketListRequestDTO);


    /**
     * partialList is a primitive boolean, so it is always sent as true or false.
     */
    @GET(DeskApiInterface.apiTicketActions)
    Call<List<TicketAction>> getTicketAction(@Path("id") String ticketId, @Query("serviceBoardId") String serviceBoardId, @Query("serviceBoardTypeId") String serviceBoardTypeId, @Query("partialList") boolean partialList);

    /**
     * endPoint already has the ticket id formatted in: apiTicketActivities formatted with 42 gives
     * api/desk/activity/42.
     */
    @GET()
    Call<TicketDetailsActivityTabResponse[]> getTicketActivities(@Url String endPoint, @Query("serviceBoardId") String serviceBoardId, @Query("serviceBoardTypeId") String serviceBoardTypeId);

    @POST(DeskApiInterface.apiAssignPickupTicket)
    Call<ResponseBody> assignPickupTicket(@Body AssignPickupTicketRequest assignPickupTicketRequest);

    @POST(DeskApiInterface.apiChangeStatus)
    Call<ResponseBody> changeStatus(@Body ChangeStatusRequest changeStatusRequest);

    @POST(DeskApiInterface.apiReadUnreadTicket)
    Call<ResponseBody> markTicketReadUnread(@Body MarkTicketAsReadUnreadRequest markTicketAsReadUnreadRequest);

    /**
     * Same path as AddTicketApiInterface.getEmployees but with String ids; a null id is left out
     * of the query.
     */
    @GET(DeskApiInterface.apiGetEmployees)
    Call<List<Employee>> getNewAssigneeEmpList(@Query("serviceBoardId") String serviceBoardId, @Query("serviceBoardTypeId") String serviceBoardTypeId, @Query("locationId") String locationId, @Query("categoryId") String categoryId, @Query("subCategoryId") String subCategoryId);

    @GET()
    Call<TicketDetailsResponse> getTicketDetails(@Url String endPoint, @Query("serviceBoardId") String serviceBoardId, @Query("serviceBoardTypeId") String serviceBoardTypeId, @Query("allowActivityAttachment") boolean allowActivityAttachment);

    /**
     * Reuses the ChangeStatusRequest body type for expense entries.
     */
    @POST(DeskApiInterface.apiAddExpense)
    Call<ResponseBody> addExpense(@Body ChangeStatusRequest changeStatusRequest);

    @DELETE()
    Call<ResponseBody> deleteTicket(@Url String endPoint, @Query("serviceBoardId") String serviceBoardId, @Query("serviceBoardTypeId") String serviceBoardTypeId);

    @POST(DeskApiInterface.apiShareTask)
    Call<ResponseBody> shareTask(@Body ShareTicketRequest shareTicketRequest);

}
