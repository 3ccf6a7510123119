/*
 * Retrofit service declarations for creating a ticket: look-ups of locations, categories,
 * sub-categories, responsible employees and customers, then JSON posts that submit a ticket or a
 * note, plus a raw download by URL. Paths come from DeskApiInterface constants, which are
 * compile-time constants as annotation values require. Later look-ups take the ids of earlier
 * ones: categories take a locationId, and employees take location, category and sub-category ids.
 */
package com.britebex.app.desk.networks.api_interfaces;

import com.britebex.app.desk.add_note.model.request.AddNoteRequest;
import com.britebex.app.desk.addtickets.model.request.SubmitTicketRequest;
import com.britebex.app.desk.addtickets.model.response.Category;
import com.britebex.app.desk.addtickets.model.response.Customer;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.addtickets.model.response.SubCategory;
import com.britebex.app.desk.addtickets.model.response.SubmitTicket;
import com.britebex.app.desk.homepage.v2.model.responses.Location;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AddTicketApiInterface {


    @GET()
    Call<ResponseBody> getPdfToDownload(@Url String fileUrl);

    /**
     * Retrofit drops boxed Integer and String query values that are null from the URL, so any of
     * these filters can be left out.
     */
    @GET(DeskApiInterface.apiGetlocation)
    Call<List<Location>> getLocations(@Query("serviceBoardId") Integer serviceBoardId, @Query("serviceBoardTypeId") Integer serviceBoardTypeId, @Query("customerAccessId") String customerAccessId, @Query("empId") String employeeId);

    @GET(DeskApiInterface.apiGetCategory)
    Call<List<Category>> getCategories(@Query("serviceBoardId") Integer serviceBoardId, @Query("serviceBoardTypeId") Integer serviceBoardTypeId, @Query("locationId") Integer locationId, @Query("showInactive") boolean showInactive);

    @GET(DeskApiInterface.apiGetSubCategory)
    Call<List<SubCategory>> getSubCategories(@Query("serviceBoardId") Integer serviceBoardId, @Query("serviceBoardTypeId") Integer serviceBoardTypeId, @Query("categoryId") Integer categoryId);

    @GET(DeskApiInterface.apiGetEmployees)
    Call<List<Employee>> getEmployees(@Query("serviceBoardId") Integer serviceBoardId, @Query("serviceBoardTypeId") Integer serviceBoardTypeId, @Query("locationId") Integer locationId, @Query("categoryId") Integer categoryId, @Query("subCategoryId") Integer subCategoryId);

    @GET(DeskApiInterface.apiCustomerList)
    Call<List<Customer>> getCustomerList(@Query("serviceBoardId") Integer serviceBoardId);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST(DeskApiInterface.apiAddTicket)
    Call<SubmitTicket> addTicket(@Body SubmitTicketRequest submitTicketRequest);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST(DeskApiInterface.apiAddNote)
    Call<ResponseBody> addNotes(@Body AddNoteRequest addNoteRequest);

}
