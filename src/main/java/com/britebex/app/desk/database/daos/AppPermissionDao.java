/*
 * Declares Room operations on the AppPermission table keyed by empId. It covers an insert that
 * aborts on conflict, delete and update by entity, delete of one employee's rows or of all rows,
 * and a single-row lookup by employee. Room supplies the implementation in AppPermissionDao_Impl.
 */
package com.britebex.app.desk.database.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.britebex.app.desk.database.entities.AppPermissionEntity;

@Dao
public interface AppPermissionDao {
    String LOG_TAG =  AppPermissionDao.class.getName();

    /*#################################   Insert    #################*/

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(AppPermissionEntity permissionEntity);

    /*#################################   Delete    #################*/

    @Delete
    int delete(AppPermissionEntity permissionEntity);

    /**
     * Returns the number of rows removed; this is zero when no row has the given empId.
     */
    @Query("DELETE from AppPermission WHERE empId = :empId")
    int deleteAppPermission(String empId);

    @Query("DELETE FROM AppPermission")
    int deleteAll();

    /*#################################   Update    #################*/

    @Update
    int update(AppPermissionEntity permissionEntity);

    /*#################################   Select    #################*/

    @Query("SELECT * from AppPermission WHERE empId = :empId")
    AppPermissionEntity getAppPermission(String empId);



}
