/*
 * Shows a URL, a help-link token or raw HTML in a WebView. onViewCreated reads the arguments
 * before configuring the WebView, and the order matters because the setup uses the URL and view
 * type just stored. Every navigation goes through loadUrl, which checks connectivity, shows the
 * loader and adds the auth header only for the web view API host. The client dismisses the loader
 * when a page finishes or fails. In report views, page navigation is dropped and reports open
 * through the JavaScript bridge.
 */
package com.britebex.app.desk.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.britebex.app.desk.R;
import com.britebex.app.desk.activities.WebViewActivity;
import com.britebex.app.desk.constants.HelpSectionId;
import com.britebex.app.desk.databinding.FragmentWebViewBinding;
import com.britebex.app.desk.homepage.v2.enums.WebViewType;
import com.britebex.app.desk.prefs.APIPreference;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.network_layer.network.NetworkConfig;

public class WebFragment extends BaseFragment {

    public static final String EXTRA_URL = "URL";
    public static final String EXTRA_TITLE = "TITLE";
    public static final String EXTRA_WEBVIEW_TYPE = "web_view_type";
    private static final String LOG_TAG = WebFragment.class.getCanonicalName();

    private FragmentWebViewBinding fragmentWebViewBinding;
    private String mUrlToLoad;
    private Activity activity;
    /**
     * Falls back to OTHER when the bundle lacks the extra; both the client and the JavaScript
     * bridge read it.
     */
    private WebViewType webViewType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for showing the loader and building intents; the cast assumes the host context is
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentWebViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        fragmentWebViewBinding.setLifecycleOwner(this);
        return fragmentWebViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initIntentData(getArguments());
        initWebView();
    }

    private void initIntentData(Bundle bundle) {

        if (bundle != null) {
            mUrlToLoad = bundle.getString(EXTRA_URL);
            webViewType = bundle.getSerializable(EXTRA_WEBVIEW_TYPE) != null ? (WebViewType) bundle.getSerializable(EXTRA_WEBVIEW_TYPE) : WebViewType.OTHER;
        }
    }

    private void initWebView() {

        // Installing this client sends link navigation back to this fragment instead of to an
        // external browser.
        fragmentWebViewBinding.webView.setWebViewClient(new DeskWebViewClient());
        fragmentWebViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        fragmentWebViewBinding.webView.getSettings().setAllowFileAccess(true);
        fragmentWebViewBinding.webView.getSettings().setSupportZoom(true);
        fragmentWebViewBinding.webView.getSettings().setAllowContentAccess(true);
        fragmentWebViewBinding.webView.getSettings().setDomStorageEnabled(true);
        fragmentWebViewBinding.webView.getSettings().setBuiltInZoomControls(true);
        fragmentWebViewBinding.webView.getSettings().setDisplayZoomControls(false);
        fragmentWebViewBinding.webView.getSettings().setUseWideViewPort(true);
        fragmentWebViewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        // Page scripts reach DeskJavaScriptInterface under the name ok, for example
        // ok.performClick(path, title). Only methods annotated with @JavascriptInterface are
        // visible to them.
        fragmentWebViewBinding.webView.addJavascriptInterface(new DeskJavaScriptInterface(), "ok");

        // Clear the cache
        fragmentWebViewBinding.webView.clearCache(true);
        // Clear the history
        fragmentWebViewBinding.webView.clearHistory();
        // Null or empty input shows the no-help message and loads nothing.
        if (mUrlToLoad != null && mUrlToLoad.length() > 0) {
            if (URLUtil.isValidUrl(mUrlToLoad)) {
                loadUrl(mUrlToLoad);
            } else {
                // Text that is not a valid URL is treated as a help token when it contains
                // helplink=, and otherwise as HTML markup.
                if (mUrlToLoad.contains("helplink=")) {
                    // Tags are stripped first: <p>helplink=42</p> becomes helplink=42, which
                    // splits on = into helplink and 42. The 42 then fills the help endpoint
                    // together with the employee id.
                    mUrlToLoad = mUrlToLoad.replaceAll("<[^>]+>", "");
                    String[] separate = mUrlToLoad.split("=");
                    // With nothing after the =, split returns one element because trailing empty
                    // strings are dropped, so the stripped text goes to loadUrl unchanged.
                    if (separate.length > 1) {
                        mUrlToLoad = APIPreference.getWebViewApiUrl() + String.format(HelpSectionId.endPoint, separate[1], AppPrefManager.getInstance().getEmpId());
                    }
                    loadUrl(mUrlToLoad);
                } else {
                    // The string is rendered as UTF-8 HTML, not fetched, with an empty base URL
                    // and history URL.
                    fragmentWebViewBinding.webView.loadDataWithBaseURL("", mUrlToLoad, "text/html; charset=UTF-8", null, "");
                }
            }
        } else {
            showNoHelpAvailable();
        }
    }

    private void loadUrl(String url) {
        // When offline nothing happens at all: no loader, no load and no message.
        if (ConnectivityManager.isConnectedToInternet()) {
            // The client's onPageFinished or onReceivedError dismisses this loader.
            showLoader(activity, null);
            if (isWebViewApiUrl(url)) {
                // Only requests to the API host carry the auth-token headers, so the token does
                // not go to other sites.
                fragmentWebViewBinding.webView.loadUrl(url, NetworkConfig.getWebViewHeader(AppPrefManager.getInstance().getAuthToken()));
            } else {
                fragmentWebViewBinding.webView.loadUrl(url);
            }
        }
    }

    /**
     * Compares scheme and host ignoring case, and compares the port exactly. Uri.getPort returns
     * -1 when no port is written, so a URL with an explicit :443 does not match an API URL that
     * leaves the port out.
     */
    private boolean isWebViewApiUrl(String url) {
        String apiUrl = APIPreference.getWebViewApiUrl();
        if (url == null || apiUrl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri api = Uri.parse(apiUrl);
        // A relative or malformed URL has no host or scheme, so it is never treated as an API URL.
        return target.getHost() != null && target.getScheme() != null
                && target.getHost().equalsIgnoreCase(api.getHost())
                && target.getScheme().equalsIgnoreCase(api.getScheme())
                && target.getPort() == api.getPort();
    }

    private void showNoHelpAvailable() {
        fragmentWebViewBinding.tvNoHelp.setVisibility(View.VISIBLE);
        fragmentWebViewBinding.webView.setVisibility(View.GONE);
    }

    /**
     * Opens the report in a separate WebViewActivity, passing the title and URL under the same
     * keys this fragment reads.
     */
    private void openReportActivity(String reportUrl, String docName) {

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, docName);
        intent.putExtra(EXTRA_URL, reportUrl);
        startActivity(intent);
    }

    private class DeskWebViewClient extends WebViewClient {
        public DeskWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Pairs with the showLoader in loadUrl. For HTML loaded from a string no loader was
            // shown, so this does nothing.
            dismissLoader(activity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true always cancels the WebView's own navigation. Non-report views reload
            // the target through loadUrl, so the connectivity check, loader and header rule still
            // apply. Report views drop the navigation and rely on the JavaScript bridge instead.
            if (!webViewType.isReport()) {
                loadUrl(url);
            }
            return true;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // onReceivedError can also fire for failing subresources such as images, so the loader
            // may disappear before the main page finishes.
            dismissLoader(activity);
        }
    }

    private class DeskJavaScriptInterface {

        /**
         * Called on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        public void performClick(String url, String docName) {
            // Only report views act on the call. The page passes a path relative to the API base,
            // and the base is prefixed here before the report opens.
            if (webViewType.isReport()) {
                String reportUrl = APIPreference.getWebViewApiUrl() + url;
                openReportActivity(reportUrl, docName);
            }
        }
    }
}
