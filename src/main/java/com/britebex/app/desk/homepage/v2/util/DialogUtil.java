/*
 * Shows error and message dialogs. Each helper creates a new AlertDialogFragment, shows it, and
 * then sets its title, message and positive button on that same instance.
 */
package com.britebex.app.desk.homepage.v2.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.britebex.app.desk.R;
import com.britebex.app.desk.dialog_fragments.AlertDialogFragment;

public class DialogUtil {


    /**
     * The dialog is shown through the fragment's child FragmentManager, so it is tied to that
     * fragment rather than to the activity. Every helper uses the same tag, the fragment's
     * canonical class name. The title and message are set after show() is called, and null is
     * passed for both arguments of the positive button.
     */
    public static void showInternetDialog(Fragment fragment) {
        AlertDialogFragment mAlertDialog = new AlertDialogFragment();
        mAlertDialog.show(fragment.getChildFragmentManager(), AlertDialogFragment.class.getCanonicalName());
        mAlertDialog.setTitle(fragment.getString(R.string.err));
        mAlertDialog.setMessage(fragment.getString(R.string.err_internet_not_available));
        mAlertDialog.setPositiveButton(null, null);
    }

    /**
     * This variant uses the activity's support FragmentManager and shows the same text as the
     * fragment variant.
     */
    public static void showInternetDialog(AppCompatActivity activity) {
        AlertDialogFragment mAlertDialog = new AlertDialogFragment();
        mAlertDialog.show(activity.getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());
        mAlertDialog.setTitle(activity.getString(R.string.err));
        mAlertDialog.setMessage(activity.getString(R.string.err_internet_not_available));
        mAlertDialog.setPositiveButton(null, null);
    }

    /**
     * Same flow as the other helpers, but the message is the resource saying the feature is not
     * available offline.
     */
    public static void showOfflineModeDialog(AppCompatActivity activity) {
        AlertDialogFragment mAlertDialog = new AlertDialogFragment();
        mAlertDialog.show(activity.getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());
        mAlertDialog.setTitle(activity.getString(R.string.err));
        mAlertDialog.setMessage(activity.getString(R.string.err_feature_not_available_in_offline));
        mAlertDialog.setPositiveButton(null, null);
    }

    /**
     * Shows caller-supplied title and content as they are given, with no resource lookup.
     */
    public static void showCustomDialog(AppCompatActivity activity, String title, String content) {
        AlertDialogFragment mAlertDialog = new AlertDialogFragment();
        mAlertDialog.show(activity.getSupportFragmentManager(), AlertDialogFragment.class.getCanonicalName());
        mAlertDialog.setTitle(title);
        mAlertDialog.setMessage(content);
        mAlertDialog.setPositiveButton(null, null);
    }

}
