package com.britebex.app.desk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.prefs.AppRememberPreference;
import com.britebex.app.desk.utils.AppCenterAnalyticsUtil;
import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.LoginPreference;

//region Splash Class
public class SplashActivity extends BaseActivity
{
    // region private variable
    private final int SPLASH_TIMEOUT = 3 * 1000;

    private Intent mSplashIntent;

    private Handler mSplashHandler;
    // endregion private variable

    // region Constructor
    public SplashActivity()
    {

    }
    // endregion Constructor

    // region Activity life cycle
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setOrientation();
        setContentView( R.layout.activity_splash );
        addAppLaunchEvent();

        // Set Handler for splash screen display for 3 seconds only
        mSplashHandler = new Handler( Looper.myLooper() );
        // The runnable fires once, after SPLASH_TIMEOUT (3000 ms), on this thread's looper.
        mSplashHandler.postDelayed( mRunnable, SPLASH_TIMEOUT );

    }
    // endregion Activity life cycle

    // region private method

    private void addAppLaunchEvent()
    {
        AppCenterAnalyticsUtil.addEvent( this, "AppLaunch" );
    }

    // Runnable method to Perform Action after SplashScreen Complete
    // Navigate to Intro Screen for First time Launch , Login Screen if User is Not Login Otherwise Dashboard
    private Runnable mRunnable = new Runnable()
    {
        public void run()
        {
            // The one-time data wipe runs before the next screen is chosen, so it has finished
            // before any other screen opens.
            performVersionUpdate();

            if ( AppPrefManager.getInstance().isLogin() )
            {
                mSplashIntent = new Intent( SplashActivity.this, DashboardActivity.class );
            }
            else
            {
                // A user who is not logged in goes to the intro on first launch and to login on
                // later launches.
                Class mLaunchActivity = ( DeskAppManager.getInstance().launchFirstTime() ? IntroScreenActivity.class : LoginActivity.class );
                mSplashIntent = new Intent( SplashActivity.this, mLaunchActivity );
            }
            startActivity( mSplashIntent );
            // finish removes the splash from the back stack, so back does not return to it.
            finish();
        }
    };

    /**
     * One-time migration for stored version codes below 7. It deletes the local database and
     * clears login and employee info. The code is raised to 7 only after every step succeeds, so
     * if a step throws, the wipe is retried on the next launch.
     */
    private void performVersionUpdate()
    {
        AppRememberPreference appRememberPreference = new AppRememberPreference( this );
        int versionCode = appRememberPreference.getVersionCode();
        if ( versionCode < 7 )
        {
            try
            {
                deleteDatabase( "BritebexDesk" );

                LoginPreference loginPreference = new LoginPreference();
                loginPreference.clear();

                LoggedInEmployeeInfo loggedInEmployeeInfo = new LoggedInEmployeeInfo();
                loggedInEmployeeInfo.clear();
                appRememberPreference.setVersionCode( 7 );
            }
            catch ( Exception exp )
            {

            }
        }
    }
    // endregion private method

    // region Activity Life Cycle method

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Reposts the full delay that onStop cancelled, so returning to the splash still
        // navigates.
        mSplashHandler.postDelayed( mRunnable, SPLASH_TIMEOUT );
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Cancels the pending navigation so the next screen is not started while the splash is
        // hidden.
        mSplashHandler.removeCallbacks( mRunnable );
    }
    // endregion Activity Life Cycle method
}
//endregion Splash Class
