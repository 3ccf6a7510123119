/*
 * Builds an AlertDialog from a title and message kept in the fragment arguments, so both survive
 * recreation. The OK callback is a plain field, so a dialog recreated by the system has none.
 */
package com.britebex.app.login.dialog_fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An error dialog with a title, a message and an OK button. It closes only through OK, which
 * then runs the PositiveBtnInterface, if one is set.
 */
public class ApiErrorDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private PositiveBtnInterface mPositiveBtnInterface;

    /**
     * Use this factory rather than the constructor. onCreateDialog calls requireArguments, which
     * throws when no arguments were set.
     */
    public static ApiErrorDialogFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        ApiErrorDialogFragment fragment = new ApiErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setPositiveBtnInterface(PositiveBtnInterface positiveBtnInterface) {
        mPositiveBtnInterface = positiveBtnInterface;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses and outside taps do not dismiss the dialog.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(ARG_TITLE))
                .setMessage(requireArguments().getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The button dismisses the dialog whether or not a callback is set.
                    if (mPositiveBtnInterface != null) {
                        mPositiveBtnInterface.onPositiveBtnClicked((Dialog) dialog);
                    }
                })
                .create();
    }

    public interface PositiveBtnInterface {
        void onPositiveBtnClicked(Dialog dialog);
    }
}
