/*
 * Shows the settings screen. The bound view model publishes which option row was picked, and the
 * activity maps that view id to a web page. It opens the page in WebViewActivity with the employee
 * id filled into the URL. initViews must run before the listener and observer setup, since both
 * use the binding and view model it creates.
 */
package com.britebex.app.desk.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.ActivitySettingBinding;
import com.britebex.app.desk.prefs.APIPreference;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.viewmodels.SettingViewModel;

public class SettingsActivity extends BaseActivity
{
    // region private variables

    private ActivitySettingBinding mActivitySettingBinding;

    private SettingViewModel mSettingViewModel;

    // endregion private variables

    // region Constructor
    public SettingsActivity()
    {

    }
    // endregion Constructor

    // region Lifecycle Method
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setOrientation();
        initViews();
        setViewsListener();
        setObservers();
    }
    // endregion Lifecycle Method

    // region private method
    private void initViews()
    {
        mSettingViewModel = new ViewModelProvider( this ).get( SettingViewModel.class );

        // Init view model
        mSettingViewModel.init();

        mActivitySettingBinding = DataBindingUtil.setContentView( this, R.layout.activity_setting );

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mActivitySettingBinding.setLifecycleOwner( SettingsActivity.this );
        mActivitySettingBinding.setSettingViewModel( mSettingViewModel );

        mActivitySettingBinding.header.tvHeaderTitle.setText( getString( R.string.menu_settings ) );
    }

    private void setViewsListener()
    {
        mActivitySettingBinding.header.btnHeaderBack.setOnClickListener( view -> onBackPressed() );
    }

    private void setObservers()
    {
        // The observer fires only while this activity is at least started, and it is removed
        // automatically when the activity is destroyed.
        mSettingViewModel.getSelectedOption().observe( this, id -> onSettingOptionClicked( id ) );
    }

    private void onSettingOptionClicked( int id )
    {
        // An id that matches none of the three rows falls through and opens nothing.
        switch ( id )
        {
            case ( R.id.tv_default_sb ):
                // Each URL keeps a %s placeholder for the employee id; for example, a base of "B/"
                // gives "B/desk/DefaultSetting?os=1&empid=%s", which openWebView turns into
                // "...empid=42" for employee 42.
                openWebView( getString( R.string.txt_default_service ), APIPreference.getWebViewApiUrl() + "desk/DefaultSetting?os=1&empid=%s" );
                break;
            case ( R.id.tv_manage_users ):
                openWebView( getString( R.string.txt_manage_user ), APIPreference.getWebViewApiUrl() + "admin/users?os=1&empid=%s" );
                break;
            case ( R.id.tv_notification ):
                openWebView( getString( R.string.txt_notifications ), APIPreference.getWebViewApiUrl() + "employee/notification?os=1&empid=%s" );
                break;
        }
    }

    private void openWebView( String headerTitle, String url )
    {
        Intent intent = new Intent( SettingsActivity.this, WebViewActivity.class );
        intent.putExtra( "TITLE", headerTitle );
        // WebViewActivity reads TITLE for its header and passes the whole extras bundle, URL
        // included, to its fragment as arguments, so these keys must stay in step with it.
        intent.putExtra( "URL", String.format( url, AppPrefManager.getInstance().getEmpId() ) );
        startActivity( intent );
    }
    // endregion private method

}
