/*
 * Implements AppPermissionDao by binding AppPermissionEntity fields to prepared SQLite statements
 * and reading rows back from cursors. The constructor builds one adapter or shared statement per
 * write operation, each holding its SQL text. The write methods borrow these, run them inside a
 * transaction on __db and commit only if execution returns normally. Boolean flags are stored as 0
 * or 1 and turned back into booleans on read. getAppPermission acquires a pooled query on each
 * call and maps at most the first row into a new entity.
 */
package com.britebex.app.desk.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.app.desk.database.entities.AppPermissionEntity;

import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings from the Room runtime types for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppPermissionDao_Impl implements AppPermissionDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Produces the INSERT OR ABORT statement used by insert and binds all twelve columns.
  private final EntityInsertionAdapter<AppPermissionEntity> __insertionAdapterOfAppPermissionEntity;

  // Deletes by primary key; only empId is bound.
  private final EntityDeletionOrUpdateAdapter<AppPermissionEntity> __deletionAdapterOfAppPermissionEntity;

  // Rewrites every column of the row whose empId matches the entity's own empId.
  private final EntityDeletionOrUpdateAdapter<AppPermissionEntity> __updateAdapterOfAppPermissionEntity;

  // Reusable statements for the two query-based deletes; each is acquired and released around a
  // single execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAppPermission;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and shared statements; no SQL runs here.
  public AppPermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppPermissionEntity = new EntityInsertionAdapter<AppPermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes placeholder indexes 1 to 12 used by bind below. OR ABORT makes a
        // constraint conflict, such as a repeated empId, fail the statement instead of replacing
        // the row.
        return "INSERT OR ABORT INTO `AppPermission` (`empId`,`manageUserPermission`,`ioTPermission`,`geoFencePermission`,`orgAdminPermission`,`reportsPermission`,`addTicketPermission`,`internalServiceBoardPermission`,`externalServiceBoardPermission`,`networkServiceBoardPermission`,`defaultServiceBoardId`,`defaultServiceBoardTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPermissionEntity value) {
        // A null empId is bound as SQL NULL rather than passed to bindString.
        if (value.getEmpId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmpId());
        }
        final int _tmp;
        // Each boolean flag is stored as 1 for true and 0 for false; for example, a row granting
        // only reports gets 0,0,0,0,1,0,0,0,0 in columns 2 to 10.
        _tmp = value.isManageUserPermission() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIoTPermission() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isGeoFencePermission() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOrgAdminPermission() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isReportsPermission() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAddTicketPermission() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isInternalServiceBoardPermission() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isExternalServiceBoardPermission() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isNetworkServiceBoardPermission() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        // The two default service-board ids are bound as integers with no conversion.
        stmt.bindLong(11, value.getDefaultServiceBoardId());
        stmt.bindLong(12, value.getDefaultServiceBoardTypeId());
      }
    };
    this.__deletionAdapterOfAppPermissionEntity = new EntityDeletionOrUpdateAdapter<AppPermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key alone, so the entity's other fields do not affect which row
        // is removed.
        return "DELETE FROM `AppPermission` WHERE `empId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPermissionEntity value) {
        if (value.getEmpId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmpId());
        }
      }
    };
    this.__updateAdapterOfAppPermissionEntity = new EntityDeletionOrUpdateAdapter<AppPermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 carry the new values and placeholder 13 selects the row by empId,
        // so the update targets the row whose key equals the entity's current empId.
        return "UPDATE OR ABORT `AppPermission` SET `empId` = ?,`manageUserPermission` = ?,`ioTPermission` = ?,`geoFencePermission` = ?,`orgAdminPermission` = ?,`reportsPermission` = ?,`addTicketPermission` = ?,`internalServiceBoardPermission` = ?,`externalServiceBoardPermission` = ?,`networkServiceBoardPermission` = ?,`defaultServiceBoardId` = ?,`defaultServiceBoardTypeId` = ? WHERE `empId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPermissionEntity value) {
        if (value.getEmpId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmpId());
        }
        final int _tmp;
        _tmp = value.isManageUserPermission() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIoTPermission() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isGeoFencePermission() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOrgAdminPermission() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isReportsPermission() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAddTicketPermission() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isInternalServiceBoardPermission() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isExternalServiceBoardPermission() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isNetworkServiceBoardPermission() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        stmt.bindLong(11, value.getDefaultServiceBoardId());
        stmt.bindLong(12, value.getDefaultServiceBoardTypeId());
        // Binds the WHERE key at index 13; it repeats the value bound at index 1, so the key
        // column is written back with its own value.
        if (value.getEmpId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmpId());
        }
      }
    };
    // Delete by employee id; the id is bound at execution time in deleteAppPermission.
    this.__preparedStmtOfDeleteAppPermission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from AppPermission WHERE empId = ?";
        return _query;
      }
    };
    // Deletes every row and takes no arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppPermission";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AppPermissionEntity permissionEntity) {
    // Throws if a coroutine-based transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id from SQLite; under OR ABORT a conflict throws instead of returning.
      long _result = __insertionAdapterOfAppPermissionEntity.insertAndReturnId(permissionEntity);
      // Marks the transaction for commit; if the insert throws, this step is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only if it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AppPermissionEntity permissionEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is zero if no row has this empId.
      _total +=__deletionAdapterOfAppPermissionEntity.handle(permissionEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AppPermissionEntity permissionEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A result of zero means no row with this empId existed, so nothing was written.
      _total +=__updateAdapterOfAppPermissionEntity.handle(permissionEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAppPermission(final String empId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it is released in finally so the next caller can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppPermission.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and because empId = NULL is never true in SQL, nothing is deleted in
    // that case.
    if (empId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, empId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returned to the shared slot even when execution throws.
      __preparedStmtOfDeleteAppPermission.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of rows removed, which is zero on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AppPermissionEntity getAppPermission(final String empId) {
    final String _sql = "SELECT * from AppPermission WHERE empId = ?";
    // Takes a pooled query object sized for one argument; it is released in finally after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deletion, a null empId matches no row, so the method then returns null.
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column index by name once before reading; a missing column throws instead of
      // giving -1.
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfManageUserPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "manageUserPermission");
      final int _cursorIndexOfIoTPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "ioTPermission");
      final int _cursorIndexOfGeoFencePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFencePermission");
      final int _cursorIndexOfOrgAdminPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "orgAdminPermission");
      final int _cursorIndexOfReportsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsPermission");
      final int _cursorIndexOfAddTicketPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "addTicketPermission");
      final int _cursorIndexOfInternalServiceBoardPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "internalServiceBoardPermission");
      final int _cursorIndexOfExternalServiceBoardPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "externalServiceBoardPermission");
      final int _cursorIndexOfNetworkServiceBoardPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "networkServiceBoardPermission");
      final int _cursorIndexOfDefaultServiceBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultServiceBoardId");
      final int _cursorIndexOfDefaultServiceBoardTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultServiceBoardTypeId");
      final AppPermissionEntity _result;
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new AppPermissionEntity();
        final String _tmpEmpId;
        if (_cursor.isNull(_cursorIndexOfEmpId)) {
          _tmpEmpId = null;
        } else {
          _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        }
        _result.setEmpId(_tmpEmpId);
        final boolean _tmpManageUserPermission;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManageUserPermission);
        // Any non-zero stored value reads back as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpManageUserPermission = _tmp != 0;
        _result.setManageUserPermission(_tmpManageUserPermission);
        final boolean _tmpIoTPermission;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIoTPermission);
        _tmpIoTPermission = _tmp_1 != 0;
        _result.setIoTPermission(_tmpIoTPermission);
        final boolean _tmpGeoFencePermission;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGeoFencePermission);
        _tmpGeoFencePermission = _tmp_2 != 0;
        _result.setGeoFencePermission(_tmpGeoFencePermission);
        final boolean _tmpOrgAdminPermission;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrgAdminPermission);
        _tmpOrgAdminPermission = _tmp_3 != 0;
        _result.setOrgAdminPermission(_tmpOrgAdminPermission);
        final boolean _tmpReportsPermission;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReportsPermission);
        _tmpReportsPermission = _tmp_4 != 0;
        _result.setReportsPermission(_tmpReportsPermission);
        final boolean _tmpAddTicketPermission;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAddTicketPermission);
        _tmpAddTicketPermission = _tmp_5 != 0;
        _result.setAddTicketPermission(_tmpAddTicketPermission);
        final boolean _tmpInternalServiceBoardPermission;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfInternalServiceBoardPermission);
        _tmpInternalServiceBoardPermission = _tmp_6 != 0;
        _result.setInternalServiceBoardPermission(_tmpInternalServiceBoardPermission);
        final boolean _tmpExternalServiceBoardPermission;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfExternalServiceBoardPermission);
        _tmpExternalServiceBoardPermission = _tmp_7 != 0;
        _result.setExternalServiceBoardPermission(_tmpExternalServiceBoardPermission);
        final boolean _tmpNetworkServiceBoardPermission;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNetworkServiceBoardPermission);
        _tmpNetworkServiceBoardPermission = _tmp_8 != 0;
        _result.setNetworkServiceBoardPermission(_tmpNetworkServiceBoardPermission);
        // The board ids are copied directly with getInt and no null check.
        _result.setDefaultServiceBoardId(_cursor.getInt(_cursorIndexOfDefaultServiceBoardId));
        _result.setDefaultServiceBoardTypeId(_cursor.getInt(_cursorIndexOfDefaultServiceBoardTypeId));
      } else {
        // When no row matches, the method returns null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters by returning an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
