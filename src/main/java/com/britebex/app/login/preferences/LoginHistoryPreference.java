package com.britebex.app.login.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britebex.app.login.LoginAppManager;
import com.britebex.app.login.models.LoginHistoryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The accounts that signed in on this device, latest first, kept as JSON. Logout leaves it.
 */
public class LoginHistoryPreference {

    private static final String PREF_NAME = "login_history";
    private static final String KEY_HISTORY = "history";

    private final SharedPreferences mPref;

    public LoginHistoryPreference() {
        mPref = LoginAppManager.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public List<LoginHistoryItem> getHistory() {
        List<LoginHistoryItem> history = new Gson().fromJson(mPref.getString(KEY_HISTORY, null),
                new TypeToken<ArrayList<LoginHistoryItem>>() {}.getType());
        return history != null ? history : new ArrayList<>();
    }

    /**
     * Puts the account first, replacing its earlier entry.
     */
    public void addLogin(String accessId, String userId, long loginTime) {
        List<LoginHistoryItem> history = getHistory();
        Iterator<LoginHistoryItem> iterator = history.iterator();
        while (iterator.hasNext()) {
            LoginHistoryItem item = iterator.next();
            if (item.getAccessId().equalsIgnoreCase(accessId) && item.getUserId().equalsIgnoreCase(userId)) {
                iterator.remove();
            }
        }
        history.add(0, new LoginHistoryItem(accessId, userId, loginTime));
        mPref.edit().putString(KEY_HISTORY, new Gson().toJson(history)).apply();
    }
}
