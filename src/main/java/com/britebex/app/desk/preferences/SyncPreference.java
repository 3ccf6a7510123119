/*
 * Keeps the last synced record number as a string in the "SYNC" preferences file, using the
 * application context from DeskAppManager. It reads as "0" until set or after clear().
 */
package com.britebex.app.desk.preferences;

import android.content.Context;

import com.britebex.app.desk.DeskAppManager;

public class SyncPreference {

    //Debug
    public static final String LOG_TAG = SyncPreference.class.getName();

    //Preference and keys to save
    private final String PREFERENCE_SYNC = "SYNC";
    private final String KEY_LAST_SYNC_REC_NUMBER = "key_last_sync_rec_number";

    //Member
    private Context mAppContext;

    public SyncPreference() {
        mAppContext = DeskAppManager.getInstance();
    }

    public void setLastSyncRecNumber(String lastSyncRecNumber) {
        mAppContext.getSharedPreferences(PREFERENCE_SYNC, Context.MODE_PRIVATE).edit().putString(KEY_LAST_SYNC_REC_NUMBER, lastSyncRecNumber).apply();
    }

    public String getLastSyncRecNumber() {
        // Returns "0" when no number has been stored.
        return mAppContext.getSharedPreferences(PREFERENCE_SYNC, Context.MODE_PRIVATE).getString(KEY_LAST_SYNC_REC_NUMBER, "0");
    }

    public void clear() {
        mAppContext.getSharedPreferences(PREFERENCE_SYNC, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
