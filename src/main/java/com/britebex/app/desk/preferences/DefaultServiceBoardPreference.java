/*
 * Persists two service-board settings in a private SharedPreferences file named after the class: a
 * list of service board types stored as Gson JSON, and a default board type stored as an int. Each
 * getter reads preferences directly, so values survive restarts until clear() empties the file.
 */
package com.britebex.app.desk.preferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britebex.app.desk.DeskAppManager;

import java.util.ArrayList;
import java.util.List;

public class DefaultServiceBoardPreference {

    //Debug
    public static final String LOG_TAG = DefaultServiceBoardPreference.class.getName();

    //Preference and keys to save
    private final String PREFERENCE_DEFAULT_SERVICE_BOARD = DefaultServiceBoardPreference.class.getSimpleName();
    private final String KEY_DEFAULT_SERVICE_BOARD = "key_default_service_board";
    private final String KEY_SERVICE_BOARD_LIST = "key_service_boards_list";

    //Members
    private Context mAppContext;

    public DefaultServiceBoardPreference() {
        // Uses the application object from DeskAppManager as the context, which must already exist
        // when this is constructed.
        mAppContext = DeskAppManager.getInstance();
    }

    public void clear() {
        mAppContext.getSharedPreferences(PREFERENCE_DEFAULT_SERVICE_BOARD, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public void setServiceBoardTypeList(List<Integer> serviceBoardTypes) {
        // Serialises the list to a JSON array, for example [1, 3] becomes "[1,3]".
        String json = new Gson().toJson(serviceBoardTypes);
        mAppContext.getSharedPreferences(PREFERENCE_DEFAULT_SERVICE_BOARD, Context.MODE_PRIVATE).edit().putString(KEY_SERVICE_BOARD_LIST, json).apply();
    }

    public ArrayList<Integer> getServiceBoardTypeList() {
        String serviceBoardTypeListJson = mAppContext.getSharedPreferences(PREFERENCE_DEFAULT_SERVICE_BOARD, Context.MODE_PRIVATE).getString(KEY_SERVICE_BOARD_LIST, null);
        // The TypeToken keeps the generic type so elements come back as Integer rather than
        // Double. Gson returns null when nothing has been stored.
        ArrayList<Integer> seriveBoardTypes = new Gson().fromJson(serviceBoardTypeListJson, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        return seriveBoardTypes;
    }

    public void setDefaultServiceBoard(Integer serviceBoardType) {
        // putInt takes an int, so a null argument throws NullPointerException when unboxed.
        mAppContext.getSharedPreferences(PREFERENCE_DEFAULT_SERVICE_BOARD, Context.MODE_PRIVATE).edit().putInt(KEY_DEFAULT_SERVICE_BOARD, serviceBoardType).apply();
    }

    public Integer getDefaultServiceBoard() {
        // Returns 0 when no default has been saved or after clear().
        return mAppContext.getSharedPreferences(PREFERENCE_DEFAULT_SERVICE_BOARD, Context.MODE_PRIVATE).getInt(KEY_DEFAULT_SERVICE_BOARD, 0);
    }

}
