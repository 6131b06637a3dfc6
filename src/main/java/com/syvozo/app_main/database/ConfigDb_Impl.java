/*
 * Opens and maintains the config_db SQLite database behind ConfigDb, whose only table is
 * net_config, keyed by configKey. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops, opens and validates the schema for version 1; the helper is handed to the configured
 * SQLite factory. The open callback stores the database in mDatabase and starts the invalidation
 * tracker, which watches net_config. configDao lazily builds one NetConfigDao_Impl per database
 * instance and hands it back on every later call. clearAllTables empties the table inside a
 * transaction and then compacts the file.
 */
package com.syvozo.app_main.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvozo.app_main.database.dao.NetConfigDao;
import com.syvozo.app_main.database.dao.NetConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The config_db database (version 1, table net_config), in the form Room 2.6.1 generates for ConfigDb.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDb_Impl extends ConfigDb {
  // Volatile so that a thread skipping the lock in configDao sees a fully built DAO.
  private volatile NetConfigDao _netConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's 1 is the schema version; the two equal hash strings are what Room compares
    // with the hash stored in room_master_table to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // configKey is the primary key, so at most one row exists per key; appId and configValue
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `net_config` (`configKey` TEXT NOT NULL, `appId` TEXT, `configValue` TEXT, PRIMARY KEY(`configKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row even when this runs on an existing
        // file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8882cd1d131145cc1a9f410296f11be')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Called on a destructive migration; the table is dropped here and re-made by
        // createAllTables, so its rows are lost.
        db.execSQL("DROP TABLE IF EXISTS `net_config`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is started, because the tracker works through
        // this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration, so triggers that keep FTS tables in sync cannot fire during
        // it.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected shape of net_config: configKey TEXT NOT NULL with primary-key position 1,
        // the other two nullable TEXT columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsNetConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsNetConfig.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetConfig.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetConfig.put("configValue", new TableInfo.Column("configValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetConfig = new TableInfo("net_config", _columnsNetConfig, _foreignKeysNetConfig, _indicesNetConfig);
        // Reads the table as it really exists on disk, so a file written with a different shape
        // fails this equals check.
        final TableInfo _existingNetConfig = TableInfo.read(db, "net_config");
        if (!_infoNetConfig.equals(_existingNetConfig)) {
          // The message names the table and its entity and prints both descriptions, which shows
          // the differing column.
          return new RoomOpenHelper.ValidationResult(false, "net_config(com.syvozo.app_main.database.model.ConfigModel).\n"
                  + " Expected:\n" + _infoNetConfig + "\n"
                  + " Found:\n" + _existingNetConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8882cd1d131145cc1a9f410296f11be", "b8882cd1d131145cc1a9f410296f11be");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so a change is reported only under the table name net_config.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "net_config");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Room refuses this on the main thread (checked just above), since the delete, checkpoint and
    // vacuum block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `net_config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends so the deleted pages reach the
      // main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so this maps NetConfigDao to an empty list.
    _typeConvertersMap.put(NetConfigDao.class, NetConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations are declared, so both this set and the list below stay empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NetConfigDao configDao() {
    // Double-checked locking: the fast path reads the volatile field; the second null check under
    // the lock stops two threads from each creating a DAO.
    if (_netConfigDao != null) {
      return _netConfigDao;
    } else {
      synchronized(this) {
        if(_netConfigDao == null) {
          _netConfigDao = new NetConfigDao_Impl(this);
        }
        return _netConfigDao;
      }
    }
  }
}
