/*
 * Connects ImContactDb to Room. createOpenHelper gives RoomOpenHelper a delegate that creates,
 * drops and opens the schema. createInvalidationTracker watches the single im_contact table, and
 * dao() hands out one lazily built ImContactDao_Impl for the life of this object. The same
 * identity string is written into room_master_table when the file is created and passed twice to
 * RoomOpenHelper, which compares the stored value against it when the file opens.
 */
package com.syvozo.component_im.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvozo.component_im.database.dao.ImContactDao;
import com.syvozo.component_im.database.dao.ImContactDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The Room database behind ImContactDb (file im_contact_db, version 1): the table im_contact in the columns
 * that ImContactDao_Impl writes and reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImContactDb_Impl extends ImContactDb {
  // The value stored in room_master_table and checked by RoomOpenHelper; it pairs this schema with
  // version 1.
  private static final String IDENTITY_HASH = "im_contact_db-1-im_contact";

  // Volatile so that the unlocked first check in dao() never sees a half-built DAO from another
  // thread.
  private volatile ImContactDao _imContactDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 has to match version = 1 on ImContactDb's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // contactId is the primary key, so ImContactDao's INSERT OR REPLACE overwrites a row that
        // has the same id. contactName and contactPhone are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_contact` (`contactId` TEXT NOT NULL, `type` TEXT NOT NULL, `contactName` TEXT, `contactPhone` TEXT, `contactAvatar` TEXT NOT NULL, PRIMARY KEY(`contactId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration. The registered callbacks hear of it only after the
        // table is gone.
        db.execSQL("DROP TABLE IF EXISTS `im_contact`");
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
        // The connection is stored before the tracker is set up and before the callbacks run, so
        // both work against this open database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Version 1 is the only schema; there is no migration to validate.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from config, which ImContactDb.getInstance sets to im_contact_db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so writes to im_contact alone notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "im_contact");
  }

  @Override
  public void clearAllTables() {
    // The DELETE runs in a transaction. If it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the delete back.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `im_contact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ImContactDao dao() {
    // Once the DAO is built this fast path returns it without locking. The synchronized block
    // stops two first callers from building two DAOs.
    if (_imContactDao != null) {
      return _imContactDao;
    }
    synchronized (this) {
      if (_imContactDao == null) {
        _imContactDao = new ImContactDao_Impl(this);
      }
      return _imContactDao;
    }
  }
}
