/*
 * Static pass-throughs let desk screens show API error, titled error and no-internet dialogs. Each
 * one forwards its arguments unchanged to the login module's DialogManager, so both modules share
 * one set of error dialogs.
 */
package com.britebex.app.desk.dialog_fragments;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.dialog_fragments.ApiErrorDialogFragment;
import com.britebex.app.login.dialog_fragments.DialogManager;
import com.britebex.app.login.network_layer.model.ApiResponse;

public class DialogService {

    public static void showError(AppCompatActivity context, ApiResponse mApiResponse) {
        DialogManager.showError(context, mApiResponse);
    }

    /**
     * The callback type comes from ApiErrorDialogFragment, not from AlertDialogFragment in this
     * package.
     */
    public static void showError(AppCompatActivity context, ApiResponse mApiResponse, ApiErrorDialogFragment.PositiveBtnInterface positiveBtnInterface) {
        DialogManager.showError(context, mApiResponse, positiveBtnInterface);
    }

    public static void showError(AppCompatActivity context, String title, String message) {
        DialogManager.showError(context, title, message);
    }

    public static void showInternetError(AppCompatActivity context) {
        DialogManager.showInternetError(context);
    }

}
