/*
 * View model for the dashboard's news count. init must be called before any other method, because
 * the loader LiveData and the NewsNotificationCountDetails helper are null until then. The
 * internet-availability and response LiveData come from that helper. getNewsCount passes the view
 * model's own loader LiveData into the helper.
 */
package com.britebex.app.desk.homepage.v2.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.models.NewsNotificationCountDetails;
import com.britebex.app.login.network_layer.model.ApiResponse;

public class DashboardViewModel extends ViewModel {

    private MutableLiveData<Boolean> showLoader;
    private NewsNotificationCountDetails notificationCountDetails;

    /**
     * Each call replaces both objects. Observers attached to the earlier LiveData objects stop
     * receiving updates.
     */
    public void init() {
        showLoader = new MutableLiveData<>();
        notificationCountDetails = new NewsNotificationCountDetails();
    }

    public MutableLiveData<Boolean> getShowLoader() {
        return showLoader;
    }

    public MutableLiveData<Boolean> getInternetAvailability() {
        return notificationCountDetails.getInternetAvailability();
    }

    public MutableLiveData<ApiResponse> getNewsCountResponse() {
        return notificationCountDetails.getNewsNotificationResponse();
    }

    /**
     * The helper receives showLoader to drive, so loader changes made by the request appear on
     * this view model's getShowLoader.
     */
    public void getNewsCount() {
        notificationCountDetails.newsNotificationCount(showLoader);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
