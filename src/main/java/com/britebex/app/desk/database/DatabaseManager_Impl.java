/*
 * Backs the app's Room database of seven tables, supplying the SQLite helper, schema checks,
 * change tracking and shared DAO instances. createOpenHelper wraps a delegate in a RoomOpenHelper
 * at schema version 7. The delegate creates or drops the tables, checks their on-disk layout
 * against expected column lists, and on open stores the handle and starts the invalidation tracker
 * before user callbacks run. The same seven table names recur in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing every one of them. Each DAO getter builds one implementation bound to this
 * database on first use and returns that same instance afterwards.
 */
package com.britebex.app.desk.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.britebex.app.desk.database.daos.AppPermissionDao;
import com.britebex.app.desk.database.daos.AppPermissionDao_Impl;
import com.britebex.app.desk.database.daos.MstAppRecordDao;
import com.britebex.app.desk.database.daos.MstAppRecordDao_Impl;
import com.britebex.app.desk.database.daos.MstAppendixDao;
import com.britebex.app.desk.database.daos.MstAppendixDao_Impl;
import com.britebex.app.desk.database.daos.MstEmpLocationDao;
import com.britebex.app.desk.database.daos.MstEmpLocationDao_Impl;
import com.britebex.app.desk.database.daos.MstEmployeeDao;
import com.britebex.app.desk.database.daos.MstEmployeeDao_Impl;
import com.britebex.app.desk.database.daos.MstLocationDao;
import com.britebex.app.desk.database.daos.MstLocationDao_Impl;
import com.britebex.app.desk.database.daos.MstOrganizationDao;
import com.britebex.app.desk.database.daos.MstOrganizationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here will
 * not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Each DAO field starts null and is set once by its getter under the class lock. Volatile makes
  // a DAO built on one thread visible, fully constructed, to other threads that read it without
  // taking the lock.
  private volatile AppPermissionDao _appPermissionDao;

  private volatile MstOrganizationDao _mstOrganizationDao;

  private volatile MstEmployeeDao _mstEmployeeDao;

  private volatile MstLocationDao _mstLocationDao;

  private volatile MstEmpLocationDao _mstEmpLocationDao;

  private volatile MstAppendixDao _mstAppendixDao;

  private volatile MstAppRecordDao _mstAppRecordDao;

  // The returned helper is the only route to the file. Its RoomOpenHelper callback decides on each
  // open whether to create, upgrade or just validate the schema, by comparing the file's stored
  // version with 7.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 7 given to the delegate is the schema version stored in the file. When the stored
    // version is lower, Room runs migrations from config; if none fit and destructive fallback is
    // allowed, it calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      // Runs for a file with no schema yet and after a destructive drop. IF NOT EXISTS lets it run
      // over tables that already exist without failing.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Types, NOT NULL flags and the key must match what onValidateSchema expects for the same
        // table. For example, empId TEXT NOT NULL as primary key pairs with Column("empId",
        // "TEXT", true, 1, ...) below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppPermission` (`empId` TEXT NOT NULL, `manageUserPermission` INTEGER NOT NULL, `ioTPermission` INTEGER NOT NULL, `geoFencePermission` INTEGER NOT NULL, `orgAdminPermission` INTEGER NOT NULL, `reportsPermission` INTEGER NOT NULL, `addTicketPermission` INTEGER NOT NULL, `internalServiceBoardPermission` INTEGER NOT NULL, `externalServiceBoardPermission` INTEGER NOT NULL, `networkServiceBoardPermission` INTEGER NOT NULL, `defaultServiceBoardId` INTEGER NOT NULL, `defaultServiceBoardTypeId` INTEGER NOT NULL, PRIMARY KEY(`empId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstOrganization` (`id` TEXT NOT NULL, `accessId` TEXT, `organizationName` TEXT, `contactPerson` TEXT, `contactNumber` TEXT, `contactEmail` TEXT, `status` TEXT, `maxVideoSize` INTEGER NOT NULL, `currency` TEXT, `dateFormat` TEXT, `twelveHoursFormat` INTEGER NOT NULL, `maxPdfSize` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstEmployee` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `managerId` TEXT, `address` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `contactNumber` TEXT, `title` TEXT, `isAdmin` TEXT, `homeLocationId` TEXT, `titleId` TEXT, `emailId` TEXT, `external` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // MstLocation and MstAppRecord key on an INTEGER id, while the other five tables key on a
        // TEXT id. Validation expects each type exactly as written here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstLocation` (`id` INTEGER NOT NULL, `locationName` TEXT, `locationAbbr` TEXT, `pcNumber` TEXT, `address` TEXT, `locationDesc` TEXT, `city` TEXT, `state` TEXT, `email` TEXT, `status` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The table is named MstEmployeeLocation although its DAO and entity use MstEmpLocation.
        // Every SQL statement in this class refers to the table name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstEmployeeLocation` (`id` TEXT NOT NULL, `empID` TEXT, `locationID` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstAppendix` (`id` TEXT NOT NULL, `appId` TEXT, `appendixName` TEXT, `url` TEXT, `sequence` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // The column `default` is backtick-quoted because DEFAULT is an SQL keyword, and any
        // hand-written query on this column needs the same quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MstAppRecord` (`id` INTEGER NOT NULL, `appId` TEXT, `recordTypeId` TEXT, `record` TEXT, `sequence` INTEGER NOT NULL, `default` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is not one of the seven data tables. dropAllTables and clearAllTables
        // leave it in place, and the invalidation tracker does not watch it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps a single identity row, overwriting it
        // after a destructive rebuild. On open, Room compares the stored string with the first
        // hash passed to RoomOpenHelper below and accepts the second as a legacy match, so the two
        // literals here must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '018cdd12377b17517881952e5af5c4a4')");
      }

      // Used by destructive migration: it drops only the seven data tables, then lets each
      // registered callback react through onDestructiveMigration once the tables are gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AppPermission`");
        db.execSQL("DROP TABLE IF EXISTS `MstOrganization`");
        db.execSQL("DROP TABLE IF EXISTS `MstEmployee`");
        db.execSQL("DROP TABLE IF EXISTS `MstLocation`");
        db.execSQL("DROP TABLE IF EXISTS `MstEmployeeLocation`");
        db.execSQL("DROP TABLE IF EXISTS `MstAppendix`");
        db.execSQL("DROP TABLE IF EXISTS `MstAppRecord`");
        // mCallbacks may be null when no callback was registered, so each notifier loop in this
        // delegate checks it first.
        if (mCallbacks != null) {
          // The size is read once, and callbacks are invoked by index in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks already see the full schema; it
      // adds no SQL of its own.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Storing the handle before the tracker set-up and the callbacks means any code they reach
        // finds the database already assigned.
        mDatabase = db;
        // Prepares change tracking for the seven tables named in createInvalidationTracker; writes
        // to them are only reported once this has run.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migration steps and removes any Room full-text content-sync triggers, so
      // migration SQL does not fire them. This schema declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migrating; Room runs onValidateSchema before reaching this step.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each table in turn, builds the expected columns and compares them with the live file's
      // layout. The first table that differs returns an invalid result, which Room turns into an
      // IllegalStateException with this message. Because it returns at the first mismatch, later
      // tables go unchecked and only one error is reported per attempt.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity, 12 here, equals the column count and is only a sizing hint. Each Column
        // gives name, declared type, notNull, primary-key position and default value. Position 1
        // marks the single key column and 0 a non-key column; null means no SQL default, matching
        // the CREATE statement, which declares none.
        final HashMap<String, TableInfo.Column> _columnsAppPermission = new HashMap<String, TableInfo.Column>(12);
        _columnsAppPermission.put("empId", new TableInfo.Column("empId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("manageUserPermission", new TableInfo.Column("manageUserPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("ioTPermission", new TableInfo.Column("ioTPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("geoFencePermission", new TableInfo.Column("geoFencePermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("orgAdminPermission", new TableInfo.Column("orgAdminPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("reportsPermission", new TableInfo.Column("reportsPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("addTicketPermission", new TableInfo.Column("addTicketPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("internalServiceBoardPermission", new TableInfo.Column("internalServiceBoardPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("externalServiceBoardPermission", new TableInfo.Column("externalServiceBoardPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("networkServiceBoardPermission", new TableInfo.Column("networkServiceBoardPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("defaultServiceBoardId", new TableInfo.Column("defaultServiceBoardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPermission.put("defaultServiceBoardTypeId", new TableInfo.Column("defaultServiceBoardTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets are empty; a live table that had
        // either would not compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppPermission = new TableInfo("AppPermission", _columnsAppPermission, _foreignKeysAppPermission, _indicesAppPermission);
        // TableInfo.read takes the layout from the live file. A missing table reads back with no
        // columns and so fails the comparison.
        final TableInfo _existingAppPermission = TableInfo.read(db, "AppPermission");
        if (!_infoAppPermission.equals(_existingAppPermission)) {
          // The message names the entity class and prints both layouts, so a failed migration
          // shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "AppPermission(com.britebex.app.desk.database.entities.AppPermissionEntity).\n"
                  + " Expected:\n" + _infoAppPermission + "\n"
                  + " Found:\n" + _existingAppPermission);
        }
        // Only id and the three INTEGER columns are NOT NULL, so their notNull flag is true; every
        // other TEXT column is false.
        final HashMap<String, TableInfo.Column> _columnsMstOrganization = new HashMap<String, TableInfo.Column>(12);
        _columnsMstOrganization.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("accessId", new TableInfo.Column("accessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("maxVideoSize", new TableInfo.Column("maxVideoSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("twelveHoursFormat", new TableInfo.Column("twelveHoursFormat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstOrganization.put("maxPdfSize", new TableInfo.Column("maxPdfSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstOrganization = new TableInfo("MstOrganization", _columnsMstOrganization, _foreignKeysMstOrganization, _indicesMstOrganization);
        final TableInfo _existingMstOrganization = TableInfo.read(db, "MstOrganization");
        if (!_infoMstOrganization.equals(_existingMstOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "MstOrganization(com.britebex.app.desk.database.entities.MstOrganizationEntity).\n"
                  + " Expected:\n" + _infoMstOrganization + "\n"
                  + " Found:\n" + _existingMstOrganization);
        }
        // All 16 MstEmployee columns are TEXT, and only the id key is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMstEmployee = new HashMap<String, TableInfo.Column>(16);
        _columnsMstEmployee.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("managerId", new TableInfo.Column("managerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("isAdmin", new TableInfo.Column("isAdmin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("homeLocationId", new TableInfo.Column("homeLocationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("titleId", new TableInfo.Column("titleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("external", new TableInfo.Column("external", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployee.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstEmployee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstEmployee = new TableInfo("MstEmployee", _columnsMstEmployee, _foreignKeysMstEmployee, _indicesMstEmployee);
        final TableInfo _existingMstEmployee = TableInfo.read(db, "MstEmployee");
        if (!_infoMstEmployee.equals(_existingMstEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "MstEmployee(com.britebex.app.desk.database.entities.MstEmployeeEntity).\n"
                  + " Expected:\n" + _infoMstEmployee + "\n"
                  + " Found:\n" + _existingMstEmployee);
        }
        // MstLocation's key is INTEGER, and selected is its only other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsMstLocation = new HashMap<String, TableInfo.Column>(11);
        _columnsMstLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("locationAbbr", new TableInfo.Column("locationAbbr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("pcNumber", new TableInfo.Column("pcNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("locationDesc", new TableInfo.Column("locationDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstLocation.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstLocation = new TableInfo("MstLocation", _columnsMstLocation, _foreignKeysMstLocation, _indicesMstLocation);
        final TableInfo _existingMstLocation = TableInfo.read(db, "MstLocation");
        if (!_infoMstLocation.equals(_existingMstLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "MstLocation(com.britebex.app.desk.database.entities.MstLocationEntity).\n"
                  + " Expected:\n" + _infoMstLocation + "\n"
                  + " Found:\n" + _existingMstLocation);
        }
        // The expected name is the SQL table MstEmployeeLocation, while the message below reports
        // MstEmpLocationEntity as the class mapped to it.
        final HashMap<String, TableInfo.Column> _columnsMstEmployeeLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsMstEmployeeLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployeeLocation.put("empID", new TableInfo.Column("empID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstEmployeeLocation.put("locationID", new TableInfo.Column("locationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstEmployeeLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstEmployeeLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstEmployeeLocation = new TableInfo("MstEmployeeLocation", _columnsMstEmployeeLocation, _foreignKeysMstEmployeeLocation, _indicesMstEmployeeLocation);
        final TableInfo _existingMstEmployeeLocation = TableInfo.read(db, "MstEmployeeLocation");
        if (!_infoMstEmployeeLocation.equals(_existingMstEmployeeLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "MstEmployeeLocation(com.britebex.app.desk.database.entities.MstEmpLocationEntity).\n"
                  + " Expected:\n" + _infoMstEmployeeLocation + "\n"
                  + " Found:\n" + _existingMstEmployeeLocation);
        }
        // In this table, sequence is nullable TEXT, unlike MstAppRecord, where sequence is a NOT
        // NULL INTEGER; each check follows its own table's SQL.
        final HashMap<String, TableInfo.Column> _columnsMstAppendix = new HashMap<String, TableInfo.Column>(6);
        _columnsMstAppendix.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("appendixName", new TableInfo.Column("appendixName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppendix.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstAppendix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstAppendix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstAppendix = new TableInfo("MstAppendix", _columnsMstAppendix, _foreignKeysMstAppendix, _indicesMstAppendix);
        final TableInfo _existingMstAppendix = TableInfo.read(db, "MstAppendix");
        if (!_infoMstAppendix.equals(_existingMstAppendix)) {
          return new RoomOpenHelper.ValidationResult(false, "MstAppendix(com.britebex.app.desk.database.entities.MstAppendixEntity).\n"
                  + " Expected:\n" + _infoMstAppendix + "\n"
                  + " Found:\n" + _existingMstAppendix);
        }
        final HashMap<String, TableInfo.Column> _columnsMstAppRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsMstAppRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppRecord.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppRecord.put("recordTypeId", new TableInfo.Column("recordTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppRecord.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppRecord.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The name is the bare word default here because TableInfo compares column names, not SQL
        // text, so no quoting applies.
        _columnsMstAppRecord.put("default", new TableInfo.Column("default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAppRecord.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstAppRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstAppRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstAppRecord = new TableInfo("MstAppRecord", _columnsMstAppRecord, _foreignKeysMstAppRecord, _indicesMstAppRecord);
        final TableInfo _existingMstAppRecord = TableInfo.read(db, "MstAppRecord");
        if (!_infoMstAppRecord.equals(_existingMstAppRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "MstAppRecord(com.britebex.app.desk.database.entities.MstAppRecordEntity).\n"
                  + " Expected:\n" + _infoMstAppRecord + "\n"
                  + " Found:\n" + _existingMstAppRecord);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "018cdd12377b17517881952e5af5c4a4", "7e1596f29eab435cc20753bfba0978d3");
    // The configuration carries the context, file name and the RoomOpenHelper callback; that
    // callback, not this class, reacts to create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from config picks the SQLite implementation set on the Room builder;
    // clearAllTables reaches the returned helper through getOpenHelper().
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are tracked; observers registered on any of these names are
  // notified after a change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or database views exist here, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never trigger invalidation, so observing queries on it
    // would not refresh after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppPermission","MstOrganization","MstEmployee","MstLocation","MstEmployeeLocation","MstAppendix","MstAppRecord");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting and vacuuming block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back, so either every table is emptied or
      // none is.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `AppPermission`");
      _db.execSQL("DELETE FROM `MstOrganization`");
      _db.execSQL("DELETE FROM `MstEmployee`");
      _db.execSQL("DELETE FROM `MstLocation`");
      _db.execSQL("DELETE FROM `MstEmployeeLocation`");
      _db.execSQL("DELETE FROM `MstAppendix`");
      _db.execSQL("DELETE FROM `MstAppRecord`");
      super.setTransactionSuccessful();
    } finally {
      // Because this finally block also runs after a delete has thrown, the checkpoint and vacuum
      // below run after a rollback as well.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged pages into the main file; the cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open. Otherwise it rebuilds the file to release the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing; Room
  // checks these against the converters supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the seven DAOs has an entry, even one whose list is empty, so adding a DAO means
    // adding its line here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppPermissionDao.class, AppPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstOrganizationDao.class, MstOrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstEmployeeDao.class, MstEmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstLocationDao.class, MstLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstEmpLocationDao.class, MstEmpLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstAppendixDao.class, MstAppendixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstAppRecordDao.class, MstAppRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Uses double-checked lazy creation. The unlocked volatile read serves the common case, and the
  // second check inside synchronized(this) stops two threads that both saw null from building two
  // instances.
  @Override
  @NonNull
  public AppPermissionDao getAppPermissionDao() {
    if (_appPermissionDao != null) {
      return _appPermissionDao;
    } else {
      synchronized(this) {
        // Only the first thread to take the lock while the field is null constructs the
        // implementation, passing this database to it.
        if(_appPermissionDao == null) {
          _appPermissionDao = new AppPermissionDao_Impl(this);
        }
        // Returning inside the lock hands the caller whichever instance is stored, whether built
        // just now or by another thread moments earlier.
        return _appPermissionDao;
      }
    }
  }

  // Same lazy pattern as getAppPermissionDao, with its own field; all seven getters lock on this
  // database object, so a first call to one briefly blocks first calls to the others.
  @Override
  @NonNull
  public MstOrganizationDao getMstOrganizationDao() {
    if (_mstOrganizationDao != null) {
      return _mstOrganizationDao;
    } else {
      synchronized(this) {
        if(_mstOrganizationDao == null) {
          _mstOrganizationDao = new MstOrganizationDao_Impl(this);
        }
        return _mstOrganizationDao;
      }
    }
  }

  // Same lazy single-instance pattern, guarding _mstEmployeeDao.
  @Override
  @NonNull
  public MstEmployeeDao getMstEmployeeDao() {
    if (_mstEmployeeDao != null) {
      return _mstEmployeeDao;
    } else {
      synchronized(this) {
        if(_mstEmployeeDao == null) {
          _mstEmployeeDao = new MstEmployeeDao_Impl(this);
        }
        return _mstEmployeeDao;
      }
    }
  }

  // Same lazy single-instance pattern, guarding _mstLocationDao.
  @Override
  @NonNull
  public MstLocationDao getMstLocationDao() {
    if (_mstLocationDao != null) {
      return _mstLocationDao;
    } else {
      synchronized(this) {
        if(_mstLocationDao == null) {
          _mstLocationDao = new MstLocationDao_Impl(this);
        }
        return _mstLocationDao;
      }
    }
  }

  // Same lazy pattern, guarding _mstEmpLocationDao; this DAO serves the MstEmployeeLocation table.
  @Override
  @NonNull
  public MstEmpLocationDao getMstEmpLocationDao() {
    if (_mstEmpLocationDao != null) {
      return _mstEmpLocationDao;
    } else {
      synchronized(this) {
        if(_mstEmpLocationDao == null) {
          _mstEmpLocationDao = new MstEmpLocationDao_Impl(this);
        }
        return _mstEmpLocationDao;
      }
    }
  }

  // Same lazy single-instance pattern, guarding _mstAppendixDao.
  @Override
  @NonNull
  public MstAppendixDao getMstAppendixDao() {
    if (_mstAppendixDao != null) {
      return _mstAppendixDao;
    } else {
      synchronized(this) {
        if(_mstAppendixDao == null) {
          _mstAppendixDao = new MstAppendixDao_Impl(this);
        }
        return _mstAppendixDao;
      }
    }
  }

  // Same lazy single-instance pattern, guarding _mstAppRecordDao, the last of the seven DAOs
  // registered in getRequiredTypeConverters.
  @Override
  @NonNull
  public MstAppRecordDao getMstAppRecordDao() {
    if (_mstAppRecordDao != null) {
      return _mstAppRecordDao;
    } else {
      synchronized(this) {
        if(_mstAppRecordDao == null) {
          _mstAppRecordDao = new MstAppRecordDao_Impl(this);
        }
        return _mstAppRecordDao;
      }
    }
  }
}
