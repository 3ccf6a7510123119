package com.britebex.app.login.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.britebex.app.login.LoginAppManager;

/**
 * The employee who signed in, as the sign-in response gave it. Values are null until stored.
 */
public class LoggedInEmployeeInfo {

    private static final String PREF_NAME = "logged_in_employee_info";
    private static final String KEY_EMP_ID = "emp_id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_HOME_LOCATION_ID = "home_location_id";

    private final SharedPreferences mPref;

    public LoggedInEmployeeInfo() {
        mPref = LoginAppManager.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getEmpId() {
        return mPref.getString(KEY_EMP_ID, null);
    }

    public String getFirstName() {
        return mPref.getString(KEY_FIRST_NAME, null);
    }

    public String getLastName() {
        return mPref.getString(KEY_LAST_NAME, null);
    }

    public String getHomeLocationId() {
        return mPref.getString(KEY_HOME_LOCATION_ID, null);
    }

    public void setEmployee(String empId, String firstName, String lastName, String homeLocationId) {
        mPref.edit()
                .putString(KEY_EMP_ID, empId)
                .putString(KEY_FIRST_NAME, firstName)
                .putString(KEY_LAST_NAME, lastName)
                .putString(KEY_HOME_LOCATION_ID, homeLocationId)
                .apply();
    }

    public void clear() {
        mPref.edit().clear().apply();
    }
}
