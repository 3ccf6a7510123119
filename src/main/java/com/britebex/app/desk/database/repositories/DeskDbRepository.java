/*
 * Takes an array of sync rows and routes each one by its table name, either to the DAO for that
 * table or, for the last-sync marker row, to SyncPreference.
 */
package com.britebex.app.desk.database.repositories;

import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.models.SyncData;
import com.britebex.app.desk.preferences.SyncPreference;

public class DeskDbRepository {

    private DatabaseManager mDatabaseManager;

    public DeskDbRepository() {
        mDatabaseManager = DatabaseManager.getInstance();
    }

    /**
     * Rows are handled one at a time in array order. Names match without regard to case, e.g.
     * "mstemployee" goes to the employee DAO, and a name not listed is skipped. A null array, or a
     * row whose getTableName returns null, throws NullPointerException.
     */
    public void saveSyncData(SyncData[] syncData) {
        for (SyncData temp : syncData) {
            if (temp.getTableName().equalsIgnoreCase("LastSyncRecNumber")) {
                SyncPreference syncPreference = new SyncPreference();
                // The marker row carries the sync record number in col1, and a new SyncPreference
                // is created for each such row.
                syncPreference.setLastSyncRecNumber(temp.getCol1());
            } else if (temp.getTableName().equalsIgnoreCase("MstOrganization")) {
                mDatabaseManager.getMstOrganizationDao().saveSyncData(temp);
            } else if (temp.getTableName().equalsIgnoreCase("MstEmployee")) {
                mDatabaseManager.getMstEmployeeDao().saveSyncData(temp);
            } else if (temp.getTableName().equalsIgnoreCase("MstLocation")) {
                mDatabaseManager.getMstLocationDao().saveSyncData(temp);
            } else if (temp.getTableName().equalsIgnoreCase("MstEmployeeLocation")) {
                mDatabaseManager.getMstEmpLocationDao().saveSyncData(temp);
            } else if (temp.getTableName().equalsIgnoreCase("MstAppendix")) {
                mDatabaseManager.getMstAppendixDao().saveSyncData(temp);
            } else if (temp.getTableName().equalsIgnoreCase("MstAppRecord")) {
                mDatabaseManager.getMstAppRecordDao().saveSyncData(temp);
            }
        }
    }
}
