/*
 * Hosts the main dashboard: a header with help, news and profile buttons, plus a bottom bar that
 * swaps a service-board split view or a reports web page into one container. On create it reads
 * launch extras, wires the views and observers, then fetches the app-service URL and starts a
 * sync. When the local "SyncDone" broadcast arrives, it refreshes the drawer, news count and
 * profile image, and rebuilds the tabs from the stored permissions. It then either offers
 * default-board selection or, when launched from a push notification, opens the ticket details.
 * mSelectedMenu and mServiceBoardId are shared state that the nav listener and fragment builders
 * read.
 */
package com.britebex.app.desk.homepage.v2.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.britebex.app.desk.R;
import com.britebex.app.desk.activities.CriticalNewsActivity;
import com.britebex.app.desk.activities.DefaultScreenSelectionActivity;
import com.britebex.app.desk.activities.WebViewActivity;
import com.britebex.app.desk.constants.HelpSectionId;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.AppPermissionEntity;
import com.britebex.app.desk.databinding.ActivityDashboardBinding;
import com.britebex.app.desk.fragments.WebFragment;
import com.britebex.app.desk.handlers.SyncApiHandler;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.homepage.v2.enums.WebViewType;
import com.britebex.app.desk.homepage.v2.fragments.ServiceBoardSplitViewFragment;
import com.britebex.app.desk.homepage.v2.viewmodels.DashboardViewModel;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.models.responses.NewsNotificationCountResponse;
import com.britebex.app.desk.prefs.APIPreference;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.repositories.DeskApiRepository;
import com.britebex.app.desk.ticket_listing.activities.TicketDetailsActivity;
import com.britebex.app.login.models.response.AppServiceResponse;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.LoginPreference;
import com.britebex.app.login.profile.util.ProfileImageHandler;

/**
 * Extends AppPermissionManager, which supplies the loader, drawer, internet check and profile-view
 * helpers used here; several of those methods are overridden below.
 */
