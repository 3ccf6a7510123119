/*
 * Stores and reads MstLocation rows through a Room database. The constructor builds four reusable
 * statement helpers on the shared __db. Insert, update and delete bind an entity's fields into
 * SQL; insert replaces a row with the same id, while update and delete match rows by id. Each
 * write runs inside its own transaction that commits only when the statement succeeds. The two
 * reads map every column back onto a new MstLocationEntity, turning SQL NULL into Java null and
 * the 0 or 1 in selected into a boolean.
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

import com.britebex.app.desk.database.entities.MstLocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstLocationDao_Impl implements MstLocationDao {
  // The database that every adapter, statement and query in this class runs on, and on which every
  // transaction begins and ends.
  private final RoomDatabase __db;

  // Used only by insert; it binds all eleven columns, in the order of the INSERT column list.
  private final EntityInsertionAdapter<MstLocationEntity> __insertionAdapterOfMstLocationEntity;

  // Binds only the id, so the other fields of an entity passed to delete have no effect on which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<MstLocationEntity> __deletionAdapterOfMstLocationEntity;

  // Binds twelve parameters: the eleven SET values followed by the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MstLocationEntity> __updateAdapterOfMstLocationEntity;

  // The shared DELETE statement behind deleteAll, acquired at the start of each call and released
  // at the end.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Every adapter is created once here and reused by each later call on this DAO.
  public MstLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstLocationEntity = new EntityInsertionAdapter<MstLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a sync insert of an existing id replace that row.
        return "INSERT OR REPLACE INTO `MstLocation` (`id`,`locationName`,`locationAbbr`,`pcNumber`,`address`,`locationDesc`,`city`,`state`,`email`,`status`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstLocationEntity value) {
        // Position 1 is the id, so every insert stores the entity's own id value instead of one
        // chosen by the database.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL, because Android's bindString rejects a null value;
        // each nullable column below follows the same pattern.
        if (value.getLocationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationName());
        }
        if (value.getLocationAbbr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationAbbr());
        }
        if (value.getPcNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPcNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getLocationDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationDesc());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        // SQLite has no boolean type, so selected is stored as 1 for true and 0 for false; the
        // reads turn it back with a != 0 test.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__deletionAdapterOfMstLocationEntity = new EntityDeletionOrUpdateAdapter<MstLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that has no row changes 0 rows, and that 0 is what delete returns.
        return "DELETE FROM `MstLocation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstLocationEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMstLocationEntity = new EntityDeletionOrUpdateAdapter<MstLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. SET id = ? writes
        // back the same id that the WHERE clause matched.
        return "UPDATE OR ABORT `MstLocation` SET `id` = ?,`locationName` = ?,`locationAbbr` = ?,`pcNumber` = ?,`address` = ?,`locationDesc` = ?,`city` = ?,`state` = ?,`email` = ?,`status` = ?,`selected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstLocationEntity value) {
        // Parameters 1 to 11 follow the SET list in order; the last parameter, the WHERE id, is
        // bound at the end.
        stmt.bindLong(1, value.getId());
        if (value.getLocationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationName());
        }
        if (value.getLocationAbbr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationAbbr());
        }
        if (value.getPcNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPcNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getLocationDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationDesc());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // This is the same value as parameter 1, so an update never moves a row to a new id. If
        // the entity's id has no row, 0 rows change.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every location row is removed.
        final String _query = "DELETE FROM MstLocation";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstLocationEntity bean) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Each write opens its own transaction, so the statement is either committed whole or rolled
    // back.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the insert; saveSyncData logs this value.
      final long _result = __insertionAdapterOfMstLocationEntity.insertAndReturnId(bean);
      // If the insert throws, this line is skipped and the endTransaction in finally rolls the
      // work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstLocationEntity mstLocationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows changed: 1 when a row with that id exists, 0 when none does.
      _total += __deletionAdapterOfMstLocationEntity.handle(mstLocationEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstLocationEntity mstLocationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Like delete, the total is 0 when no row has the entity's id, so a caller can tell a missed
      // update from a real one.
      _total += __updateAdapterOfMstLocationEntity.handle(mstLocationEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MstLocationEntity> getLocations() {
    final String _sql = "SELECT * FROM MstLocation";
    // The second argument is the number of bound parameters, here none; the statement is released
    // in finally once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks that the cursor not be copied, so rows are read straight from the
    // open query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfLocationAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAbbr");
      final int _cursorIndexOfPcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pcNumber");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDesc");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      // The list is sized from the row count and is never null: an empty table gives an empty
      // list.
      final List<MstLocationEntity> _result = new ArrayList<MstLocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstLocationEntity _item;
        final int _tmpId;
        // The entity is created only after its id is read, and its fields are then filled one
        // column at a time.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new MstLocationEntity();
        _item.setId(_tmpId);
        final String _tmpLocationName;
        // An isNull check comes before each getString, so a SQL NULL becomes Java null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _item.setLocationName(_tmpLocationName);
        final String _tmpLocationAbbr;
        if (_cursor.isNull(_cursorIndexOfLocationAbbr)) {
          _tmpLocationAbbr = null;
        } else {
          _tmpLocationAbbr = _cursor.getString(_cursorIndexOfLocationAbbr);
        }
        _item.setLocationAbbr(_tmpLocationAbbr);
        final String _tmpPcNumber;
        if (_cursor.isNull(_cursorIndexOfPcNumber)) {
          _tmpPcNumber = null;
        } else {
          _tmpPcNumber = _cursor.getString(_cursorIndexOfPcNumber);
        }
        _item.setPcNumber(_tmpPcNumber);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _item.setLocationDesc(_tmpLocationDesc);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any value other than 0 counts as true, so both 1 and 2 read as selected; only 0 reads as
        // false.
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed here even when a column lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MstLocationEntity getHomeLocation(final int id) {
    // Null when no location has this id.
    final String _sql = "SELECT * FROM MstLocation WHERE id = ?";
    // The statement is acquired with room for one bound argument, the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound to the only placeholder; an id with no row gives an empty cursor.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfLocationAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAbbr");
      final int _cursorIndexOfPcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pcNumber");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDesc");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final MstLocationEntity _result;
      // Only the first row of the cursor is mapped into the result; no row means the null branch
      // below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new MstLocationEntity();
        _result.setId(_tmpId);
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocationName(_tmpLocationName);
        final String _tmpLocationAbbr;
        if (_cursor.isNull(_cursorIndexOfLocationAbbr)) {
          _tmpLocationAbbr = null;
        } else {
          _tmpLocationAbbr = _cursor.getString(_cursorIndexOfLocationAbbr);
        }
        _result.setLocationAbbr(_tmpLocationAbbr);
        final String _tmpPcNumber;
        if (_cursor.isNull(_cursorIndexOfPcNumber)) {
          _tmpPcNumber = null;
        } else {
          _tmpPcNumber = _cursor.getString(_cursorIndexOfPcNumber);
        }
        _result.setPcNumber(_tmpPcNumber);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _result.setLocationDesc(_tmpLocationDesc);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
      } else {
        // With no match, the same finally block still closes the cursor and releases the
        // statement.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every field maps to a plain SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty, matching the plain column types bound and read above.
    return Collections.emptyList();
  }
}
