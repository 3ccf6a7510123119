/*
 * Declares the MstAppendix table operations and applies one sync record to that table.
 * saveSyncData copies the SyncData into an entity by serializing it to JSON and parsing it back
 * with Gson, then calls insert, update or delete according to the action string.
 */
package com.britebex.app.desk.database.daos;

import android.util.Log;

import com.google.gson.Gson;
import com.britebex.app.desk.database.entities.MstAppendixEntity;
import com.britebex.app.desk.models.SyncData;

import java.util.List;

public interface MstAppendixDao {

    String LOG_TAG = MstAppendixDao.class.getName();

    long insert(MstAppendixEntity bean);

    int delete(MstAppendixEntity mstAppendixEntity);

    int update(MstAppendixEntity mstAppendixEntity);

    int deleteAll();

    List<MstAppendixEntity> getAppendix(String appId);

    default void saveSyncData(SyncData syncData) {
        MstAppendixEntity mstAppendixEntity = new Gson().fromJson(
                new Gson().toJson(syncData),
                MstAppendixEntity.class
        );
        // Only "Insert", "Update" and "Delete" do anything; any other action is ignored, and a
        // null action throws NullPointerException at the switch.
        switch (syncData.getAction()) {
            case "Insert":
                // id holds the new row id after an insert but the affected row count after an
                // update or delete, so the logged number means different things per case.
                long id = insert(mstAppendixEntity);
                Log.d(LOG_TAG, "Inserted: " + id);
                break;
            case "Update":
                id = update(mstAppendixEntity);
                Log.d(LOG_TAG, "Updated: " + id);
                break;
            case "Delete":
                id = delete(mstAppendixEntity);
                Log.d(LOG_TAG, "Deleted: " + id);
                break;
        }
    }
}
