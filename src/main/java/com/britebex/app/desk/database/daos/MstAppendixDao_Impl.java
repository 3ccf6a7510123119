/*
 * Stores and reads MstAppendix rows through Room. Insert, delete and update adapters plus a shared
 * bulk DELETE are built on one RoomDatabase, and each write runs in its own transaction. A single
 * query by appId maps each matching row into a MstAppendixEntity. Every column, id and sequence
 * included, is bound and read as text, and each one gets a null check on the way in and on the way
 * out.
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

import com.britebex.app.desk.database.entities.MstAppendixEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstAppendixDao_Impl implements MstAppendixDao {
  // Database shared by the adapters and the query; every write begins and ends its transaction on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstAppendixEntity> __insertionAdapterOfMstAppendixEntity;

  private final EntityDeletionOrUpdateAdapter<MstAppendixEntity> __deletionAdapterOfMstAppendixEntity;

  private final EntityDeletionOrUpdateAdapter<MstAppendixEntity> __updateAdapterOfMstAppendixEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstAppendixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstAppendixEntity = new EntityInsertionAdapter<MstAppendixEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing one on a constraint replaces it instead of
        // failing; placeholder order matches bind indexes 1 to 6.
        return "INSERT OR REPLACE INTO `MstAppendix` (`id`,`appId`,`appendixName`,`url`,`sequence`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppendixEntity value) {
        // id is a String here and may be null, so like every other column it is bound as NULL when
        // missing, since bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getAppendixName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppendixName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          // sequence is text in this table, so it is bound with bindString like the other columns.
          stmt.bindString(5, value.getSequence());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfMstAppendixEntity = new EntityDeletionOrUpdateAdapter<MstAppendixEntity>(__db) {
      @Override
      public String createQuery() {
        // With a null id the bound value is NULL, and id = NULL is never true in SQL, so such a
        // delete removes nothing and returns 0.
        return "DELETE FROM `MstAppendix` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppendixEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMstAppendixEntity = new EntityDeletionOrUpdateAdapter<MstAppendixEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict rather than replacing a
        // row.
        return "UPDATE OR ABORT `MstAppendix` SET `id` = ?,`appId` = ?,`appendixName` = ?,`url` = ?,`sequence` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppendixEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getAppendixName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppendixName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSequence());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        // Index 7 repeats the id for the WHERE clause, so the row is found by the entity's own id
        // and that id cannot be changed through update; a null id matches no row and gives 0.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table in one statement.
        final String _query = "DELETE FROM MstAppendix";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstAppendixEntity bean) {
    // Room's check that this blocking write is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; the transaction commits only if
      // setTransactionSuccessful is reached before endTransaction runs in the finally.
      final long _result = __insertionAdapterOfMstAppendixEntity.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstAppendixEntity mstAppendixEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Number of rows deleted, 0 when no row has that id.
      _total += __deletionAdapterOfMstAppendixEntity.handle(mstAppendixEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstAppendixEntity mstAppendixEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Number of rows updated, 0 when no row has the entity's id.
      _total += __updateAdapterOfMstAppendixEntity.handle(mstAppendixEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally after the transaction ends, so a later
    // deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Count of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MstAppendixEntity> getAppendix(final String appId) {
    final String _sql = "SELECT * from MstAppendix WHERE appId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appId binds NULL, and appId = NULL is never true, so the result is then an empty list
    // rather than the rows with no appId.
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAppendixName = CursorUtil.getColumnIndexOrThrow(_cursor, "appendixName");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Pre-sized to the row count; no matches give an empty list, not null.
      final List<MstAppendixEntity> _result = new ArrayList<MstAppendixEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstAppendixEntity _item;
        final String _tmpId;
        // Every column, id included, may be NULL and is carried into the entity as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item = new MstAppendixEntity();
        _item.setId(_tmpId);
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.setAppId(_tmpAppId);
        final String _tmpAppendixName;
        if (_cursor.isNull(_cursorIndexOfAppendixName)) {
          _tmpAppendixName = null;
        } else {
          _tmpAppendixName = _cursor.getString(_cursorIndexOfAppendixName);
        }
        _item.setAppendixName(_tmpAppendixName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
        }
        _item.setSequence(_tmpSequence);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
