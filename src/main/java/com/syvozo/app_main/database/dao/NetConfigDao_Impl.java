/*
 * Reads and writes ConfigModel rows of net_config through a RoomDatabase. Three statement adapters
 * built once in the constructor hold the insert, delete and update SQL and bind a model's fields
 * to its placeholders. Each write method starts a transaction, runs its adapter, marks success and
 * always ends the transaction in finally, so a thrown error rolls back. queryByKey runs a pooled
 * query directly and maps at most one row back to a ConfigModel.
 */
package com.syvozo.app_main.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvozo.app_main.database.model.ConfigModel;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the net_config table, in the form Room 2.6.1 generates for NetConfigDao. Each write
 * runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetConfigDao_Impl implements NetConfigDao {
  // Each write and query goes through this database, whose transactions the methods open and
  // close.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigModel> __insertionAdapterOfConfigModel;

  private final EntityDeletionOrUpdateAdapter<ConfigModel> __deletionAdapterOfConfigModel;

  private final EntityDeletionOrUpdateAdapter<ConfigModel> __updateAdapterOfConfigModel;

  public NetConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigModel = new EntityInsertionAdapter<ConfigModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE turns a duplicate configKey into an overwrite: inserting key "a" twice leaves
        // one row holding the second values.
        return "INSERT OR REPLACE INTO `net_config` (`configKey`,`appId`,`configValue`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ConfigModel value) {
        // configKey is bound without a null check, matching its NOT NULL column; the nullable
        // columns below bind SQL NULL instead.
        stmt.bindString(1, value.getConfigKey());
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getConfigValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfigValue());
        }
      }
    };
    this.__deletionAdapterOfConfigModel = new EntityDeletionOrUpdateAdapter<ConfigModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `net_config` WHERE `configKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ConfigModel value) {
        stmt.bindString(1, value.getConfigKey());
      }
    };
    this.__updateAdapterOfConfigModel = new EntityDeletionOrUpdateAdapter<ConfigModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The key is written again as itself and also matched in WHERE (slot 4), so the row is
        // found by its own key; OR REPLACE resolves any key conflict by replacing.
        return "UPDATE OR REPLACE `net_config` SET `configKey` = ?,`appId` = ?,`configValue` = ? WHERE `configKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ConfigModel value) {
        stmt.bindString(1, value.getConfigKey());
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getConfigValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfigValue());
        }
        stmt.bindString(4, value.getConfigKey());
      }
    };
  }

  @Override
  public long insert(final ConfigModel config) {
    // Room's guard against running this blocking write while a suspending transaction holds the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replacing row.
      final long _result = __insertionAdapterOfConfigModel.insertAndReturnId(config);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ConfigModel> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One rowid per model, in the order of the list; an empty list returns an empty array.
      final long[] _result = __insertionAdapterOfConfigModel.insertAndReturnIdsArray(configs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConfigModel config) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so a model whose key is not in the table gives
      // 0.
      _total += __updateAdapterOfConfigModel.handle(config);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConfigModel... config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is deleted by its configKey alone; an empty call deletes nothing but still
      // commits an empty transaction.
      __deletionAdapterOfConfigModel.handleMultiple(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConfigModel queryByKey(final String key) {
    final String _sql = "select * from net_config where configKey = ?";
    // The statement comes from Room's pool and must go back through release, done in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, and configKey = NULL matches no row in SQL, so the result is then
    // always null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConfigKey = _cursor.getColumnIndexOrThrow("configKey");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfConfigValue = _cursor.getColumnIndexOrThrow("configValue");
      final ConfigModel _result;
      // configKey is unique, so at most one row comes back; an empty cursor yields null rather
      // than an error.
      if (_cursor.moveToFirst()) {
        final String _tmpConfigKey;
        _tmpConfigKey = _cursor.getString(_cursorIndexOfConfigKey);
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        final String _tmpConfigValue;
        if (_cursor.isNull(_cursorIndexOfConfigValue)) {
          _tmpConfigValue = null;
        } else {
          _tmpConfigValue = _cursor.getString(_cursorIndexOfConfigValue);
        }
        _result = new ConfigModel(_tmpConfigKey, _tmpAppId, _tmpConfigValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is returned to the pool, on success and on
      // failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
