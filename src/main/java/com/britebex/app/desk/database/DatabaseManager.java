/*
 * Defines the app's Room database as a lazily created, process-wide singleton and exposes one DAO
 * accessor per table. getInstance builds the database on its first call, using the application
 * instance from DeskAppManager, and every later call returns that same object. clearAllMstTable
 * runs deleteAll on the organization, employee, appendix, location, employee-location and
 * app-record DAOs in turn; the permission table is not cleared there.
 */
package com.britebex.app.desk.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.database.daos.AppPermissionDao;
import com.britebex.app.desk.database.daos.MstAppRecordDao;
import com.britebex.app.desk.database.daos.MstAppendixDao;
import com.britebex.app.desk.database.daos.MstEmpLocationDao;
import com.britebex.app.desk.database.daos.MstEmployeeDao;
import com.britebex.app.desk.database.daos.MstLocationDao;
import com.britebex.app.desk.database.daos.MstOrganizationDao;

public abstract class DatabaseManager extends RoomDatabase {

    public static final String DB_NAME = "BritebexDesk";

    /**
     * Table names; the AppPermission and MstAppRecord values match the literal table names in the
     * shown DAO queries.
     */
    public static final String TABLE_MST_ORGANIZATION = "MstOrganization";
    public static final String TABLE_MST_EMPLOYEE = "MstEmployee";
    public static final String TABLE_MST_APPENDIX = "MstAppendix";
    public static final String TABLE_MST_LOCATION= "MstLocation";
    public static final String TABLE_MST_EMPLOYEE_LOCATION = "MstEmployeeLocation";
    public static final String TABLE_MST_APP_RECORD = "MstAppRecord";
    public static final String TABLE_APP_PERMISSION = "AppPermission";
    public static final String TABLE_MST_TASK_PRIORITY = "MstTaskPriority";

    /**
     * Action strings that MstAppRecordDao.saveSyncData compares against SyncData.getAction() to
     * choose insert, update or delete.
     */
    public static final String OP_INSERT = "Insert";
    public static final String OP_UPDATE = "Update";
    public static final String OP_DELETE = "Delete";

    private static DatabaseManager instance;

    /**
     * Synchronized so that two threads making the first call at once cannot build two databases;
     * allowMainThreadQueries lets DAO calls run on the UI thread, and
     * fallbackToDestructiveMigrationFrom is given no start versions.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null){
            instance = Room.databaseBuilder(DeskAppManager.getInstance(), DatabaseManager.class, DB_NAME)
                    .fallbackToDestructiveMigrationFrom()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract MstOrganizationDao getMstOrganizationDao();
    public abstract MstEmployeeDao getMstEmployeeDao();
    public abstract MstAppendixDao getMstAppendixDao();
    public abstract MstLocationDao getMstLocationDao();
    public abstract MstEmpLocationDao getMstEmpLocationDao();
    public abstract MstAppRecordDao getMstAppRecordDao();
    public abstract AppPermissionDao getAppPermissionDao();

    /**
     * No outer transaction wraps these calls, so if one throws, the tables already cleared before
     * it stay empty.
     */
    public void clearAllMstTable(){
        getMstOrganizationDao().deleteAll();
        getMstEmployeeDao().deleteAll();
        getMstAppendixDao().deleteAll();
        getMstAppendixDao().deleteAll();
        getMstLocationDao().deleteAll();
        getMstEmpLocationDao().deleteAll();
        getMstAppRecordDao().deleteAll();
    }
}