public class DashboardActivity extends AppPermissionManager {
    public static String KEY_MENU_TYPE = "key_menu_type";
    public static String KEY_DEFAULT_SERVICE_BOARD_ID = "key_default_service_board_id";
    private ActivityDashboardBinding mDashboardBinding;
    private DashboardViewModel mDashboardViewModel;
    private MenuType mSelectedMenu;
    private String mServiceBoardId;
    private final int RC_NEWS = 102;
    /**
     * Set from the launch extra "FROM_FCM". While true, syncTabs keeps the menu passed in the
     * intent, and the sync receiver opens ticket details instead of the default-board flow.
     * clearRedirectionData resets it.
     */
    public boolean fromFcm = false;
    /**
     * Guards syncTabs so the stored default menu and board are applied only on the first sync of
     * this activity instance. Later syncs keep whatever tab the user picked.
     */
    private boolean isTabLoaded;
    /**
     * Both fragment fields point at the most recently created instance of each kind. The
     * split-view one is used for back handling and permission callbacks.
     */
    private WebFragment webViewFragment;
    private ServiceBoardSplitViewFragment serviceBoardSplitViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent data is read first, so that mSelectedMenu may already hold a
        // notification-supplied menu before any sync picks tabs.
        getIntentData();
        setOrientation();
        initViews();
        initObservers();
        // The sync only starts from inside the app-services callback, and only when online;
        // offline, no sync is started here, so the receiver never loads tabs from this call.
        getAppServices();
    }

    private void getIntentData() {
        // Null when the extra is absent, which is the normal launch; syncTabs then fills it in on
        // the first sync.
        fromFcm = getIntent().getBooleanExtra("FROM_FCM", false);
        mSelectedMenu = (MenuType) getIntent().getSerializableExtra(DashboardActivity.KEY_MENU_TYPE);
    }


    /**
     * Offers the default-screen chooser only when a permission row exists with default type id 0,
     * meaning no default board has been chosen yet. The user also needs access that showDefaultSb
     * accepts. The chooser URL carries the employee id.
     */
    private void openDefaultSB() {
        AppPermissionEntity appPermissionEntity = DatabaseManager.getInstance().getAppPermissionDao().getAppPermission(new LoggedInEmployeeInfo().getEmpId());
        if (appPermissionEntity != null && appPermissionEntity.getDefaultServiceBoardTypeId() == 0) {
            if (showDefaultSb(appPermissionEntity)) {
                Intent intent = new Intent(this, DefaultScreenSelectionActivity.class);
                intent.putExtra("URL", APIPreference.getWebViewApiUrl() + String.format("desk/DefaultSetting?os=1&empid=%s", new LoggedInEmployeeInfo().getEmpId()));
                startActivity(intent);
            }
        }
    }

    /**
     * True for external or network board access, or when reports and internal access are both
     * granted. For example, internal without reports gives false, and reports alone gives false.
     */
    public boolean showDefaultSb(AppPermissionEntity appPermissionEntity) {
        return (appPermissionEntity.isReportsPermission() && appPermissionEntity.isInternalServiceBoardPermission())
                || appPermissionEntity.isExternalServiceBoardPermission()
                || appPermissionEntity.isNetworkServiceBoardPermission();
    }

    private void getAppServices() {
        if (checkInternetStatus()) {
            showLoader(this, getString(R.string.txt_loading));
            new DeskApiRepository().getAppServices(apiResponse -> {
                dismissLoader();
                // The service URL is stored only on a 200 response with a body. A failed or null
                // response still falls through to syncData, so the sync runs either way.
                if (apiResponse != null && apiResponse.getStatusCode() == 200) {
                    LoginPreference loginPreference = new LoginPreference();
                    loginPreference.setAppServiceUrl((((AppServiceResponse) apiResponse.getBody()).getApiUrl()));
                }
                syncData(false);
            });
        }
    }

    private void initViews() {
        mDashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // The view model is initialized before the layout is bound, so its LiveData exists when
        // the observers below attach.
        mDashboardViewModel.init();
        mDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        mDashboardBinding.setLifecycleOwner(this);
        mDashboardBinding.header.btnHeaderHelp.setVisibility(View.VISIBLE);
        mDashboardBinding.header.btnHeaderNews.setVisibility(View.VISIBLE);

        // Whenever the view model reports connectivity as available, the inherited internet check
        // is re-run; its boolean result is ignored here.
        mDashboardViewModel.getInternetAvailability().observe(this, aBoolean -> {
            if (aBoolean)
                checkInternetStatus();
        });
        setViewListeners();
    }

    private void setViewListeners() {
        mDashboardBinding.header.btnHeaderHelp.setOnClickListener(new ViewsListener());
        mDashboardBinding.header.btnHeaderNews.setOnClickListener(new ViewsListener());
        // The app name is only the initial title; setHeaderText replaces it once a tab is
        // selected.
        mDashboardBinding.header.tvHeaderTitle.setText(getString(R.string.app_name));
        mDashboardBinding.header.layUserProfile.setOnClickListener(new ViewsListener());

        // Each tab first records its MenuType and then builds its fragment, because the fragment
        // builders read mSelectedMenu. Returning true marks the item selected; unknown ids return
        // false and change nothing.
        mDashboardBinding.btmNavView.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.navigation_internal:
                    mSelectedMenu = MenuType.INTERNAL;
                    setServiceBoardFragment();
                    return true;
                case R.id.navigation_publish:
                    mSelectedMenu = MenuType.PUBLISH;
                    setServiceBoardFragment();
                    return true;
                case R.id.navigation_subscribe:
                    mSelectedMenu = MenuType.SUBSCRIBE;
                    setServiceBoardFragment();
                    return true;
                case R.id.navigation_reports:
                    mSelectedMenu = MenuType.REPORTS;
                    setReportFragment();
                    return true;
            }
            return false;
        });
    }

    private void setHeaderText() {
        // getHeaderText supplies a string resource id, so mSelectedMenu must be non-null before a
        // tab is loaded.
        mDashboardBinding.header.tvHeaderTitle.setText(getString(mSelectedMenu.getHeaderText()));
    }

    private void initObservers() {
        mDashboardViewModel.getShowLoader().observe(this, aBoolean -> {
            if (aBoolean)
                showLoader(this, getString(R.string.txt_loading));
            else
                dismissLoader();
        });

        // Each news-count result can reopen the critical-news screen, and a count is requested
        // after every sync.
        mDashboardViewModel.getNewsCountResponse().observe(this, this::parseNewsCountResponse);
    }


    /**
     * On the first sync of a normal launch, the tab and board come from the stored default
     * settings. After that, only tab visibility is refreshed before a tab is reloaded.
     */
    private void syncTabs() {
        AppPermissionEntity appPermissionEntity = DatabaseManager.getInstance().getAppPermissionDao().getAppPermission(new LoggedInEmployeeInfo().getEmpId());
        if (appPermissionEntity != null) {
            if (!fromFcm && !isTabLoaded) {
                isTabLoaded = true;
                mSelectedMenu = MenuType.value(appPermissionEntity.getDefaultServiceBoardTypeId());
                mServiceBoardId = String.valueOf(appPermissionEntity.getDefaultServiceBoardId());
            }
            refreshBottomNavBarVisibility(appPermissionEntity);
        }
        // Called even when the permission row is null; loadModuleData returns early in that case,
        // leaving the container unchanged.
        loadModuleData(appPermissionEntity);
    }

    /**
     * Picks a tab by clicking its bottom-nav view, so the same listener code builds the fragment.
     * The current menu wins if the user has that permission. Otherwise the order is internal,
     * subscribe, publish, then reports. Example: menu PUBLISH without network access but with
     * external access opens subscribe.
     */
    private void loadModuleData(AppPermissionEntity appPermissionEntity) {
        if (appPermissionEntity == null) {
            return;
        }

        if (appPermissionEntity.isInternalServiceBoardPermission() && mSelectedMenu == MenuType.INTERNAL) {
            mDashboardBinding.btmNavView.findViewById(R.id.navigation_internal).performClick();
        } else if (appPermissionEntity.isReportsPermission() && mSelectedMenu == MenuType.REPORTS) {
            mDashboardBinding.btmNavView.findViewById(R.id.navigation_reports).performClick();
        } else if (appPermissionEntity.isExternalServiceBoardPermission() && mSelectedMenu == MenuType.SUBSCRIBE) {
            mDashboardBinding.btmNavView.findViewById(R.id.navigation_subscribe).performClick();
        } else if (appPermissionEntity.isNetworkServiceBoardPermission() && mSelectedMenu == MenuType.PUBLISH) {
            mDashboardBinding.btmNavView.findViewById(R.id.navigation_publish).performClick();
        } else if (appPermissionEntity.isInternalServiceBoardPermission()) {
            mDashboardBinding.btmNavView.findViewById(R.id.navigation_internal).performClick();
        } else if (appPermissionEntity.isExternalServiceBoardPermission()) {
            mDashboardBinding.btmNavView.findViewById(R.id.navigation_subscribe).performClick();
        } else if (appPermissionEntity.isNetworkServiceBoardPermission()) {
            mDashboardBinding.btmNavView.findViewById(R.id.navigation_publish).performClick();
        } else if (appPermissionEntity.isReportsPermission()) {
            mDashboardBinding.btmNavView.findViewById(R.id.navigation_reports).performClick();
        }
    }

    /**
     * Each of the four tabs is shown or hidden by its matching permission, and visibleTabs counts
     * the shown ones. A null row leaves the count at 0.
     */
    private void refreshBottomNavBarVisibility(AppPermissionEntity appPermissionEntity) {
        int visibleTabs = 0;
        if (appPermissionEntity != null) {
            if (appPermissionEntity.isInternalServiceBoardPermission()) {
                visibleTabs += 1;
                mDashboardBinding.btmNavView.getMenu().findItem(R.id.navigation_internal).setVisible(true);
            } else
                mDashboardBinding.btmNavView.getMenu().findItem(R.id.navigation_internal).setVisible(false);

            if (appPermissionEntity.isExternalServiceBoardPermission()) {
                visibleTabs += 1;
                mDashboardBinding.btmNavView.getMenu().findItem(R.id.navigation_subscribe).setVisible(true);
            } else
                mDashboardBinding.btmNavView.getMenu().findItem(R.id.navigation_subscribe).setVisible(false);

            if (appPermissionEntity.isNetworkServiceBoardPermission()) {
                visibleTabs += 1;
                mDashboardBinding.btmNavView.getMenu().findItem(R.id.navigation_publish).setVisible(true);
            } else
                mDashboardBinding.btmNavView.getMenu().findItem(R.id.navigation_publish).setVisible(false);

            if (appPermissionEntity.isReportsPermission()) {
                visibleTabs += 1;
                mDashboardBinding.btmNavView.getMenu().findItem(R.id.navigation_reports).setVisible(true);
            } else
                mDashboardBinding.btmNavView.getMenu().findItem(R.id.navigation_reports).setVisible(false);
        }

        // The bar is only shown when there is more than one tab to choose from
        if (visibleTabs > 1)
            mDashboardBinding.btmNavView.setVisibility(View.VISIBLE);
        else
            mDashboardBinding.btmNavView.setVisibility(View.GONE);

        // With no permitted tab at all, the empty-state text is shown instead. With exactly one
        // tab, the bar is hidden but loadModuleData still loads that tab.
        if (visibleTabs == 0)
            mDashboardBinding.tvNoData.setVisibility(View.VISIBLE);
        else
            mDashboardBinding.tvNoData.setVisibility(View.GONE);
    }

    private void parseNewsCountResponse(ApiResponse apiResponse) {
        if (apiResponse != null && apiResponse.getStatusCode() == 200 && apiResponse.getBody() != null) {
            // The icon shows the unread variant when the unread total is above zero, and the read
            // variant otherwise.
            mDashboardBinding.header.btnHeaderNews.setImageResource(((NewsNotificationCountResponse) apiResponse.getBody()).getTotalUnRead() > 0 ? R.drawable.ic_news_unread : R.drawable.ic_news_read);
            // Any critical news opens CriticalNewsActivity with its id. This happens on every
            // successful count response that still reports critical items.
            if (((NewsNotificationCountResponse) apiResponse.getBody()).getTotalCritical() > 0) {
                Intent i = new Intent(this, CriticalNewsActivity.class);
                i.putExtra("CRITICAL_NEWS_ID", ((NewsNotificationCountResponse) apiResponse.getBody()).getCriticalNewsId());
                startActivity(i);
            }
        }
    }

    @Override
    public void syncData(boolean syncAll) {
        // Runs the sync in the background handler. Completion is signalled through the "SyncDone"
        // local broadcast handled by SyncReceiver.
        new SyncApiHandler().startSyncing(syncAll);
    }

    private class ViewsListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_header_help: {
                    Intent helpIntent = new Intent(DashboardActivity.this, WebViewActivity.class);
                    // The help title and endpoint are both derived from the currently selected
                    // bottom-nav item. The page therefore matches the active tab.
                    MenuItem menuItem = mDashboardBinding.btmNavView.getMenu().findItem(mDashboardBinding.btmNavView.getSelectedItemId());
                    helpIntent.putExtra("TITLE", getString(R.string.menu_help_with_title, menuItem.getTitle()));
                    helpIntent.putExtra("URL", APIPreference.getWebViewApiUrl() + HelpSectionId.getUrlEndPointWithId(menuItem.getItemId(), AppPrefManager.getInstance().getEmpId()));
                    startActivity(helpIntent);
                    break;
                }
                case R.id.btn_header_news: {
                    Intent i = new Intent(DashboardActivity.this, WebViewActivity.class);
                    i.putExtra("URL", String.format(APIPreference.getWebViewApiUrl() + "news?os=1&empid=%s", AppPrefManager.getInstance().getEmpId()));
                    i.putExtra("TITLE", getString(R.string.title_news));
                    // Started for a result, so that onActivityResult can switch the icon to the
                    // read state when the news screen returns RESULT_OK.
                    startActivityForResult(i, RC_NEWS);
                    break;
                }
                case R.id.lay_user_profile:
                    openDrawer();
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered in onStart and unregistered in onStop. Syncs that finish
        // while the activity is stopped are missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(SyncReceiver, new IntentFilter("SyncDone"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the drawer on pause means returning to the activity always shows it closed.
        closeDrawer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(SyncReceiver);
    }

    private final BroadcastReceiver SyncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("SYNC", "Sync done.");
            initDrawer();
            mDashboardViewModel.getNewsCount();
            downloadAndShowProfile();
            // syncTabs runs before clearRedirectionData, so the fragment it builds still receives
            // mServiceBoardId before the id is nulled.
            syncTabs();

            if (!fromFcm) {
                openDefaultSB();
                clearRedirectionData();
            }
            else
                loadTicketDetails();
        }
    };

    /**
     * Copies the ticket, access and board ids and the menu type from the launching intent to the
     * details screen. It then clears the redirection state, so later syncs take the normal path.
     */
    private void loadTicketDetails() {
        Intent intent = new Intent(this, TicketDetailsActivity.class);
        intent.putExtra("extra_ticket_id", getIntent().getStringExtra("extra_ticket_id"));
        intent.putExtra("extra_access_id", getIntent().getStringExtra("extra_access_id"));
        intent.putExtra("extra_service_board_id", getIntent().getStringExtra("extra_service_board_id"));
        intent.putExtra(DashboardActivity.KEY_MENU_TYPE, getIntent().getSerializableExtra(DashboardActivity.KEY_MENU_TYPE));
        startActivity(intent);
        clearRedirectionData();
    }

    @Override
    public void onBackPressed() {
        // The split-view fragment gets the first chance to consume back, for example to step back
        // inside its own panes. Its onBackPressed returning true stops the activity from closing.
        if (serviceBoardSplitViewFragment != null && serviceBoardSplitViewFragment.isVisible() && serviceBoardSplitViewFragment.onBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RC_NEWS)
            mDashboardBinding.header.btnHeaderNews.setImageResource(R.drawable.ic_news_read);
    }

    public void setServiceBoardFragment() {
        setHeaderText();
        replaceServiceBoardFragment();
    }

    private void replaceServiceBoardFragment() {
        // A new fragment is built on every tab click, replacing whatever occupied the container.
        // It is tagged with the menu's numeric value.
        serviceBoardSplitViewFragment = new ServiceBoardSplitViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MENU_TYPE, mSelectedMenu);
        // Only non-internal menus receive the default board id; internal boards are opened without
        // it.
        if (!mSelectedMenu.internalServiceBoard())
            bundle.putString(KEY_DEFAULT_SERVICE_BOARD_ID, mServiceBoardId);
        serviceBoardSplitViewFragment.setArguments(bundle);
        // Committed synchronously and allowed after state is saved, because this can run from the
        // sync broadcast as well as from user taps.
        getSupportFragmentManager().beginTransaction()
                .replace(mDashboardBinding.containerTabData.getId(), serviceBoardSplitViewFragment, String.valueOf(mSelectedMenu.getValue()))
                .commitNowAllowingStateLoss();
    }

    /**
     * Resets the one-shot launch routing, so that notification and default-board data are used
     * only once.
     */
    public void clearRedirectionData() {
        mServiceBoardId = null;
        fromFcm = false;
    }

    public void setReportFragment() {
        setHeaderText();
        webViewFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("web_view_type", WebViewType.REPORTS);
        // The report page URL is the web-view base URL plus the reports path with the employee id.
        bundle.putSerializable("URL", APIPreference.getWebViewApiUrl() + String.format("desk/deskReports?os=1&empid=%s", AppPrefManager.getInstance().getEmpId()));
        webViewFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(mDashboardBinding.containerTabData.getId(), webViewFragment, String.valueOf(mSelectedMenu.getValue()))
                .commitNowAllowingStateLoss();
    }

    @Override
    public void multiPermissionGranted(int requestCode) {
        // Permission results are forwarded only to the split-view fragment; the reports web
        // fragment never receives them.
        if (serviceBoardSplitViewFragment != null)
            serviceBoardSplitViewFragment.multiPermissionGranted(requestCode);
    }

    @Override
    public void downloadAndShowProfile() {
        // Online, the fresh image URL is stored and then shown. Offline, the previously stored URL
        // and name are shown straight away.
        if (ConnectivityManager.isConnectedToInternet()) {
            new ProfileImageHandler().getProfileImageUrl(AppPrefManager.getInstance().getEmpId(), userImgUrl -> {
                AppPrefManager.getInstance().setEmpImgUrl(userImgUrl);
                setEmpImage();
            });
        } else
            setEmpImage();
    }

    public void setEmpImage() {
        // Both the header avatar and the inherited ivMenuProfile view are updated from the same
        // stored URL and full name.
        mDashboardBinding.header.ivUserProfile.setUserImage(AppPrefManager.getInstance().getEmpImgUrl(), AppPrefManager.getInstance().getEmpFullName());
        ivMenuProfile.setUserImage(AppPrefManager.getInstance().getEmpImgUrl(), AppPrefManager.getInstance().getEmpFullName());
    }
}
