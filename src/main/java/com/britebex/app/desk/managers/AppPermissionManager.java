/*
 * Serves as a base Activity that runs Android runtime permission requests and reports the outcome
 * through overridable hooks. A request method sends one or more permissions with a request code,
 * and the answer arrives in onRequestPermissionsResult. That method picks a branch by request
 * code: a grant calls the matching empty hook, and a denial goes to validatePermissions.
 * validatePermissions either asks again or shows a dialog that opens the app's settings screen for
 * a result. onActivityResult maps the camera, storage and location settings codes back to a fresh
 * request, so the grant check runs again after the user returns.
 */
package com.britebex.app.desk.managers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.britebex.app.desk.R;
import com.britebex.app.desk.activities.BaseActivity;

public class AppPermissionManager extends BaseActivity {

    private static final String LOG_TAG = AppPermissionManager.class.getName();

    /**
     * Codes 100 to 104 go to requestPermissions and come back in onRequestPermissionsResult; the
     * codes from 10001 up go to startActivityForResult for the settings screen and come back in
     * onActivityResult.
     */
    public static final int RC_APP_SETTING = 501;
    public static final int RC_MULTI_PERMISSION = 100;
    public static final int RC_STORAGE_PERMISSION = 101;
    public static final int RC_CAMERA_PERMISSION = 102;
    public static final int RC_LOCATION_PERMISSION = 103;
    public static final int RC_BLE_LOCATION_PERMISSION = 104;

    public static final int RC_CAMERA_SETTINGS = 10001;
    public static final int RC_STORAGE_SETTINGS = 10002;
    public static final int RC_LOCATION_SETTINGS = 10003;

    public static final String PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;


    private String[] mMultiPermissions;
    /**
     * Holds 0 until the two-argument requestMultiplePermission is called, then keeps the last
     * value, because the one-argument overload does not reset it.
     */
    private int mRequestCodeForResult;


