/*
 * Declares Room operations on the MstAppRecord table and adds a default method that applies one
 * SyncData change to it. saveSyncData converts the SyncData into a MstAppRecordEntity by
 * serializing it to JSON with Gson and parsing that JSON back, so fields carry over only where
 * their JSON names match. It then dispatches on the action string to insert, update or delete, and
 * logs the returned value.
 */
package com.britebex.app.desk.database.daos;

import android.util.Log;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.google.gson.Gson;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.MstAppRecordEntity;
import com.britebex.app.desk.models.SyncData;

import java.util.List;

@Dao
public interface MstAppRecordDao {
    /**
     * Computed once, when the interface initializes, through the private static helper; private
     * interface methods need Java 9 or later.
     */
    String LOG_TAG =  createLogTag();

    private static String createLogTag() {
        return MstAppRecordDao.class.getName();
    }

    /*#################################   Insert    #################*/

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(MstAppRecordEntity entity);

    /*#################################   Delete    #################*/

    @Delete
    int delete(MstAppRecordEntity entity);

    @Query("DELETE FROM MstAppRecord")
    int deleteAll();

    /*#################################   Update    #################*/

    @Update
    int update(MstAppRecordEntity entity);

    /*#################################   Select    #################*/

    @Query("SELECT * FROM MstAppRecord Where type = :type")
    List<MstAppRecordEntity> getRecords(int type);

    @Query("SELECT * FROM MstAppRecord")
    List<MstAppRecordEntity> getRecords();

    /**
     * Returns the first record of the given type that has isDefault = 1, or null when no such
     * record exists.
     */
    @Query("SELECT * FROM MstAppRecord Where type = :type AND isDefault = 1 LIMIT 1")
    MstAppRecordEntity getDefaultRecords(int type);





    // region ----------------------------------------    DB Operation   ---------------------------------------------

    default void saveSyncData(SyncData syncData) {

        Gson gson = new Gson();
        String entityJson = gson.toJson(syncData);

        // SyncData fields whose JSON names match MstAppRecordEntity fields are copied; fields that
        // do not match are dropped.
        MstAppRecordEntity entity = gson.fromJson(entityJson, MstAppRecordEntity.class);

        // An action matching none of the three OP_ strings changes nothing, while a null action
        // makes the String switch throw NullPointerException.
        switch (syncData.getAction()) {
            case DatabaseManager.OP_INSERT:
                long inserted = insert(entity);
                Log.d(LOG_TAG, "Inserted: " + inserted);
                break;
            case DatabaseManager.OP_UPDATE:
                // update returns an int count of changed rows, which is widened to long here.
                long updated = update(entity);
                Log.d(LOG_TAG, "Updated: " + updated);
                break;
            case DatabaseManager.OP_DELETE:
                long deleted = delete(entity);
                Log.d(LOG_TAG, "Deleted: " + deleted);
                break;
        }
    }

    // endregion

}
