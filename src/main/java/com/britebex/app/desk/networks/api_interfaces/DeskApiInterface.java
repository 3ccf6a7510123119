/*
 * Central list of endpoint paths for the desk module, plus a few shared calls: incremental sync,
 * permissions, app services, notification counts, marking critical news read and multipart media
 * upload. The String fields are implicitly public static final, which lets other service
 * interfaces name them inside Retrofit annotations. Paths containing %s are String.format
 * templates that must be filled before use, and {id} is a Retrofit path placeholder.
 */
package com.britebex.app.desk.networks.api_interfaces;

import com.britebex.app.desk.database.entities.AppPermissionEntity;
import com.britebex.app.desk.media_attachment.MediaAttachment;
import com.britebex.app.desk.models.responses.NewsNotificationCountResponse;
import com.britebex.app.desk.models.responses.SyncApiResponse;
import com.britebex.app.login.models.response.AppServiceResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface DeskApiInterface {
    String apiTicketList = "api/desk/v2/ticketlist";
    String apiAppServices = "api/organization/appservices";
    String apiFaq = "content/html/apps/desk/faq.html";
    String apiTicketActivities = "api/desk/activity/%s";
    String apiAssignPickupTicket = "api/desk/assignpickup";
    String apiShareTask = "api/desk/sendonmail";
    String apiChangeStatus = "api/desk/status";
    String apiGetEmployees = "api/desk/resperson";
    String apiGetCategory = "api/desk/category";
    String apiGetSubCategory = "api/desk/subcategory";
    String apiGetlocation = "api/desk/serviceBoardLocations";
    String apiGetFilterCategory = "api/desk/categoryfilter";
    String apiCustomerList = "api/desk/getCustomerList";
    String apiDeleteTicket = "api/desk/ticket/%s";
    String apiTicketActions = "api/desk/ticketActions/{id}";
    String apiSync = "api/desk/sync";
    String apiGetTicketDetails = "api/desk/details/%s";
    String apiAddTicket = "api/desk/ticket";
    String apiAddExpense = "api/desk/expense";
    String apiReadUnreadTicket = "api/desk/taskReadUnRead";
    String apiGetEmployeeWithLocation = "api/desk/customersWithLocation";

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * part of the base URL.
     */
    String apiServiceBoardList = "/api/desk/serviceBoardList";
    /**
     * These templates already embed the fixed query parameter os=1 ahead of the %s employee id, so
     * formatting in the id gives a complete relative address.
     */
    String apiReportTab = "desk/deskReports?os=1&empid=%s";
    String apiGetNews = "news?os=1&empid=%s";
    String apiGetCriticalNews = "news/content/%s";
    String apiNotificationSetting = "employee/notification?os=1&empid=%s";
    String apiManageUser = "admin/users?os=1&empid=%s";
    String apiDefaultScreen = "desk/DefaultSetting?os=1&empid=%s";
    String apiAppPermissions = "api/desk/appPermissions";
    String apiUploadMedia = "api/images";
    String apiAppendix = "appendix/view/%s?os=1&empid=%s";
    String apiGetServiceBoardStatusList = "api/desk/serviceBoardMatrix";
    String apiAddNote = "api/note";
    String apiGetCustomerList = "api/desk/NetworkMatrix";


    String apiGetNotificationCount = "api/communication/notificationCounts";
    String apiReadNotification = "api/communication/readNotifications";
    String apiServiceBoardLocations = "api/desk/serviceBoardLocations";
    String apiEmpTitle = "api/emptitle";
    String apiPriorities = "api/desk/priorities";
    String apiWhatsNew = "content/html/apps/desk/android/releases.html";

    /**
     * lastRowNum is sent as a string; passing null leaves it out of the query.
     */
    @GET(DeskApiInterface.apiSync)
    Call<SyncApiResponse> sync(@Query("lastRowNum") String lastRow);

    @GET(DeskApiInterface.apiAppPermissions)
    Call<AppPermissionEntity> getAppPermissions();

    @GET(DeskApiInterface.apiAppServices)
    Call<AppServiceResponse> getAppServices();

    @GET(DeskApiInterface.apiGetNotificationCount)
    Call<NewsNotificationCountResponse> getNewsNotificationCount(@Query("empId") String empId,
                                                                 @Query("appId") String appId);

    /**
     * Marking a critical news item read is sent as an HTTP DELETE on the read-notifications path,
     * and the primitive communicationId is always present in the query.
     */
    @DELETE(DeskApiInterface.apiReadNotification)
    Call<ResponseBody> readCriticalNews(@Query("empId") String employeeId, @Query("communicationId") int communicationId);

    @Multipart
    @POST(DeskApiInterface.apiUploadMedia)
    Call<MediaAttachment[]> uploadMedia(@Part List<MultipartBody.Part> fileParts, @Query("accessId") String accessID);
}
