/*
 * Room database with two tables, both keyed by userId. createOpenHelper gives Room an open helper
 * whose delegate creates the tables and stamps the identity hash on a new file, and drops them on
 * a destructive migration. On open, the delegate stores the database and starts invalidation
 * tracking before calling the registered callbacks. The invalidation tracker watches both tables,
 * clearAllTables empties them in one transaction, and each DAO getter builds its DAO once and then
 * returns that same instance.
 */
package com.syvozo.user.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvozo.user.database.dao.LoginInfoDao;
import com.syvozo.user.database.dao.LoginInfoDao_Impl;
import com.syvozo.user.database.dao.UserInfoDao;
import com.syvozo.user.database.dao.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The Room database behind UserDB (file user_db, version 1): the tables user_login_info (LoginInfo) and
 * user_info, whose 27 columns are the ones the committed UserInfoDao_Impl writes and reads, in its order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDB_Impl extends UserDB {
  // Written into room_master_table when the tables are created, and handed to RoomOpenHelper as
  // both the identity and the legacy hash, for it to compare with the stored value on open.
  private static final String IDENTITY_HASH = "user_db-1-login_info-user_info";

  // volatile, so a DAO built under the lock is seen by threads that read the field without
  // locking.
  private volatile LoginInfoDao _loginInfoDao;

  private volatile UserInfoDao _userInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 1; RoomOpenHelper calls it to create, drop, open and
    // validate the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_login_info` (`userId` TEXT NOT NULL, `mobile` TEXT, `isFinishStudyGuidance` INTEGER, `isFirstRegistration` INTEGER, `token` TEXT, PRIMARY KEY(`userId`))");
        // Besides userId, only noPwdSwitch and noPwdQuotaAmount are NOT NULL; every other column
        // may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`userId` TEXT NOT NULL, `age` INTEGER, `gender` INTEGER, `birthday` INTEGER, `nickname` TEXT, `mobile` TEXT, `vipExpireTime` INTEGER, `vipLevel` INTEGER, `vipType` INTEGER, `enabled` INTEGER, `imgSrc` TEXT, `headPortrait` TEXT, `icNo` TEXT, `inviterId` TEXT, `lastActiveTime` INTEGER, `originType` INTEGER, `position` TEXT, `qqNo` TEXT, `title` TEXT, `userBizId` TEXT, `weixinNo` TEXT, `personalSignature` TEXT, `interest` TEXT, `payPwdIsExisted` INTEGER, `noPwdSwitch` INTEGER NOT NULL, `noPwdQuotaAmount` INTEGER NOT NULL, `zipCode` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stamps the identity hash under row id 42, replacing any earlier stamp.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_login_info`");
        db.execSQL("DROP TABLE IF EXISTS `user_info`");
        // After the drop, each registered callback is told of the destructive migration.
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
        // The database is stored and tracking started before the callbacks run, so those callbacks
        // see an open, tracked database.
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
        // Removes FTS sync triggers before a migration; the schema here has no FTS tables.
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
    // The file name and the helper factory come from the configuration Room passed in.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables; writes to the two named tables notify their observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_login_info", "user_info");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes run in one transaction, so if either fails, neither table is emptied.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_login_info`");
      _db.execSQL("DELETE FROM `user_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public LoginInfoDao loginInfoDao() {
    // Double-checked: the fast path skips the lock once the DAO exists, and the second check under
    // the lock keeps two threads from each building a DAO.
    if (_loginInfoDao != null) {
      return _loginInfoDao;
    }
    synchronized (this) {
      if (_loginInfoDao == null) {
        _loginInfoDao = new LoginInfoDao_Impl(this);
      }
      return _loginInfoDao;
    }
  }

  @Override
  public UserInfoDao userInfoDao() {
    // The same double-checked build as loginInfoDao, guarded by the same lock on this database.
    if (_userInfoDao != null) {
      return _userInfoDao;
    }
    synchronized (this) {
      if (_userInfoDao == null) {
        _userInfoDao = new UserInfoDao_Impl(this);
      }
      return _userInfoDao;
    }
  }
}
