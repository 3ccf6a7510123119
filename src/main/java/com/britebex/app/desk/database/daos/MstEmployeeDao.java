package com.britebex.app.desk.database.daos;

import android.util.Log;

import com.google.gson.Gson;
import com.britebex.app.desk.database.entities.MstEmployeeEntity;
import com.britebex.app.desk.models.SyncData;

public interface MstEmployeeDao {

    String LOG_TAG = MstEmployeeDao.class.getName();

    long insert(MstEmployeeEntity bean);

    int delete(MstEmployeeEntity mstEmployeeEntity);

    int update(MstEmployeeEntity mstEmployeeEntity);

    int deleteAll();

    /**
     * Returns null when no employee has this id.
     */
    MstEmployeeEntity getEmployeeById(String empId);

    String getHomeLocationId(String empId);

    /**
     * Copies SyncData into an entity by a JSON round trip, matching fields by name. Only the exact
     * strings Insert, Update and Delete act, and a null action throws.
     */
    default void saveSyncData(SyncData syncData) {
        MstEmployeeEntity mstEmployeeEntity = new Gson().fromJson(
                new Gson().toJson(syncData),
                MstEmployeeEntity.class
        );
        switch (syncData.getAction()) {
            case "Insert":
                long id = insert(mstEmployeeEntity);
                Log.d(LOG_TAG, "Inserted: " + id);
                break;
            case "Update":
                id = update(mstEmployeeEntity);
                Log.d(LOG_TAG, "Updated: " + id);
                break;
            case "Delete":
                id = delete(mstEmployeeEntity);
                Log.d(LOG_TAG, "Deleted: " + id);
                break;
        }
    }
}
