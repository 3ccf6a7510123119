/*
 * Turns an API response, or given strings, into a title and message and shows them in
 * ApiErrorDialogFragment. Every public method ends in show, which does the lifecycle checks.
 */
package com.britebex.app.login.dialog_fragments;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.R;
import com.britebex.app.login.network_layer.model.ApiResponse;

/**
 * Shows error dialogs over an activity. Nothing is shown when the activity is null, finishing or
 * has saved its state.
 */
public class DialogManager {

    /**
     * All error dialogs are added to the fragment manager under this single tag.
     */
    private static final String TAG_ERROR_DIALOG = ApiErrorDialogFragment.class.getCanonicalName();

    /**
     * The server's message for the response; a generic one for a null response or a request that
     * got no answer.
     */
    public static void showError(AppCompatActivity activity, ApiResponse apiResponse) {
        showError(activity, apiResponse, null);
    }

    public static void showError(AppCompatActivity activity, ApiResponse apiResponse,
                                 ApiErrorDialogFragment.PositiveBtnInterface positiveBtnInterface) {
        // This null check comes first because the message strings are read from the activity.
        if (activity == null) {
            return;
        }
        String message;
        if (apiResponse == null) {
            message = activity.getString(R.string.err_something_wrong);
        } else if (apiResponse.getStatusCode() == 0) {
            message = activity.getString(R.string.login_err_server_unreachable);
        } else if (!TextUtils.isEmpty(apiResponse.getMessage())) {
            message = apiResponse.getMessage();
        } else {
            message = activity.getString(R.string.err_something_wrong);
        }
        show(activity, activity.getString(R.string.err), message, positiveBtnInterface);
    }

    public static void showError(AppCompatActivity activity, String title, String message) {
        show(activity, title, message, null);
    }

    public static void showInternetError(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        show(activity, activity.getString(R.string.err), activity.getString(R.string.err_internet_not_available), null);
    }

    private static void show(AppCompatActivity activity, String title, String message,
                             ApiErrorDialogFragment.PositiveBtnInterface positiveBtnInterface) {
        // Committing a fragment after state is saved throws IllegalStateException, so in that case
        // the dialog is dropped.
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        ApiErrorDialogFragment dialogFragment = ApiErrorDialogFragment.newInstance(title, message);
        dialogFragment.setPositiveBtnInterface(positiveBtnInterface);
        dialogFragment.show(activity.getSupportFragmentManager(), TAG_ERROR_DIALOG);
    }
}
