/*
 * Keeps the signed-in employee's id, first and last name, home location id and photo URL in a
 * private SharedPreferences file opened through the DeskAppManager context. Every setter writes
 * through the one editor made in the constructor and calls commit, so the value is on disk before
 * the setter returns.
 */
package com.britebex.app.desk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.britebex.app.desk.DeskAppManager;

class AppAccessUserPreference {

    //shared key
    private static final String PREF_NAME = "AppAccessUserPreference";
    private static final String empID = "emp_id";
    private static final String firstName = "first_name";
    private static final String homeLocation = "home_location_id";
    private static final String lastName = "last_name";
    private static final String empImgUrl = "emp_img_url";

    // Shared Preferences reference
    private final SharedPreferences pref;
    private SharedPreferences.Editor editor;

    public AppAccessUserPreference() {
        //getting desk app context
        pref = DeskAppManager.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public String getEmpImgUrl() {
        // A missing photo URL reads as an empty string, unlike the other getters, which return
        // null when the key is absent.
        return pref.getString(empImgUrl, "");
    }

    public void setEmpImgUrl(String empPhotoUrl) {
        editor.putString(empImgUrl, empPhotoUrl);
        editor.commit();
    }

    public String getEmpId() {
        return pref.getString(empID, null);
    }

    public void setEmpId(String empId) {
        editor.putString(empID, empId);
        editor.commit();
    }

    public void setFirstName(String firstName) {
        editor.putString(AppAccessUserPreference.firstName, firstName);
        editor.commit();
    }

    public void setLastName(String lastName) {
        editor.putString(AppAccessUserPreference.lastName, lastName);
        editor.commit();
    }

    public String getFullName() {
        String firstName = pref.getString(AppAccessUserPreference.firstName, null);
        String lastName = pref.getString(AppAccessUserPreference.lastName, null);
        // Adds the last name with a leading space only when it exists: first "Ana" and last "Ruiz"
        // give "Ana Ruiz"; a missing first name with last "Ruiz" gives " Ruiz" with the space
        // kept; both missing give an empty string.
        return (firstName == null ? "" : firstName)
                + (lastName == null ? "" : " " + lastName);
    }

    public void clear() {
        // Removes every key in this file, photo URL included, and commits synchronously.
        editor.clear().commit();
    }

    public String getHomeLocationId() {
        return pref.getString(homeLocation, null);
    }

    public void setHomeLocation(String homeLocation) {
        editor.putString(AppAccessUserPreference.homeLocation, homeLocation);
        editor.commit();
    }
}
