package com.britebex.app.desk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.ActivityWebViewBinding;
import com.britebex.app.desk.fragments.WebFragment;

public class WebViewActivity extends BaseActivity
{
    // region private variables
    private WebFragment webViewFragment;

    private String mHeaderTitle;

    private ActivityWebViewBinding mWebViewBinding;
    // endregion private variables

    // region Constructor
    public WebViewActivity()
    {

    }
    // endregion Constructor

    // region Lifecycle method

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setOrientation();

        // Must run before initViews, which sets the header from mHeaderTitle.
        getIntentData();
        initViews();
        if ( savedInstanceState == null )
        {
            replaceWebViewFragment();
        }
        // The page was shown: a caller waiting for the result (the news) takes it as read.
        setResult( RESULT_OK );
    }
    // endregion Lifecycle method

    // region public method

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    // endregion public method

    // region private method

    private void getIntentData()
    {
        // Without extras the header title is empty.
        mHeaderTitle = getIntent().getExtras() != null ? getIntent().getExtras().getString( "TITLE" ) : "";
    }

    private void initViews()
    {
        mWebViewBinding = DataBindingUtil.setContentView( this, R.layout.activity_web_view );

        mWebViewBinding.layHeader.tvHeaderTitle.setText( mHeaderTitle);

        mWebViewBinding.layHeader.btnHeaderBack.setOnClickListener( view -> onBackPressed() );
    }

    private void replaceWebViewFragment()
    {
        webViewFragment = new WebFragment();
        // The whole extras bundle, including "TITLE" and "URL", becomes the fragment's arguments.
        webViewFragment.setArguments( getIntent().getExtras() ); // Bundle passing to the Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Commits synchronously and does not throw if the activity state has already been saved.
        transaction.add( mWebViewBinding.containerTabData.getId(), webViewFragment, webViewFragment.getTag() ).commitNowAllowingStateLoss();
    }
    // endregion private method

}
