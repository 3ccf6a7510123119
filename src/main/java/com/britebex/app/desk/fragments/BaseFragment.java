/*
 * Base for desk fragments that adds a full-screen loading overlay and error dialogs shown only in
 * the foreground. showLoader lays an inflated view over the activity's content frame and stops the
 * window from receiving touches. dismissLoader removes that view and restores touch, so each
 * showLoader needs a matching dismissLoader or the screen stays blocked. The dialog helpers and
 * checkInternetStatus show nothing while the app is in the background.
 */
package com.britebex.app.desk.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;
import com.britebex.app.desk.dialog_fragments.DialogService;
import com.britebex.app.login.dialog_fragments.ApiErrorDialogFragment;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.utils.KeyboardUtil;

public class BaseFragment extends Fragment {
    private static final String LOG_TAG = "BaseFragment";
    
    private FrameLayout mContentView;
    /**
     * The overlay currently shown, kept so dismissLoader can remove exactly this view.
     */
    private FrameLayout mLoadingView;
    /** The activity whose window the loader covers. */
    private Activity mLoaderActivity;

    public void showLoader(Activity activity, String bodyText) {
        // The content frame is looked up again on every call, so the overlay goes onto the
        // activity passed now.
        mContentView = activity.findViewById(android.R.id.content);
        // Removing any earlier overlay first keeps overlays from stacking. Without this, a second
        // call would leave the first view on screen with no reference left to remove it.
        dismissLoader(activity);
        mLoaderActivity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Inflating with a null parent returns the layout root unattached, so it is added to
            // the content frame explicitly below.
            mLoadingView = (FrameLayout) inflater.inflate(R.layout.layout_loading_login, null);

            if (bodyText != null) {
                TextView tvLoadingMsg = mLoadingView.findViewById(R.id.tv_loading_msg);
                tvLoadingMsg.setText(bodyText);
            }
            mContentView.addView(mLoadingView);

            KeyboardUtil.hideKeyboard(activity);

            if (activity != null && activity.getWindow() != null) {
                // FLAG_NOT_TOUCHABLE stops this window from receiving touch events, so nothing
                // under the overlay reacts until dismissLoader clears the flag.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    public void dismissLoader(Activity activity) {
        // A fragment the user has left has no activity to pass; the loader's window is still the
        // one it was shown on.
        if (activity == null) activity = mLoaderActivity;
        // mContentView stays null until showLoader first runs, so an earlier call does nothing. A
        // second call only asks to remove a view that is already gone.
        if (mContentView != null) {
            mContentView.removeView(mLoadingView);
            if (activity != null && activity.getWindow() != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    public boolean checkInternetStatus() {
        // Returns false when offline even if no dialog was shown because the app is in the
        // background, so callers should skip their request on any false.
        if (!ConnectivityManager.isConnectedToInternet()) {
            if (DeskAppManager.getInstance().isAppInForeground()) {
                DialogService.showInternetError(((AppCompatActivity) getActivity()));
            }
            return false;
        }
        return true;
    }

    public void showAlertDialog(String title, String message) {
        if (DeskAppManager.getInstance().isAppInForeground()) {
            DialogService.showError(((AppCompatActivity) getActivity()), title, message);
        }
    }

    public void showApiErrorDialog(ApiResponse apiResponse) {
        if (DeskAppManager.getInstance().isAppInForeground()) {
            DialogService.showError((AppCompatActivity) getActivity(), apiResponse);
        }
    }

    /**
     * The listener goes to the dialog so the caller can react when its positive button is pressed.
     */
    public void showApiErrorDialog(ApiResponse apiResponse, ApiErrorDialogFragment.PositiveBtnInterface positiveBtnInterface) {
        if (DeskAppManager.getInstance().isAppInForeground()) {
            DialogService.showError((AppCompatActivity) getActivity(), apiResponse, positiveBtnInterface);
        }
    }
}
