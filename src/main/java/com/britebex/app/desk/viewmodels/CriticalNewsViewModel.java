/*
 * Drives a screen that shows one critical news item in a WebView and holds back the "got it" step
 * until a delay has passed. The id comes from the launching intent's extras, and getUrl builds the
 * page address from it. init creates the CriticalNewsDetails that readNews,
 * getInternetAvailability and onGotItBtnClicked all delegate to, so init must run before them. The
 * nested WebViewClient shows and hides the loader as pages load and allows back navigation after a
 * load error. Once a page becomes visible, it posts a main-thread runnable that sets timeCompleted
 * to true after the delay.
 */
package com.britebex.app.desk.viewmodels;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.models.CriticalNewsDetails;
import com.britebex.app.desk.prefs.APIPreference;
import com.britebex.app.login.network_layer.model.ApiResponse;

public class CriticalNewsViewModel extends ViewModel {
    private Handler mTimeHandler;
    private Runnable gotItBtnRunnable;
    /**
     * The delay is in milliseconds: 10000 ms is ten seconds from a visible page to timeCompleted.
     */
    private final long TIME_GOT_IT_ENABLE = 10000;
    private MutableLiveData<Boolean> enableGotItBtn, showLoader, timeCompleted;
    private int mCriticalNewsId;
    private CriticalNewsDetails mCriticalNewsDetails;
    private MutableLiveData<ApiResponse> apiResponseMLD;
    private boolean mIsBackBtnEnabled;

    public CriticalNewsViewModel() {
        enableGotItBtn = new MutableLiveData<>();
        showLoader = new MutableLiveData<>();
        timeCompleted = new MutableLiveData<>();
        // Bound to the main looper so the runnable's setValue runs on the main thread, which
        // MutableLiveData.setValue requires.
        mTimeHandler = new Handler(Looper.getMainLooper());
        gotItBtnRunnable = () -> timeCompleted.setValue(true);
    }

    /**
     * Both the handler and the runnable are exposed, and Handler.removeCallbacks needs both to
     * cancel the pending delay.
     */
    public Handler getmTimeHandler() {
        return mTimeHandler;
    }

    public MutableLiveData<Boolean> getEnableGotItBtn() {
        return enableGotItBtn;
    }

    public int getCriticalNewsId() {
        return mCriticalNewsId;
    }

    /**
     * With no extras the id keeps its previous value, 0 by default. A bundle without the key also
     * yields 0, since getInt falls back to 0.
     */
    public void setIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            setCriticalNewsId(bundle.getInt("CRITICAL_NEWS_ID"));
        }
    }

    public MutableLiveData<Boolean> getTimeCompleted() {
        return timeCompleted;
    }

    public Runnable getGotItBtnRunnable() {
        return gotItBtnRunnable;
    }

    /**
     * Needs init to have run, because mCriticalNewsDetails is created there. The returned LiveData
     * is also kept in apiResponseMLD.
     */
    public MutableLiveData<ApiResponse> readNews() {
        return apiResponseMLD = mCriticalNewsDetails.getReadNewsResponse();
    }

    public boolean ismIsBackBtnEnabled() {
        return mIsBackBtnEnabled;
    }

    public void setmIsBackBtnEnabled(boolean mIsBackBtnEnabled) {
        this.mIsBackBtnEnabled = mIsBackBtnEnabled;
    }

    public void setCriticalNewsId(int mCriticalNewsId) {
        this.mCriticalNewsId = mCriticalNewsId;
    }

    public void setShowLoader(Boolean isShowLoader) {
        showLoader.setValue(isShowLoader);
    }

    public void setEnableGotItBtn(Boolean isEnable) {
        enableGotItBtn.setValue(isEnable);
    }

    public void init(int criticalNewsId) {
        mCriticalNewsDetails = new CriticalNewsDetails(criticalNewsId);
    }

    public MutableLiveData<Boolean> getShowLoader() {
        return showLoader;
    }

    public MutableLiveData<Boolean> getInternetAvailability() {
        return mCriticalNewsDetails.getInternetAvailability();
    }

    /**
     * The loader is shown before the read request starts; nothing in this method hides it again.
     */
    public void onGotItBtnClicked(View view) {
        setShowLoader(true);
        mCriticalNewsDetails.readCriticalNews();
    }

    public String getUrl() {
        // For example, id 42 appends news/content/42 straight onto the base URL, with no separator
        // added.
        return APIPreference.getWebViewApiUrl() + String.format("news/content/%s", mCriticalNewsId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public CriticalNewsWebViewClient getCriticalNewsWebViewClient() {
        return new CriticalNewsWebViewClient();
    }

    /**
     * An inner class, so it can call the outer class's setters and use its handler. The private
     * constructor means only getCriticalNewsWebViewClient creates one, and each call returns a new
     * instance.
     */
    public class CriticalNewsWebViewClient extends WebViewClient {

        private CriticalNewsWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            setShowLoader(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setShowLoader(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The error callbacks only allow back navigation; they leave the loader state as it
            // was.
            setmIsBackBtnEnabled(true);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            setmIsBackBtnEnabled(true);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // WebViewClient's default handling of an SSL error cancels the load.
            super.onReceivedSslError(view, handler, error);
            setmIsBackBtnEnabled(true);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link loads in this same WebView, and returning true tells WebView that the app
            // has handled the navigation.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // The loader is cleared here as well as in onPageFinished. Each call posts another
            // delayed runnable without removing an earlier one, so timeCompleted can be set more
            // than once.
            setShowLoader(false);
            mTimeHandler.postDelayed(gotItBtnRunnable, TIME_GOT_IT_ENABLE);
        }
    }
}
