package com.britebex.app.desk.database.daos;

import android.util.Log;

import com.google.gson.Gson;
import com.britebex.app.desk.addtickets.model.CommonDateFormat;
import com.britebex.app.desk.database.entities.MstOrganizationEntity;
import com.britebex.app.desk.models.SyncData;

public interface MstOrganizationDao {

    String LOG_TAG = MstOrganizationDao.class.getName();

    long insert(MstOrganizationEntity bean);

    int delete(MstOrganizationEntity mstOrganizationEntity);

    int update(MstOrganizationEntity mstOrganizationEntity);

    int deleteAll();

    /**
     * The limits are in bytes and read from the first organization row, 0 when there is none.
     */
    long getMaxPdfSize();

    long getMaxVideoSize();

    /**
     * Null when no organization row exists.
     */
    String getCurrencySign();

    /**
     * The organization's date pattern and clock, null when no organization row exists.
     */
    CommonDateFormat getCommonDateFormat();

    /**
     * Copies SyncData into an entity by a JSON round trip, matching fields by name. Only the exact
     * strings Insert, Update and Delete act, and a null action throws.
     */
    default void saveSyncData(SyncData syncData) {
        MstOrganizationEntity mstOrganizationEntity = new Gson().fromJson(
                new Gson().toJson(syncData),
                MstOrganizationEntity.class
        );
        switch (syncData.getAction()) {
            case "Insert":
                long id = insert(mstOrganizationEntity);
                Log.d(LOG_TAG, "Inserted: " + id);
                break;
            case "Update":
                id = update(mstOrganizationEntity);
                Log.d(LOG_TAG, "Updated: " + id);
                break;
            case "Delete":
                id = delete(mstOrganizationEntity);
                Log.d(LOG_TAG, "Deleted: " + id);
                break;
        }
    }
}
