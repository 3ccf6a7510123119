/*
 * Stores a remembered employee id, a version code and a default screen option in the private
 * "remember_preference" file opened from the given context.
 */
package com.britebex.app.desk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppRememberPreference {

    //shared key
    private static final String PREF_NAME = "remember_preference";
    private static final String DEFAULT_OPTION = "default_option";
    private static final String EMP_ID = "emp_id";
    private static final String VERSION_CODE = "version_code";

    // Shared Preferences reference
    private final SharedPreferences pref;
    /**
     * Static, so each construction replaces it and every instance writes through the editor of the
     * most recently created one.
     */
    private static SharedPreferences.Editor editor;

    public AppRememberPreference(Context activity) {
        pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public String getEmpID() {
        return pref.getString(EMP_ID, "");
    }

    public void setEmpID(String empID) {
        editor.putString(EMP_ID, empID);
        editor.commit();
    }

    public int getVersionCode() {
        // Returns 1 when no version code has been saved.
        return pref.getInt(VERSION_CODE, 1);
    }

    public void setVersionCode(int code) {
        editor.putInt(VERSION_CODE, code);
        editor.commit();
    }

    public void updateDefaultScreen(int authCode) {
        editor.putInt(DEFAULT_OPTION, authCode);
        editor.commit();
    }

    public void clearDefaultScreen() {
        editor.remove(DEFAULT_OPTION);
        // apply writes in the background, while the other setters use commit, which blocks until
        // the write finishes.
        editor.apply();
    }
}
