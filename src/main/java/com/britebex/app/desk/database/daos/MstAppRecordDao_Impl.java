/*
 * Stores and reads MstAppRecord rows through Room. The constructor builds one statement adapter
 * each for insert, delete and update, plus a shared bulk-delete statement, all on the same
 * RoomDatabase. Each write method runs its adapter call inside its own transaction. The three read
 * methods run a SELECT, look up each column index by name once, then copy every row field by field
 * into a new MstAppRecordEntity. Along the way, SQL NULL in the text columns becomes a null String
 * and the integer selected column becomes a boolean. Writes and reads share only the database
 * handle and the column layout id, appId, recordTypeId, record, sequence, default, selected.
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

import com.britebex.app.desk.database.entities.MstAppRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstAppRecordDao_Impl implements MstAppRecordDao {
  // Database shared by every adapter and query here; each write begins and ends its transaction on
  // it.
  private final RoomDatabase __db;

  // Insert adapter whose bind fills the seven placeholders in column order; its REPLACE rule means
  // a row that conflicts on a constraint is replaced instead of the insert failing.
  private final EntityInsertionAdapter<MstAppRecordEntity> __insertionAdapterOfMstAppRecordEntity;

  private final EntityDeletionOrUpdateAdapter<MstAppRecordEntity> __deletionAdapterOfMstAppRecordEntity;

  // Update adapter: binds the seven columns and then the id a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MstAppRecordEntity> __updateAdapterOfMstAppRecordEntity;

  // Reusable DELETE with no WHERE clause; it is acquired before each use and released afterwards
  // so the same compiled statement can serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstAppRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstAppRecordEntity = new EntityInsertionAdapter<MstAppRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes 1 to 7 below, so adding a column means
        // changing both.
        return "INSERT OR REPLACE INTO `MstAppRecord` (`id`,`appId`,`recordTypeId`,`record`,`sequence`,`default`,`selected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppRecordEntity value) {
        // id is bound directly as a number and is never NULL; the String columns below need an
        // explicit null check because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getRecordTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordTypeId());
        }
        if (value.getRecord() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecord());
        }
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getIsDefault());
        // selected is stored as an integer, true as 1 and false as 0, and the read methods turn it
        // back with a nonzero test.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfMstAppRecordEntity = new EntityDeletionOrUpdateAdapter<MstAppRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the passed entity do not affect
        // which row is removed.
        return "DELETE FROM `MstAppRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppRecordEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMstAppRecordEntity = new EntityDeletionOrUpdateAdapter<MstAppRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement rather than replace a
        // row, unlike the insert above.
        return "UPDATE OR ABORT `MstAppRecord` SET `id` = ?,`appId` = ?,`recordTypeId` = ?,`record` = ?,`sequence` = ?,`default` = ?,`selected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppRecordEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getRecordTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordTypeId());
        }
        if (value.getRecord() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecord());
        }
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getIsDefault());
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Index 8 is the WHERE id and gets the same value as the SET id at index 1, so an update
        // can change every column except id itself, and an entity whose id matches no row writes
        // nothing.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table in one statement.
        final String _query = "DELETE FROM MstAppRecord";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstAppRecordEntity mstAppRecordEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the written row; because of the REPLACE
      // rule, an entity whose id already exists still yields a row id instead of an error.
      final long _result = __insertionAdapterOfMstAppRecordEntity.insertAndReturnId(mstAppRecordEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in the finally commits only if setTransactionSuccessful was reached, so an
      // exception from the adapter rolls the insert back while still closing the transaction.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstAppRecordEntity mstAppRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE affected, 0 when no row has that id.
      _total += __deletionAdapterOfMstAppRecordEntity.handle(mstAppRecordEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstAppRecordEntity mstAppRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Count of rows changed; 0 means no row had the entity's id and nothing was written.
      _total += __updateAdapterOfMstAppRecordEntity.handle(mstAppRecordEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the try and released in the finally after
    // endTransaction; without the release it stays marked in use and the next call has to compile
    // a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 5 when the table held five rows and 0 on an empty
      // table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MstAppRecordEntity> getRecords() {
    final String _sql = "SELECT * from MstAppRecord";
    // Zero bound arguments because the query has no placeholders; the pooled query object goes
    // back in the finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads run outside a transaction and without cancellation support; the finally closes the
    // cursor even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once before the loop; getColumnIndexOrThrow throws if
      // a column is missing rather than returning -1 and misreading every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfRecordTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTypeId");
      final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      // Sized to the row count so the list does not grow while filling; an empty table gives an
      // empty list, never null.
      final List<MstAppRecordEntity> _result = new ArrayList<MstAppRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstAppRecordEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new MstAppRecordEntity();
        _item.setId(_tmpId);
        final String _tmpAppId;
        // A SQL NULL in appId, recordTypeId or record is carried into the entity as null; only
        // these three String columns are checked this way.
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.setAppId(_tmpAppId);
        final String _tmpRecordTypeId;
        if (_cursor.isNull(_cursorIndexOfRecordTypeId)) {
          _tmpRecordTypeId = null;
        } else {
          _tmpRecordTypeId = _cursor.getString(_cursorIndexOfRecordTypeId);
        }
        _item.setRecordTypeId(_tmpRecordTypeId);
        final String _tmpRecord;
        if (_cursor.isNull(_cursorIndexOfRecord)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
        }
        _item.setRecord(_tmpRecord);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero value counts as selected: 1 gives true, 0 gives false, and a stored 2 would
        // also give true.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MstAppRecordEntity> getRecords(final int recordTypeId) {
    // Same row mapping as the no-argument getRecords, limited to rows whose recordTypeId equals
    // the bound value.
    final String _sql = "SELECT * from MstAppRecord where recordTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, so the single argument is bound at index 1.
    _statement.bindLong(_argIndex, recordTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfRecordTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTypeId");
      final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<MstAppRecordEntity> _result = new ArrayList<MstAppRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstAppRecordEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new MstAppRecordEntity();
        _item.setId(_tmpId);
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.setAppId(_tmpAppId);
        final String _tmpRecordTypeId;
        if (_cursor.isNull(_cursorIndexOfRecordTypeId)) {
          _tmpRecordTypeId = null;
        } else {
          _tmpRecordTypeId = _cursor.getString(_cursorIndexOfRecordTypeId);
        }
        _item.setRecordTypeId(_tmpRecordTypeId);
        final String _tmpRecord;
        if (_cursor.isNull(_cursorIndexOfRecord)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
        }
        _item.setRecord(_tmpRecord);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MstAppRecordEntity getDefaultRecords(final int recordTypeId) {
    // default is quoted because it is an SQL keyword; the filter keeps only rows whose default
    // column equals 1, the value bound from getIsDefault.
    final String _sql = "SELECT * from MstAppRecord where recordTypeId = ? and `default` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfRecordTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTypeId");
      final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final MstAppRecordEntity _result;
      // Only the first matching row is read. With several default rows for one type the rest are
      // ignored, and with no ORDER BY which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new MstAppRecordEntity();
        _result.setId(_tmpId);
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.setAppId(_tmpAppId);
        final String _tmpRecordTypeId;
        if (_cursor.isNull(_cursorIndexOfRecordTypeId)) {
          _tmpRecordTypeId = null;
        } else {
          _tmpRecordTypeId = _cursor.getString(_cursorIndexOfRecordTypeId);
        }
        _result.setRecordTypeId(_tmpRecordTypeId);
        final String _tmpRecord;
        if (_cursor.isNull(_cursorIndexOfRecord)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
        }
        _result.setRecord(_tmpRecord);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
      } else {
        // No row matched, so the caller gets null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to an int or a String, with selected
  // kept as an int-backed boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
