/*
 * Implements MstOrganizationDao over Room for the single table MstOrganization: insert-or-replace,
 * delete or update by id, clear the table, and single-column reads from the first row. The
 * constructor builds one adapter per write kind, each pairing an SQL string with a bind method
 * that fills its placeholders from an entity. Every write runs inside a transaction on the calling
 * thread and commits only if it finishes without throwing. Reads acquire a RoomSQLiteQuery and a
 * cursor and free both in finally. They use LIMIT 1 with no ORDER BY, so with several rows they
 * read whichever row SQLite returns first.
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

import com.britebex.app.desk.addtickets.model.CommonDateFormat;
import com.britebex.app.desk.database.entities.MstOrganizationEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstOrganizationDao_Impl implements MstOrganizationDao {
  // Database that every adapter and query in this class runs against.
  private final RoomDatabase __db;

  // Turns one entity into one INSERT OR REPLACE, with values bound in the column order of its
  // query.
  private final EntityInsertionAdapter<MstOrganizationEntity> __insertionAdapterOfMstOrganizationEntity;

  // Deletes the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<MstOrganizationEntity> __deletionAdapterOfMstOrganizationEntity;

  // Rewrites every column of the row found by the entity's id.
  private final EntityDeletionOrUpdateAdapter<MstOrganizationEntity> __updateAdapterOfMstOrganizationEntity;

  // One compiled DELETE shared across calls; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters only store their SQL and binders here; nothing touches the database until a DAO
  // method runs.
  public MstOrganizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstOrganizationEntity = new EntityInsertionAdapter<MstOrganizationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a sync insert of an existing id replace that row.
        return "INSERT OR REPLACE INTO `MstOrganization` (`id`,`accessId`,`organizationName`,`contactPerson`,`contactNumber`,`contactEmail`,`status`,`maxVideoSize`,`currency`,`dateFormat`,`twelveHoursFormat`,`maxPdfSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 12 follow the column list in createQuery, so reordering either
      // side moves values into the wrong columns. String fields may be null and bind SQL NULL; the
      // three numeric fields are primitives and are always bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, MstOrganizationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessId());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrganizationName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactPerson());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactNumber());
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        // A long from the entity, so a size that was never set is stored as 0.
        stmt.bindLong(8, value.getMaxVideoSize());
        if (value.getCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrency());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateFormat());
        }
        // The int flag is stored as written; getCommonDateFormat later reads any nonzero value as
        // true, for example 2 as well as 1.
        stmt.bindLong(11, value.getTwelveHoursFormat());
        stmt.bindLong(12, value.getMaxPdfSize());
      }
    };
    // Binds only the id. In SQL, `id = NULL` matches no row, so an entity with a null id deletes
    // nothing and handle reports 0.
    this.__deletionAdapterOfMstOrganizationEntity = new EntityDeletionOrUpdateAdapter<MstOrganizationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstOrganization` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstOrganizationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Thirteen placeholders: twelve for the SET list in column order and a thirteenth for the
    // WHERE key. OR ABORT makes a constraint violation fail the statement and throw, which rolls
    // back the surrounding transaction.
    this.__updateAdapterOfMstOrganizationEntity = new EntityDeletionOrUpdateAdapter<MstOrganizationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MstOrganization` SET `id` = ?,`accessId` = ?,`organizationName` = ?,`contactPerson` = ?,`contactNumber` = ?,`contactEmail` = ?,`status` = ?,`maxVideoSize` = ?,`currency` = ?,`dateFormat` = ?,`twelveHoursFormat` = ?,`maxPdfSize` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstOrganizationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessId());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrganizationName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactPerson());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactNumber());
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        stmt.bindLong(8, value.getMaxVideoSize());
        if (value.getCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrency());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateFormat());
        }
        stmt.bindLong(11, value.getTwelveHoursFormat());
        stmt.bindLong(12, value.getMaxPdfSize());
        // The WHERE key comes from the same getter as placeholder 1, so an update keeps the row's
        // id and can only change the other columns.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    // No WHERE clause, so every row of the table goes.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstOrganization";
        return _query;
      }
    };
  }

  // Returns the rowid that insertAndReturnId reports for the written row, including when REPLACE
  // removed an older row with the same id first.
  @Override
  public long insert(final MstOrganizationEntity bean) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      final long _result = __insertionAdapterOfMstOrganizationEntity.insertAndReturnId(bean);
      // Must come before endTransaction in finally; a transaction ended without it is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose id matched, so 0 means nothing was removed.
  @Override
  public int delete(final MstOrganizationEntity mstOrganizationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds and runs the DELETE once and adds the affected-row count.
      _total += __deletionAdapterOfMstOrganizationEntity.handle(mstOrganizationEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows matched the entity's id; 0 means no row had that id and nothing changed.
  @Override
  public int update(final MstOrganizationEntity mstOrganizationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMstOrganizationEntity.handle(mstOrganizationEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, which is 0 on an empty table.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release after endTransaction so the statement goes back to the shared slot whether or not
      // the transaction committed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads maxPdfSize from the first row returned, with no filter on id or status.
  @Override
  public long getMaxPdfSize() {
    // 0 when the table is empty.
    final String _sql = "SELECT maxPdfSize FROM MstOrganization LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor, so the cursor must stay open until the value is
    // read and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMaxVideoSize() {
    // 0 when the table is empty.
    final String _sql = "SELECT maxVideoSize FROM MstOrganization LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the currency text stored for the organization row.
  @Override
  public String getCurrencySign() {
    // Null when the table is empty.
    final String _sql = "SELECT currency FROM MstOrganization LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A row whose currency column is NULL also gives null, so callers cannot tell that case
        // from an empty table.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one CommonDateFormat from two columns of the same row, so the pattern and the 12-hour
  // flag always come from a single organization.
  @Override
  public CommonDateFormat getCommonDateFormat() {
    // Null when the table is empty.
    final String _sql = "SELECT dateFormat, twelveHoursFormat FROM MstOrganization LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CommonDateFormat _result;
      if(_cursor.moveToFirst()) {
        _result = new CommonDateFormat();
        _result.setFormat(_cursor.isNull(0) ? null : _cursor.getString(0));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
        _result.setTwelveHourFormat(_cursor.getInt(1) != 0);
      } else {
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
    return Collections.emptyList();
  }
}
