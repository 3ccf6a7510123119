/*
 * Shows a critical news page in a web view and keeps the Got it button disabled until the reader
 * scrolls near the bottom, or until the view model's timer completes while the page fits on
 * screen. The view model supplies the URL, the web view client, the timer handler and runnable,
 * and LiveData for the loader, connectivity, button state and the read request. This activity
 * observes those values and drives the web view. A successful read response closes the screen, and
 * back is blocked unless the view model allows it.
 */
package com.britebex.app.desk.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.ActivityNewsCriticalBinding;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.desk.viewmodels.CriticalNewsViewModel;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.network_layer.network.NetworkConfig;

import java.net.HttpURLConnection;

public class CriticalNewsActivity extends BaseActivity {

    /**
     * Public intent extra key for the critical news id.
     */
    public static final String KEY_CRITICAL_NEWS_ID = "CRITICAL_NEWS_ID";
    private ActivityNewsCriticalBinding mNewsCriticalBinding;
    CriticalNewsViewModel mCriticalViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        initViews();
        initWebView();
        setObservers();
    }

    private void initViews() {
        mNewsCriticalBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_critical);
        mNewsCriticalBinding.setLifecycleOwner(this);
        mCriticalViewModel = new ViewModelProvider(this).get(CriticalNewsViewModel.class);
        // The intent must be set before init, because init is given the id read from it.
        mCriticalViewModel.setIntentData(getIntent());
        mCriticalViewModel.init(mCriticalViewModel.getCriticalNewsId());
        mNewsCriticalBinding.setCriticalNewsViewModel(mCriticalViewModel);
    }

    private void setObservers(){
        // loadUrl sets this to true when there is no connection. The observer then calls
        // checkInternetStatus, which shows the network error dialog, and hides the loader.
        mCriticalViewModel.getInternetAvailability().observe(this, internetAvailable -> {
            if (internetAvailable){
                checkInternetStatus();
                mCriticalViewModel.setShowLoader(false);
            }
        });

        mCriticalViewModel.getEnableGotItBtn().observe(this, mIsEnableGotItBtn -> {
            if (mIsEnableGotItBtn){
                enableGotItBtn();
            }
        });

        mCriticalViewModel.getShowLoader().observe(this, showLoader -> {
            if (showLoader) {
                showLoader(this, null);
            } else {
                dismissLoader();
            }
        });

        // A null response is ignored. HTTP 200 closes the screen and any other status shows the
        // API error dialog. The loader is hidden in all cases.
        mCriticalViewModel.readNews().observe(this, apiResponse -> {
            mCriticalViewModel.setShowLoader(false);
            if (apiResponse != null) {
                if (apiResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    finish();
                } else {
                    showApiErrorDialog(apiResponse);
                }
            }
        });
        
        // When the timer completes and the content is no taller than the view plus 10 pixels,
        // there is nothing to scroll, so the button is enabled at once.
        mCriticalViewModel.getTimeCompleted().observe(this, timeCompleted -> {
            if (pageCutOff() <= 0) {
                mCriticalViewModel.setEnableGotItBtn(true);
            }
        });
    }

    private void loadUrl(String url) {
        if (ConnectivityManager.isConnectedToInternet()) {
            mNewsCriticalBinding.webView.loadUrl(url,
                    NetworkConfig.getWebViewHeader(AppPrefManager.getInstance().getAuthToken()));
        } else {
            mCriticalViewModel.getInternetAvailability().setValue(true);
        }
    }

    private void initWebView() {
        // The client comes from the view model, so initViews must run first.
        mNewsCriticalBinding.webView.setWebViewClient(mCriticalViewModel.getCriticalNewsWebViewClient());
        mNewsCriticalBinding.webView.getSettings().setJavaScriptEnabled(true);
        mNewsCriticalBinding.webView.getSettings().setAllowFileAccess(true);
        mNewsCriticalBinding.webView.getSettings().setAllowContentAccess(true);
        mNewsCriticalBinding.webView.getSettings().setDomStorageEnabled(true);
        mNewsCriticalBinding.webView.setOnScrollChangeListener(new WebViewScrollListener());
        // This runs before setObservers. A value set while offline is still held by the LiveData
        // and is delivered once the observer is registered and the activity is active.
        loadUrl(mCriticalViewModel.getUrl());
    }

    private class WebViewScrollListener implements View.OnScrollChangeListener {

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            if (scrollY != 0) {
                // Reaching the cut-off cancels the pending timer runnable and enables the button.
                // A scrollY of 0 is skipped, so the starting position never counts.
                if (scrollY >= pageCutOff()) {
                    mCriticalViewModel.getmTimeHandler().removeCallbacks(mCriticalViewModel.getGotItBtnRunnable());
                    mCriticalViewModel.setEnableGotItBtn(true);
                }
            }
        }
    }

    /**
     * Gives the scroll offset at which the page counts as read. Content height is in CSS pixels,
     * so it is scaled by density, and then the view height and a 10 pixel margin are subtracted.
     * For example, 1000 at density 2 in a 1500 pixel view gives 2000 - 1500 - 10 = 490.
     */
    public int pageCutOff() {
        return Math.round(mNewsCriticalBinding.webView.getContentHeight() *
                mNewsCriticalBinding.webView.getResources().getDisplayMetrics().density) -
                mNewsCriticalBinding.webView.getHeight()- 10;
    }

    public void enableGotItBtn() {
        mNewsCriticalBinding.tvGotIt.setEnabled(true);
        mNewsCriticalBinding.tvGotIt.setAlpha(1.0f);
    }

    @Override
    public void onBackPressed() {
        // Web history is walked back first. After that, back leaves the screen only when the view
        // model enables it.
        if (mNewsCriticalBinding.webView.canGoBack()) {
            mNewsCriticalBinding.webView.goBack();
        } else {
            if (mCriticalViewModel.ismIsBackBtnEnabled()) {
                super.onBackPressed();
            }
        }
    }
}
