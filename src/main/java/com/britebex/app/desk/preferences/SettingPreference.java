/*
 * Stores the user's chosen default option, as an int view ID, in the "SETTING" preferences file.
 * It falls back to R.id.navigation_internal until a value is set or after clear().
 */
package com.britebex.app.desk.preferences;

import android.content.Context;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;

public class SettingPreference {
    //Debug
    public static final String LOG_TAG = SettingPreference.class.getName();

    // Preference name
    private static final String KEY_PREFS = "SharedPrefs";

    //Preference and keys to save
    private final String PREFERENCE_SETTING = "SETTING";
    private final String KEY_DEFAULT_OPTION  = "key_default_option";

    private final Context mAppContext;

    public SettingPreference() {
        mAppContext= DeskAppManager.getInstance();
    }

    public int getDefaultOption() {
        // The fallback is used only when the key is missing, for example on first run.
        return mAppContext.getSharedPreferences(PREFERENCE_SETTING, Context.MODE_PRIVATE).getInt(KEY_DEFAULT_OPTION, R.id.navigation_internal);
    }

    public void setDefaultOption(int selectedOption) {
        mAppContext.getSharedPreferences(PREFERENCE_SETTING, Context.MODE_PRIVATE).edit().putInt(KEY_DEFAULT_OPTION, selectedOption).apply();
    }

    public void clear() {
        // Empties the whole "SETTING" file, resetting the default option to its fallback.
        mAppContext.getSharedPreferences(PREFERENCE_SETTING, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