    public static boolean hasLocationPermission(@NonNull Activity context) {
        return (ContextCompat.checkSelfPermission(context, PERMISSION_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasCameraPermission(@NonNull Activity context) {
        return (ContextCompat.checkSelfPermission(context, PERMISSION_CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasStoragePermission(@NonNull Activity context) {
        return (ContextCompat.checkSelfPermission(context, PERMISSION_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Stops at the first permission that is not granted. With no arguments the loop never runs and
     * the result is true.
     */
    public static boolean hasAllPermission(@NonNull Activity activity, String... permissions) {
        boolean isPermission = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                isPermission = false;
                break;
            }
        }
        return isPermission;
    }

    /**
     * Used by validatePermissions to ask again with the caller's original request code, so the
     * answer lands in the same branch of onRequestPermissionsResult.
     */
    private void requestForPermission(int permissionReqCode, String... permission) {
        ActivityCompat.requestPermissions(this, permission, permissionReqCode);
    }


    public void requestMultiplePermission(String... permissions) {
        mMultiPermissions = permissions;
        ActivityCompat.requestPermissions(this, permissions, RC_MULTI_PERMISSION);
    }

    /**
     * The system request code is still RC_MULTI_PERMISSION; requestCode is only stored and handed
     * to multiPermissionGranted(int) once every permission is granted.
     */
    public void requestMultiplePermission(int requestCode, String... permissions) {
        mRequestCodeForResult = requestCode;
        mMultiPermissions = permissions;
        ActivityCompat.requestPermissions(this, permissions, RC_MULTI_PERMISSION);
    }


    public void requestForCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{PERMISSION_CAMERA}, RC_CAMERA_PERMISSION);
    }

    public void requestForStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{PERMISSION_STORAGE}, RC_STORAGE_PERMISSION);
    }

    public void requestForLocationAccessPermission() {
        ActivityCompat.requestPermissions(this, new String[]{PERMISSION_FINE_LOCATION}, RC_LOCATION_PERMISSION);
    }

    public void requestForBleLocationAccessPermission() {
        ActivityCompat.requestPermissions(this, new String[]{PERMISSION_FINE_LOCATION}, RC_BLE_LOCATION_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the settings screen closes, the same permission is requested again. If the user
        // granted it there, the result comes back granted and the matching hook fires.
        if (requestCode == RC_CAMERA_SETTINGS) {
            requestForCameraPermission();
        }
        if (requestCode == RC_STORAGE_SETTINGS) {
            requestForStoragePermission();
        }
        if (requestCode == RC_LOCATION_SETTINGS) {
            requestForLocationAccessPermission();
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d(LOG_TAG, "onRequestPermissionResult");
        if (requestCode == RC_LOCATION_PERMISSION) {
            // The length check is needed because grantResults can be empty when the request is
            // interrupted.
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted();
            } else {
                validatePermissions(permissions, requestCode, getResources().getString(R.string.alert_permission_on), getResources().getString(R.string.loc_per_settings), RC_LOCATION_SETTINGS);
            }
        }
        if (requestCode == RC_CAMERA_PERMISSION) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionGranted();
            } else {
                validatePermissions(permissions, requestCode, getResources().getString(R.string.alert_permission_on), getResources().getString(R.string.cam_per_settings), RC_CAMERA_SETTINGS);
            }
        }
        if (requestCode == RC_STORAGE_PERMISSION) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted();
            } else {
                validatePermissions(permissions, requestCode, getResources().getString(R.string.alert_permission_on), getResources().getString(R.string.storage_per_settings), RC_STORAGE_SETTINGS);
            }
        }
        // Counts grants until the first denial, which shows the dialog and breaks out of the loop,
        // so counter equals the length only when all are granted. For example, results [granted,
        // granted, denied] leave counter at 2, and no hook runs.
        if (requestCode == RC_MULTI_PERMISSION && grantResults.length > 0) {
            int counter = 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    // The denied-permission titles are formatted into the multi_per_settings
                    // message, and the settings code used is RC_APP_SETTING.
                    validatePermissions(permissions, requestCode, getResources().getString(R.string.alert_permission_on), getResources().getString(R.string.multi_per_settings, getDeniedPermissions(permissions)),
                            RC_APP_SETTING);
                    break;
                } else {
                    counter++;
                }
            }
            if (counter == grantResults.length) {
                // Both hooks fire in this order, so a subclass can override whichever form it
                // needs.
                multiPermissionGranted();
                multiPermissionGranted(mRequestCodeForResult);
            }
        }
    }

    private void validatePermissions(final String[] permission, final int permissionRequestCode, final String alertTitle, final String alertMessage, final int settingsRequestCode) {
        // Below Android M there is no runtime rationale to check, so the settings dialog is shown
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int counter = 0;
            for (String permissionValue : permission) {
                // A permission counts if it is already granted or can still show a rationale. For
                // example, with CAMERA granted and STORAGE denied with no rationale, counter is 1
                // of 2, so the settings dialog is shown.
                if (shouldShowRequestPermissionRationale(permissionValue)
                        || ContextCompat.checkSelfPermission(this, permissionValue) == PackageManager.PERMISSION_GRANTED) {
                    counter++;
                }
            }

            // Ask again only if every permission is granted or can still show a rationale; otherwise send the user to settings.
            if (counter == permission.length) {
                requestForPermission(permissionRequestCode, permission);
            } else {
                Log.d(LOG_TAG, "Permission denied with option never asked again.");
                showPermissionSettingDialog(alertTitle, alertMessage, settingsRequestCode);
            }
        } else {
            showPermissionSettingDialog(alertTitle, alertMessage, settingsRequestCode);
        }
    }

    /**
     * Settings opens this app's details screen for a result under the given code, which lets
     * onActivityResult ask again; Cancel only dismisses.
     */
    private void showPermissionSettingDialog(String alertTitle, String alertMessage, final int permissionRequestCode) {
        new AlertDialog.Builder(this)
                .setTitle(alertTitle)
                .setMessage(alertMessage)
                .setCancelable(false)
                .setPositiveButton("Settings", (dialog, id) -> startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:com.britebex.app.desk")), permissionRequestCode
                ))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * These empty hooks are meant to be overridden by subclasses, which are told of grants only
     * through these calls.
     */
    public void cameraPermissionGranted() {
    }

    public void storagePermissionGranted() {
    }

    public void locationPermissionGranted() {
    }

    public void multiPermissionGranted() {
    }

    public void multiPermissionGranted(int requestCode) {

    }

    /**
     * Builds a comma-separated list with one title for each permission in the array. An
     * unrecognised permission adds no title but still gets a separator. For example, [CAMERA,
     * RECORD_AUDIO] gives "camera title, audio title", and a null or empty array gives an empty
     * string.
     */
    private String getDeniedPermissions(String[] permissions) {
        StringBuilder builder = new StringBuilder();

        if (permissions != null && permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equalsIgnoreCase(Manifest.permission.CAMERA)) {
                    builder.append(getString(R.string.title_cam_perm));
                }
                if (permissions[i].equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    builder.append(getString(R.string.title_storage_perm));
                }

                if (permissions[i].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    builder.append(getString(R.string.title_loc_perm));
                }
                if (permissions[i].equalsIgnoreCase(Manifest.permission.RECORD_AUDIO)) {
                    builder.append(getString(R.string.title_audio_perm));
                }

                if (i < permissions.length - 1) {
                    builder.append(", ");
                }
            }
        }

        return builder.toString();
    }

}
