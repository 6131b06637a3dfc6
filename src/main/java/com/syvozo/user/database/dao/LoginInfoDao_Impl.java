/*
 * Maps LoginInfo objects to and from user_login_info rows through Room. The constructor prepares
 * four statements: insert-or-replace, delete by userId, update by userId and delete-all. bindAll
 * fills the five columns for both insert and update, so their column orders must match.
 * queryCurrent reads one row back, turning integers into Boolean with readBoolean.
 * assertNotSuspendingTransaction runs before every operation.
 */
package com.syvozo.user.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvozo.user.database.model.LoginInfo;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the user_login_info table, in the form of the committed UserInfoDao_Impl: each write runs
 * in its own transaction; the two Boolean? columns are stored as 1, 0 or NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginInfoDao_Impl implements LoginInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginInfo> __insertionAdapterOfLoginInfo;

  private final EntityDeletionOrUpdateAdapter<LoginInfo> __deletionAdapterOfLoginInfo;

  private final EntityDeletionOrUpdateAdapter<LoginInfo> __updateAdapterOfLoginInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoginInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginInfo = new EntityInsertionAdapter<LoginInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE: a row whose userId already exists is removed and the new one written,
        // so insert also serves as a save.
        return "INSERT OR REPLACE INTO `user_login_info` (`userId`,`mobile`,`isFinishStudyGuidance`,`isFirstRegistration`,`token`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LoginInfo value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfLoginInfo = new EntityDeletionOrUpdateAdapter<LoginInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by userId alone; the other fields of the given LoginInfo are not read.
        return "DELETE FROM `user_login_info` WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LoginInfo value) {
        stmt.bindString(1, value.getUserId());
      }
    };
    this.__updateAdapterOfLoginInfo = new EntityDeletionOrUpdateAdapter<LoginInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 5 follow the insert order; 6 is the WHERE key.
        return "UPDATE OR REPLACE `user_login_info` SET `userId` = ?,`mobile` = ?,`isFinishStudyGuidance` = ?,`isFirstRegistration` = ?,`token` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LoginInfo value) {
        bindAll(stmt, value);
        // This is the same userId bound at 1, so an update never changes a row's key.
        stmt.bindString(6, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row goes, whichever user it belongs to.
        final String _query = "DELETE FROM user_login_info";
        return _query;
      }
    };
  }

  private static void bindAll(final SupportSQLiteStatement stmt, final LoginInfo value) {
    // userId goes in without the null helper, matching its NOT NULL column.
    stmt.bindString(1, value.getUserId());
    bindString(stmt, 2, value.getMobile());
    bindBoolean(stmt, 3, value.isFinishStudyGuidance());
    bindBoolean(stmt, 4, value.isFirstRegistration());
    bindString(stmt, 5, value.getToken());
  }

  // A null value is stored as SQL NULL, e.g. a missing token.
  private static void bindString(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindBoolean(final SupportSQLiteStatement stmt, final int index, final Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // true is stored as 1 and false as 0.
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  @Override
  public long insert(final LoginInfo loginInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row's rowid; the transaction commits only if nothing
      // throws before setTransactionSuccessful.
      final long _result = __insertionAdapterOfLoginInfo.insertAndReturnId(loginInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<LoginInfo> loginInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction, with ids in list order; one failure rolls back
      // the whole list.
      final long[] _result = __insertionAdapterOfLoginInfo.insertAndReturnIdsArray(loginInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LoginInfo... loginInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each given row is deleted by its userId; an empty vararg deletes nothing.
      __deletionAdapterOfLoginInfo.handleMultiple(loginInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LoginInfo loginInfo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed: 1 when the userId exists, 0 when it does not, since
      // userId is the primary key.
      _total += __updateAdapterOfLoginInfo.handle(loginInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so the next
    // deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LoginInfo queryCurrent() {
    // LIMIT 0,1 takes the first row with no ORDER BY, so when several rows exist, no order decides
    // which one comes back.
    final String _sql = "SELECT * FROM user_login_info LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if a column is missing, before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfIsFinishStudyGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishStudyGuidance");
      final int _cursorIndexOfIsFirstRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstRegistration");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      // An empty table yields null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new LoginInfo(_cursor.getString(_cursorIndexOfUserId),
          _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile),
          readBoolean(_cursor, _cursorIndexOfIsFinishStudyGuidance),
          readBoolean(_cursor, _cursorIndexOfIsFirstRegistration),
          _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken));
    } finally {
      // Closed and released in finally, also when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  private static Boolean readBoolean(final Cursor cursor, final int index) {
    // Any non-zero integer reads as true, e.g. 2 gives true.
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is text or integer.
    return Collections.emptyList();
  }
}
