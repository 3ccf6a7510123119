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

import com.britebex.app.desk.database.entities.MstEmpLocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstEmpLocationDao_Impl implements MstEmpLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstEmpLocationEntity> __insertionAdapterOfMstEmpLocationEntity;

  private final EntityDeletionOrUpdateAdapter<MstEmpLocationEntity> __deletionAdapterOfMstEmpLocationEntity;

  private final EntityDeletionOrUpdateAdapter<MstEmpLocationEntity> __updateAdapterOfMstEmpLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstEmpLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstEmpLocationEntity = new EntityInsertionAdapter<MstEmpLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a sync insert of an existing id replace that row.
        return "INSERT OR REPLACE INTO `MstEmployeeLocation` (`id`,`empID`,`locationID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstEmpLocationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmpID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpID());
        }
        if (value.getLocationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationID());
        }
      }
    };
    this.__deletionAdapterOfMstEmpLocationEntity = new EntityDeletionOrUpdateAdapter<MstEmpLocationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstEmployeeLocation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstEmpLocationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMstEmpLocationEntity = new EntityDeletionOrUpdateAdapter<MstEmpLocationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MstEmployeeLocation` SET `id` = ?,`empID` = ?,`locationID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstEmpLocationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmpID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpID());
        }
        if (value.getLocationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationID());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstEmployeeLocation";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstEmpLocationEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMstEmpLocationEntity.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstEmpLocationEntity mstEmpLocationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfMstEmpLocationEntity.handle(mstEmpLocationEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstEmpLocationEntity mstEmpLocationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMstEmpLocationEntity.handle(mstEmpLocationEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MstEmpLocationEntity> getLocations(final String appId) {
    // The table has no appId column; the argument is matched against empID, so this
    // lists one employee's location links.
    final String _sql = "SELECT * FROM MstEmployeeLocation WHERE empID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "empID");
      final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "locationID");
      final List<MstEmpLocationEntity> _result = new ArrayList<MstEmpLocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstEmpLocationEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item = new MstEmpLocationEntity();
        _item.setId(_tmpId);
        final String _tmpEmpID;
        if (_cursor.isNull(_cursorIndexOfEmpID)) {
          _tmpEmpID = null;
        } else {
          _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        }
        _item.setEmpID(_tmpEmpID);
        final String _tmpLocationID;
        if (_cursor.isNull(_cursorIndexOfLocationID)) {
          _tmpLocationID = null;
        } else {
          _tmpLocationID = _cursor.getString(_cursorIndexOfLocationID);
        }
        _item.setLocationID(_tmpLocationID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every field is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
