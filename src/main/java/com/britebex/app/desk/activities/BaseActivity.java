/*
 * Provides the shared behaviour that the screens here extend: orientation choice, a full-screen
 * loading overlay, error dialogs shown only in the foreground, and an optional navigation drawer.
 * A subclass calls setOrientation early in onCreate, and calls initDrawer only after its content
 * view holds the drawer layout, because the drawer, header and menu are looked up from it. Menu
 * selections start the matching screens or log out. startActivityForResult and onActivityResult
 * are intercepted to pause sync for camera or gallery picks and to refresh the profile after the
 * profile screen returns OK.
 */
package com.britebex.app.desk.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.MstEmployeeEntity;
import com.britebex.app.desk.dialog_fragments.DialogService;
import com.britebex.app.desk.prefs.APIPreference;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.utils.KeyboardUtil;
import com.britebex.app.desk.views.CircularImageView;
import com.britebex.app.login.handlers.LogoutHandler;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.profile.ProfileActivity;
import com.britebex.app.login.profile.models.EmpProfileParam;

/**
 * <p>This Activity serves as Parent to all the Activity.
 * Its primary task is to show/dismiss and API and internet errors.</p>
 */

public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Request codes that are checked in onActivityResult. Only RC_PROFILE triggers a refresh in
     * this class.
     */
    public static final int RC_PROFILE = 100;
    public static final int RC_SETTING = 112;
    /**
     * Public so that subclasses can load the profile picture into the drawer header. It stays null
     * until initDrawer has run.
     */
    public CircularImageView ivMenuProfile;
    private FrameLayout mContentView;
    private FrameLayout mLoadingView;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //Set screen orientation according to the resource

    public void setOrientation() {
        // The isMobile boolean resource picks sensor portrait on phone configurations and sensor
        // landscape otherwise, so rotation still follows the sensor within the chosen orientation.
        setRequestedOrientation(getResources().getBoolean(R.bool.isMobile) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void showLoader(Activity activity, String message) {
        mContentView = activity.findViewById(android.R.id.content);
        // Dismissing first removes any overlay this activity already shows, so repeated calls
        // leave a single loading view.
        dismissLoader();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If no inflater is returned, nothing is shown and touch input stays enabled.
        if (inflater != null) {
            mLoadingView = (FrameLayout) inflater.inflate(R.layout.layout_loading, null);

            if (message != null) {
                TextView tvLoadingMsg = mLoadingView.findViewById(R.id.tv_loading_msg);
                tvLoadingMsg.setText(message);
            }

            // The overlay is added on top of the root content frame, so it covers the whole
            // screen.
            mContentView.addView(mLoadingView);
            //Make touch/gesture events not available
            KeyboardUtil.hideKeyboard(activity);
            
            // FLAG_NOT_TOUCHABLE makes the window ignore every touch until dismissLoader clears
            // the flag, so the screen cannot be used while loading.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    //To stop the Loader and again make the UI available
    public void dismissLoader() {
        // The content frame is null until showLoader has been called, so calling this earlier does
        // nothing.
        if (mContentView != null) {
            mContentView.removeView(mLoadingView);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    //Show network error dialog if the app fail in the internet check
    public boolean checkInternetStatus() {
        // Returns true when online. When offline it returns false and shows the network error
        // dialog only while the app is in the foreground, so a caller in the background gets the
        // result without any UI.
        if (ConnectivityManager.isConnectedToInternet()) {
            return true;
        }

        if (DeskAppManager.getInstance().isAppInForeground()) {
            DialogService.showInternetError(this);
        }
        return false;
    }

    public void showAlertDialog(final String title, final String message) {
        // While the app is in the background the dialog is skipped, so the message is dropped
        // rather than queued.
        if (DeskAppManager.getInstance().isAppInForeground()) {
            DialogService.showError(this, title, message);
        }
    }

    public void showApiErrorDialog(ApiResponse apiResponse) {
        if (DeskAppManager.getInstance().isAppInForeground()) {
            DialogService.showError(this, apiResponse);
        }
    }

    public void initDrawer(){
        mDrawerLayout = findViewById(R.id.main);
        mNavigationView = mDrawerLayout.findViewById(R.id.navigation_view);

        mNavigationView.setNavigationItemSelectedListener(this);
        ((TextView)findViewById(R.id.tv_version_name)).setText("1.2.1");

        // The header and the menu both read the employee record for the stored employee id, so the
        // local database must be filled before the drawer is built.
        initDrawerHeader();
        showHideMenus();
    }

    private void initDrawerHeader() {
        View header = mNavigationView.getHeaderView(0);

        ivMenuProfile = header.findViewById(R.id.iv_menu_profile);

        LinearLayout layMenuProfile = header.findViewById(R.id.lay_menu_profile);
        TextView tvProfileName = header.findViewById(R.id.tv_emp_name);
        TextView tvProfileTitle = header.findViewById(R.id.tv_emp_title);
        ImageButton btnClose = header.findViewById(R.id.btn_close);

        btnClose.setOnClickListener(v -> closeDrawer());
        // Tapping the picture forwards to the profile row, so both open the same screen.
        ivMenuProfile.setOnClickListener(view -> layMenuProfile.performClick());
        layMenuProfile.setOnClickListener(view -> {
            MstEmployeeEntity employeeEntity = DatabaseManager.getInstance().getMstEmployeeDao().getEmployeeById(AppPrefManager.getInstance().getEmpId());
            // When no employee row exists for the stored id, the tap does nothing and the drawer
            // stays open.
            if (employeeEntity != null) {
                Intent intent = new Intent(BaseActivity.this, ProfileActivity.class);
                EmpProfileParam profileInfo = new EmpProfileParam();
                profileInfo.setName(employeeEntity.getFullName());
                profileInfo.setTitle(employeeEntity.getTitle());
                profileInfo.setEmpEmail(employeeEntity.getEmailId());
                profileInfo.setIsGalleryEnable(true);
                profileInfo.setImgUrl(AppPrefManager.getInstance().getEmpImgUrl());
                profileInfo.setId(employeeEntity.getId());
                intent.putExtra("emp_details", profileInfo);
                // Sent with RC_PROFILE so that an OK result calls downloadAndShowProfile.
                startActivityForResult(intent, RC_PROFILE);
                closeDrawer();
            }
        });

        MstEmployeeEntity employeeEntity = DatabaseManager.getInstance().getMstEmployeeDao().getEmployeeById(AppPrefManager.getInstance().getEmpId());
        // A missing employee record leaves the name and title blank instead of failing.
        tvProfileName.setText(employeeEntity != null ? employeeEntity.getFullName() : "");
        tvProfileTitle.setText(employeeEntity != null ? employeeEntity.getTitle() : "");
    }

    public void openDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(mNavigationView);
        }
    }

    public void closeDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mNavigationView);
        }
    }

    private void showHideMenus() {
        Menu menu = mNavigationView.getMenu();

        // Hides the appendix entry when the query that AppendixActivity lists from returns no
        // rows, so that screen is not opened empty from the menu.
        if (!(DatabaseManager.getInstance().getMstAppendixDao().getAppendix("31").size() > 0)) {
            menu.findItem(R.id.menu_appendix).setVisible(false);
        }

        if (DatabaseManager.getInstance().getMstEmployeeDao().getEmployeeById(AppPrefManager.getInstance().getEmpId()) != null) {
            // A status of "0", compared ignoring case, hides the insight menu item. A missing
            // employee leaves the item visible.
            if (DatabaseManager.getInstance().getMstEmployeeDao().getEmployeeById(AppPrefManager.getInstance().getEmpId()).getStatus().equalsIgnoreCase("0")) {
                menu.findItem(R.id.menu_insight_title).setVisible(false);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Ids not listed fall through the switch. In every case the drawer is closed and true is
        // returned, which marks the item as handled.
        switch (item.getItemId()) {
            case R.id.menu_appendix:
                startActivity(new Intent(BaseActivity.this, AppendixActivity.class));
                break;
            case R.id.menu_help:
                Intent mIntent = new Intent(BaseActivity.this, WebViewActivity.class);
                mIntent.putExtra("URL", APIPreference.getWebViewApiUrl() +"content/html/apps/desk/faq.html");
                mIntent.putExtra("TITLE", getString(R.string.menu_help));
                startActivity(mIntent);
                break;
            case R.id.menu_logout:
                LogoutHandler logoutHandler = new LogoutHandler(this);
                logoutHandler.doLogout();
                break;

            case R.id.menu_quick_tour:
                startActivity(new Intent(BaseActivity.this, IntroScreenActivity.class));
                break;

            case R.id.menu_settings:
                // Settings is started for a result with RC_SETTING, although this class itself
                // acts only on RC_PROFILE.
                startActivityForResult(new Intent(BaseActivity.this, SettingsActivity.class), RC_SETTING);
                break;

            case R.id.menu_sync_all:
                // Passes true to request the sync animation. syncData does nothing in this class,
                // so the item has an effect only in an activity that overrides it.
                syncData(true);
                break;

            case R.id.menu_whats_new:
                mIntent = new Intent(this, WebViewActivity.class);
                mIntent.putExtra("URL", APIPreference.getWebViewApiUrl() +"content/html/apps/desk/android/releases.html");
                mIntent.putExtra("TITLE", getString(R.string.menu_whats_new));
                startActivity(mIntent);
                break;
        }
        closeDrawer();
        return true;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        // Only camera capture and gallery pick intents, matched ignoring case, turn sync off in
        // DeskAppManager. Every other intent passes straight through.
        if (intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)
                    || intent.getAction().equalsIgnoreCase(Intent.ACTION_PICK)) {
                DeskAppManager.getInstance().setAllowSync(false);
            }
        }

        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the profile request triggers a refresh. Cancelled results and
        // other request codes get only the framework handling.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_PROFILE) {
                downloadAndShowProfile();
            }
        }
    }

    /**
     * Called after the profile screen returns OK. The body does nothing here, so it has an effect
     * only where a subclass overrides it.
     */
    public void downloadAndShowProfile() {
    }

    public void syncData(boolean showSyncAnimation) {
    }

    @Override
    public void onBackPressed() {
        // Close Navigation drawer if open on Back button click
        if (mDrawerLayout != null) {
            // Back first closes an open drawer. The default back handling runs only when there is
            // no drawer or the drawer is closed.
            if (mDrawerLayout.isDrawerOpen(mNavigationView)) {
                closeDrawer();
            } else {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }
}
