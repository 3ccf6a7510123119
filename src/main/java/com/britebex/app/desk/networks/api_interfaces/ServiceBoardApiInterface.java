/*
 * Service-board queries: the status matrix for one board and the list of boards of one type, both
 * scoped by employee and a startDate to endDate range. Because it extends DeskApiInterface, the
 * type also carries the shared sync, permission and upload calls.
 */
package com.britebex.app.desk.networks.api_interfaces;

import com.britebex.app.desk.homepage.v2.model.responses.ServiceBoard;
import com.britebex.app.desk.homepage.v2.model.responses.ServiceBoardStatusList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceBoardApiInterface extends DeskApiInterface{

    /**
     * locationIds is a single query value, so any list of locations reaches the server in whatever
     * joined form the caller builds.
     */
    @GET(DeskApiInterface.apiGetServiceBoardStatusList)
    Call<ServiceBoardStatusList> getServiceBoardStatusList(@Query("serviceBoardId") String serviceBoardId, @Query("serviceBoardTypeId") String serviceBoardTypeId,
                                                           @Query("empId") String employeeId, @Query("locationIds") String locationIds, @Query("showUnReadCount") boolean showUnReadCount, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET(DeskApiInterface.apiServiceBoardList)
    Call<List<ServiceBoard>> getServiceBoardsByType(@Query("serviceBoardTypeId") String serviceBoardTypeId, @Query("empId") String employeeId, @Query("startDate") String startDate, @Query("endDate") String endDate);
}
