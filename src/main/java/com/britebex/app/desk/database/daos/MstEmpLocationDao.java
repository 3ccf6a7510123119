/*
 * Declares the MstEmpLocation table operations plus a default saveSyncData that applies one sync
 * record. It copies the SyncData into a MstEmpLocationEntity by serializing it to JSON and parsing
 * it back with Gson, so only values under matching JSON names carry over. It then inserts, updates
 * or deletes that entity according to the action string.
 */
package com.britebex.app.desk.database.daos;

import android.util.Log;

import com.google.gson.Gson;
import com.britebex.app.desk.database.entities.MstEmpLocationEntity;
import com.britebex.app.desk.models.SyncData;

import java.util.List;

public interface MstEmpLocationDao {

    String LOG_TAG = MstEmpLocationDao.class.getName();

    long insert(MstEmpLocationEntity bean);

    int delete(MstEmpLocationEntity mstEmpLocationEntity);

    int update(MstEmpLocationEntity mstEmpLocationEntity);

    int deleteAll();

    List<MstEmpLocationEntity> getLocations(String appId);

    default void saveSyncData(SyncData syncData) {
        MstEmpLocationEntity mstEmpLocationEntity = new Gson().fromJson(
                new Gson().toJson(syncData),
                MstEmpLocationEntity.class
        );
        // Actions other than "Insert", "Update" and "Delete" are ignored, and a null action throws
        // NullPointerException. The logged id is a row id after an insert but a row count after an
        // update or delete.
        switch (syncData.getAction()) {
            case "Insert":
                long id = insert(mstEmpLocationEntity);
                Log.d(LOG_TAG, "Inserted: " + id);
                break;
            case "Update":
                id = update(mstEmpLocationEntity);
                Log.d(LOG_TAG, "Updated: " + id);
                break;
            case "Delete":
                id = delete(mstEmpLocationEntity);
                Log.d(LOG_TAG, "Deleted: " + id);
                break;
        }
    }
}
