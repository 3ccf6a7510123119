/*
 * Retrofit declaration of the GET endpoints the filter screens read. Retrofit generates the
 * implementation when create() is called with this interface. Each method returns an unstarted
 * Call whose body is parsed into the listed model type, and Retrofit leaves any query parameter
 * passed as null out of the URL.
 */
package com.britebex.app.desk.filters.interfaces;

import com.britebex.app.desk.addtickets.model.response.Category;
import com.britebex.app.desk.filters.models.CustomerLocation;
import com.britebex.app.desk.filters.models.FilterEmployeeTitle;
import com.britebex.app.desk.models.Location;
import com.britebex.app.desk.models.responses.PriorityResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FilterApiInterface {

    @GET("api/desk/categoryfilter")
    Call<List<Category>> getCategories(@Query("serviceBoardId") String serviceBoardId, @Query("serviceBoardTypeId") String serviceBoardTypeId);

    @GET("api/emptitle")
    Call<List<FilterEmployeeTitle>> getEmpTitles();

    /**
     * defaultSelection goes into the query string as the text true or false.
     */
    @GET("api/desk/priorities")
    Call<List<PriorityResponse>> getPriorities(@Query("serviceBoardId") String serviceBoardId, @Query("serviceBoardTypeId") String serviceBoardTypeId, @Query("defaultSelection") boolean defaultSelection);

    /**
     * encoded = true places the map's keys and values into the URL exactly as given, so callers
     * must percent-encode them first.
     */
    @GET("api/desk/serviceBoardLocations")
    Call<List<Location>> getLocation(@QueryMap(encoded = true) Map<String, String> requestMap);

    @GET("api/desk/customersWithLocation")
    Call<List<CustomerLocation>> getCustomersWithLocation(@Query("serviceBoardId") String serviceBoardId);

}
