package com.britebex.app.desk.database.daos;

import android.util.Log;

import com.google.gson.Gson;
import com.britebex.app.desk.database.entities.MstLocationEntity;
import com.britebex.app.desk.models.SyncData;

import java.util.List;

public interface MstLocationDao {

    String LOG_TAG = MstLocationDao.class.getName();

    long insert(MstLocationEntity bean);

    int delete(MstLocationEntity mstLocationEntity);

    int update(MstLocationEntity mstLocationEntity);

    int deleteAll();

    List<MstLocationEntity> getLocations();

    /**
     * Returns null when no location has this id.
     */
    MstLocationEntity getHomeLocation(int id);

    /**
     * Copies SyncData into an entity by a JSON round trip, matching fields by name. Only the exact
     * strings Insert, Update and Delete act, and a null action throws.
     */
    default void saveSyncData(SyncData syncData) {
        MstLocationEntity mstLocationEntity = new Gson().fromJson(
                new Gson().toJson(syncData),
                MstLocationEntity.class
        );
        switch (syncData.getAction()) {
            case "Insert":
                long id = insert(mstLocationEntity);
                Log.d(LOG_TAG, "Inserted: " + id);
                break;
            case "Update":
                id = update(mstLocationEntity);
                Log.d(LOG_TAG, "Updated: " + id);
                break;
            case "Delete":
                id = delete(mstLocationEntity);
                Log.d(LOG_TAG, "Deleted: " + id);
                break;
        }
    }
}
