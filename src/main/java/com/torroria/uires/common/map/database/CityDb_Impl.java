/*
 * Room database holding the single `cities` table and handing out one shared CityDao built on it.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema at version 1. The open helper, the invalidation tracker (which watches only `cities`) and
 * the lazily built DAO all work off the same open database. clearAllTables empties the table off
 * the main thread.
 */
package com.torroria.uires.common.map.database;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CityDb, in the form Room generates, for the `cities` table that the
 * committed CityDao_Impl reads and writes (camelCase columns, isOpen as an integer flag). The
 * bundled baidu_city.db asset carries this table at user_version 1 and no room_master_table, so
 * Room checks it against onValidateSchema on first open and then records the identity hash.
 */
public final class CityDb_Impl extends CityDb {
    /**
     * Passed to RoomOpenHelper as both the identity hash and the legacy hash, and stored in
     * room_master_table by createAllTables; a database recording another value is not opened as
     * this schema.
     */
    private static final String IDENTITY_HASH = "9d3b5f3c2b8e4f0a8c7e6d5b4a392817";

    /**
     * Volatile so that the unsynchronized first read in cityDao sees a DAO fully built by another
     * thread.
     */
    private volatile CityDao _cityDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate version 1 is the schema version; there are no migrations or auto-migrations, so
        // a database at another version cannot be moved to this schema by a migration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs only when Room creates a new database file. The column list must match
                // onValidateSchema exactly, including `isOpen` being NOT NULL with default 0, or a
                // database created here would fail validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`regionId` TEXT NOT NULL, `parentRegionId` TEXT, `provinceName` TEXT, `provinceCfl` TEXT, `cityName` TEXT, `cityCfl` TEXT, `districtName` TEXT, `districtCfl` TEXT, `lat` REAL, `lon` REAL, `isOpen` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`regionId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `cities`");
                // The callback list is copied to a local before the null check, as in the other
                // callbacks, so the loop never sees the field change between check and use.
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
                // The database and invalidation tracker are set up before user callbacks run, so a
                // callback's onOpen can already query through this database and have its changes
                // tracked.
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
                // Drops FTS sync triggers ahead of any migration; with no FTS tables in this
                // schema there are none to remove.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(11);
                _columnsCities.put("regionId", new TableInfo.Column("regionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("parentRegionId", new TableInfo.Column("parentRegionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("provinceCfl", new TableInfo.Column("provinceCfl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("cityCfl", new TableInfo.Column("cityCfl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("districtCfl", new TableInfo.Column("districtCfl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCities.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are declared, so an existing table that has any will
                // not equal the expected one.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
                final TableInfo _existingCities = TableInfo.read(db, "cities");
                if (!_infoCities.equals(_existingCities)) {
                    // A false result makes Room refuse the database; the message prints both table
                    // descriptions so the mismatching column can be found by comparing them.
                    return new RoomOpenHelper.ValidationResult(false, "cities(com.torroria.uires.common.map.database.CityData).\n"
                            + " Expected:\n" + _infoCities + "\n"
                            + " Found:\n" + _existingCities);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views; only
        // `cities` is observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cities");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete, checkpoint and VACUUM below block on disk
        // work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `cities`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction whether or not the delete succeeded; the checkpoint writes
            // WAL contents back to the main file before compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Tells Room which type converters CityDao_Impl needs, so that it can check they were
        // supplied when the database is built.
        _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    /**
     * Double-checked locking: the common path returns without locking, and only the first callers
     * race into the synchronized block, where the null check is repeated so only one CityDao_Impl
     * is ever created per database.
     */
    @Override
    public CityDao cityDao() {
        if (_cityDao != null) {
            return _cityDao;
        }
        synchronized (this) {
            if (_cityDao == null) {
                _cityDao = new CityDao_Impl(this);
            }
            return _cityDao;
        }
    }
}
