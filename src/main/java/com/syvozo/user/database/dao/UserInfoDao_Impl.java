/*
 * Stores and reads UserInfo rows in the Room table user_info. Three entity adapters map each
 * UserInfo field to a numbered SQL placeholder: insert-or-replace, delete by userId, and full-row
 * update. Eight shared statements clear the table or change one column for a given userId. Each
 * write runs in its own transaction, committed only if setTransactionSuccessful is reached, so an
 * exception rolls it back in the finally block. The blocking methods first check they are not
 * inside a suspending transaction, update instead suspends through CoroutinesRoom, and
 * queryCurrent rebuilds one UserInfo using the same null and Boolean-as-integer conventions as the
 * writers.
 */
package com.syvozo.user.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvozo.user.database.model.UserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Database that every adapter and shared statement below prepares against, and whose
  // transactions bracket each method's work.
  private final RoomDatabase __db;

  // Writes all 27 columns with INSERT OR REPLACE, so a row that collides with an existing one on a
  // key constraint replaces it instead of failing the insert.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Deletes by userId alone; the other fields of the passed UserInfo are ignored.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  // Rewrites every column of the row whose userId matches the entity's own userId.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // The shared statements carry no entity; each caller binds its arguments after acquire and hands
  // the statement back with release so a later call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNickName;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInterest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSign;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGender;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBirthDay;

  // Only the SQL text and binding rules are set up here; the statements are prepared against the
  // database when a method acquires them.
  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 27 placeholders follow the column list in order, so placeholder n takes the nth
        // column; bind must use the same indices.
        return "INSERT OR REPLACE INTO `user_info` (`userId`,`age`,`gender`,`birthday`,`nickname`,`mobile`,`vipExpireTime`,`vipLevel`,`vipType`,`enabled`,`imgSrc`,`headPortrait`,`icNo`,`inviterId`,`lastActiveTime`,`originType`,`position`,`qqNo`,`title`,`userBizId`,`weixinNo`,`personalSignature`,`interest`,`payPwdIsExisted`,`noPwdSwitch`,`noPwdQuotaAmount`,`zipCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final UserInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAge() == null) {
          stmt.bindNull(2);
        } else {
          // Integer values such as age are widened to long because SQLite binding only offers a
          // 64-bit integer call.
          stmt.bindLong(2, value.getAge());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGender());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBirthday());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getVipExpireTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVipExpireTime());
        }
        if (value.getVipLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVipLevel());
        }
        if (value.getVipType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVipType());
        }
        if (value.getEnabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEnabled());
        }
        if (value.getImgSrc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImgSrc());
        }
        if (value.getHeadPortrait() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHeadPortrait());
        }
        if (value.getIcNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcNo());
        }
        if (value.getInviterId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInviterId());
        }
        if (value.getLastActiveTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLastActiveTime());
        }
        if (value.getOriginType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOriginType());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPosition());
        }
        if (value.getQqNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQqNo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTitle());
        }
        if (value.getUserBizId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserBizId());
        }
        if (value.getWeixinNo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWeixinNo());
        }
        if (value.getPersonalSignature() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPersonalSignature());
        }
        if (value.getInterest() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInterest());
        }
        // SQLite has no Boolean type: true is stored as 1 and false as 0, and null stays NULL,
        // giving three possible states in the column.
        final Integer _tmp;
        if (value.getPayPwdIsExisted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPayPwdIsExisted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        // These two getters return primitives, so there is no null branch and a value is always
        // bound.
        stmt.bindLong(25, value.getNoPwdSwitch());
        stmt.bindLong(26, value.getNoPwdQuotaAmount());
        if (value.getZipCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getZipCode());
        }
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_info` WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final UserInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its changes on a constraint violation.
        // The trailing WHERE placeholder is the 28th parameter, after the 27 SET values.
        return "UPDATE OR ABORT `user_info` SET `userId` = ?,`age` = ?,`gender` = ?,`birthday` = ?,`nickname` = ?,`mobile` = ?,`vipExpireTime` = ?,`vipLevel` = ?,`vipType` = ?,`enabled` = ?,`imgSrc` = ?,`headPortrait` = ?,`icNo` = ?,`inviterId` = ?,`lastActiveTime` = ?,`originType` = ?,`position` = ?,`qqNo` = ?,`title` = ?,`userBizId` = ?,`weixinNo` = ?,`personalSignature` = ?,`interest` = ?,`payPwdIsExisted` = ?,`noPwdSwitch` = ?,`noPwdQuotaAmount` = ?,`zipCode` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final UserInfo value) {
        // Placeholders 1 to 27 mirror the insert adapter's bindings exactly, so both adapters
        // store a field the same way.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAge());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGender());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBirthday());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getVipExpireTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVipExpireTime());
        }
        if (value.getVipLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVipLevel());
        }
        if (value.getVipType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVipType());
        }
        if (value.getEnabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEnabled());
        }
        if (value.getImgSrc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImgSrc());
        }
        if (value.getHeadPortrait() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHeadPortrait());
        }
        if (value.getIcNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcNo());
        }
        if (value.getInviterId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInviterId());
        }
        if (value.getLastActiveTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLastActiveTime());
        }
        if (value.getOriginType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOriginType());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPosition());
        }
        if (value.getQqNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQqNo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTitle());
        }
        if (value.getUserBizId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserBizId());
        }
        if (value.getWeixinNo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWeixinNo());
        }
        if (value.getPersonalSignature() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPersonalSignature());
        }
        if (value.getInterest() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInterest());
        }
        final Integer _tmp;
        if (value.getPayPwdIsExisted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPayPwdIsExisted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        stmt.bindLong(25, value.getNoPwdSwitch());
        stmt.bindLong(26, value.getNoPwdQuotaAmount());
        if (value.getZipCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getZipCode());
        }
        // The WHERE key is the same userId that was just written to the SET list, so the row keeps
        // its key and is found by it. A null userId binds NULL, and because userId = NULL is never
        // true in SQL, no row is updated.
        if (value.getUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Takes no arguments and removes every row of user_info.
        final String _query = "DELETE FROM user_info";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 the userId. The method binds them in
        // that order, and the other single-column updates below use the same layout.
        final String _query = "UPDATE user_info SET headPortrait=? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNickName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET nickname=? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET position=? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInterest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET interest=? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSign = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET personalSignature=? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGender = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET gender=? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBirthDay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column is written as birthDay here, but SQLite matches column names regardless of
        // case, so this updates the birthday column the adapters bind at index 4.
        final String _query = "UPDATE user_info SET birthDay=? WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserInfo userInfo) {
    // Room's check that a blocking call is not made while a suspending (coroutine) transaction is
    // in progress on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row. Because of OR REPLACE, a key
      // collision gives the new row's id rather than an error.
      final long _result = __insertionAdapterOfUserInfo.insertAndReturnId(userInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike; without the successful flag the transaction rolls
      // back, so a thrown insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<UserInfo> userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are in the same order as the list, one per element. An empty list yields
      // an empty array, and all inserts commit or roll back together.
      final long[] _result = __insertionAdapterOfUserInfo.insertAndReturnIdsArray(userInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfo... userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its userId inside the one transaction. An empty varargs array
      // deletes nothing, and an element with a null userId matches no row.
      __deletionAdapterOfUserInfo.handleMultiple(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final UserInfo userInfo, final Continuation<? super Integer> continuation) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context. The Object
    // result is either the row count or the coroutine-suspended marker, as with any Kotlin suspend
    // function.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed: 0 when no row has that userId, 1 when
          // one does.
          _total +=__updateAdapterOfUserInfo.handle(userInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, in
    // the finally block, so it is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell an empty table from a cleared
      // one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateAvatar(final String userId, final String avatar) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
    // Bindings are set on each call because a reused shared statement may still hold the previous
    // caller's arguments.
    int _argIndex = 1;
    // A null avatar stores NULL in headPortrait rather than skipping the update.
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 2;
    // A null userId binds NULL, and the WHERE clause then matches nothing, so the call returns 0.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The result is the number of rows whose column was changed, for example 1 for an existing
      // userId and 0 for an unknown one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction still holds it.
      __preparedStmtOfUpdateAvatar.release(_stmt);
    }
  }

  @Override
  public int updateNickName(final String userId, final String nickname) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNickName.acquire();
    int _argIndex = 1;
    // Same binding scheme as updateAvatar: nickname goes to placeholder 1 and may be NULL, and
    // userId goes to placeholder 2.
    if (nickname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickname);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNickName.release(_stmt);
    }
  }

  @Override
  public int updatePosition(final String userId, final String position) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePosition.acquire();
    int _argIndex = 1;
    // Position text goes to placeholder 1; a null value clears the column for the matched user.
    if (position == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, position);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePosition.release(_stmt);
    }
  }

  @Override
  public int updateInterest(final String userId, final String interest) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInterest.acquire();
    int _argIndex = 1;
    // Interest text is bound as given, with no parsing or validation before it is stored.
    if (interest == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, interest);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInterest.release(_stmt);
    }
  }

  @Override
  public int updateSign(final String userId, final String sign) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSign.acquire();
    int _argIndex = 1;
    // The signature is written to the personalSignature column, which is placeholder 22 in the
    // full-row adapters.
    if (sign == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sign);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSign.release(_stmt);
    }
  }

  @Override
  public int updateGender(final String userId, final String gender) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGender.acquire();
    int _argIndex = 1;
    // Gender arrives as a String and is bound as text, while the adapters bind the gender column
    // with bindLong; SQLite column affinity decides how the text is stored.
    if (gender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gender);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGender.release(_stmt);
    }
  }

  @Override
  public int updateBirthDay(final String userId, final long birthDay) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBirthDay.acquire();
    int _argIndex = 1;
    // birthDay is a primitive long, so there is no null branch and this update can never clear the
    // column.
    _stmt.bindLong(_argIndex, birthDay);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBirthDay.release(_stmt);
    }
  }

  @Override
  public UserInfo queryCurrent() {
    // Sorting by userId descending with LIMIT 1 picks the single row whose userId comes last in
    // that ordering; other rows are ignored.
    final String _sql = "SELECT `user_info`.`userId` AS `userId`, `user_info`.`age` AS `age`, `user_info`.`gender` AS `gender`, `user_info`.`birthday` AS `birthday`, `user_info`.`nickname` AS `nickname`, `user_info`.`mobile` AS `mobile`, `user_info`.`vipExpireTime` AS `vipExpireTime`, `user_info`.`vipLevel` AS `vipLevel`, `user_info`.`vipType` AS `vipType`, `user_info`.`enabled` AS `enabled`, `user_info`.`imgSrc` AS `imgSrc`, `user_info`.`headPortrait` AS `headPortrait`, `user_info`.`icNo` AS `icNo`, `user_info`.`inviterId` AS `inviterId`, `user_info`.`lastActiveTime` AS `lastActiveTime`, `user_info`.`originType` AS `originType`, `user_info`.`position` AS `position`, `user_info`.`qqNo` AS `qqNo`, `user_info`.`title` AS `title`, `user_info`.`userBizId` AS `userBizId`, `user_info`.`weixinNo` AS `weixinNo`, `user_info`.`personalSignature` AS `personalSignature`, `user_info`.`interest` AS `interest`, `user_info`.`payPwdIsExisted` AS `payPwdIsExisted`, `user_info`.`noPwdSwitch` AS `noPwdSwitch`, `user_info`.`noPwdQuotaAmount` AS `noPwdQuotaAmount`, `user_info`.`zipCode` AS `zipCode` FROM user_info ORDER BY  userId DESC LIMIT 1";
    // Zero declares that the query has no placeholders to bind; the pooled query object is given
    // back with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the order of the SELECT list above.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfAge = 1;
      final int _cursorIndexOfGender = 2;
      final int _cursorIndexOfBirthday = 3;
      final int _cursorIndexOfNickname = 4;
      final int _cursorIndexOfMobile = 5;
      final int _cursorIndexOfVipExpireTime = 6;
      final int _cursorIndexOfVipLevel = 7;
      final int _cursorIndexOfVipType = 8;
      final int _cursorIndexOfEnabled = 9;
      final int _cursorIndexOfImgSrc = 10;
      final int _cursorIndexOfHeadPortrait = 11;
      final int _cursorIndexOfIcNo = 12;
      final int _cursorIndexOfInviterId = 13;
      final int _cursorIndexOfLastActiveTime = 14;
      final int _cursorIndexOfOriginType = 15;
      final int _cursorIndexOfPosition = 16;
      final int _cursorIndexOfQqNo = 17;
      final int _cursorIndexOfTitle = 18;
      final int _cursorIndexOfUserBizId = 19;
      final int _cursorIndexOfWeixinNo = 20;
      final int _cursorIndexOfPersonalSignature = 21;
      final int _cursorIndexOfInterest = 22;
      final int _cursorIndexOfPayPwdIsExisted = 23;
      final int _cursorIndexOfNoPwdSwitch = 24;
      final int _cursorIndexOfNoPwdQuotaAmount = 25;
      final int _cursorIndexOfZipCode = 26;
      final UserInfo _result;
      // moveToFirst is false on an empty table, which leads to the null result below rather than
      // an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        // Each nullable column is checked with isNull first, because getString, getInt and getLong
        // cannot express NULL in a boxed field.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          // Integer columns are read with getInt, reversing the widening to long done when the
          // value was bound.
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final Long _tmpVipExpireTime;
        if (_cursor.isNull(_cursorIndexOfVipExpireTime)) {
          _tmpVipExpireTime = null;
        } else {
          _tmpVipExpireTime = _cursor.getLong(_cursorIndexOfVipExpireTime);
        }
        final Integer _tmpVipLevel;
        if (_cursor.isNull(_cursorIndexOfVipLevel)) {
          _tmpVipLevel = null;
        } else {
          _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        }
        final Integer _tmpVipType;
        if (_cursor.isNull(_cursorIndexOfVipType)) {
          _tmpVipType = null;
        } else {
          _tmpVipType = _cursor.getInt(_cursorIndexOfVipType);
        }
        final Integer _tmpEnabled;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        }
        final String _tmpImgSrc;
        if (_cursor.isNull(_cursorIndexOfImgSrc)) {
          _tmpImgSrc = null;
        } else {
          _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
        }
        final String _tmpHeadPortrait;
        if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
          _tmpHeadPortrait = null;
        } else {
          _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        }
        final String _tmpIcNo;
        if (_cursor.isNull(_cursorIndexOfIcNo)) {
          _tmpIcNo = null;
        } else {
          _tmpIcNo = _cursor.getString(_cursorIndexOfIcNo);
        }
        final String _tmpInviterId;
        if (_cursor.isNull(_cursorIndexOfInviterId)) {
          _tmpInviterId = null;
        } else {
          _tmpInviterId = _cursor.getString(_cursorIndexOfInviterId);
        }
        final Long _tmpLastActiveTime;
        if (_cursor.isNull(_cursorIndexOfLastActiveTime)) {
          _tmpLastActiveTime = null;
        } else {
          _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
        }
        final Integer _tmpOriginType;
        if (_cursor.isNull(_cursorIndexOfOriginType)) {
          _tmpOriginType = null;
        } else {
          _tmpOriginType = _cursor.getInt(_cursorIndexOfOriginType);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpQqNo;
        if (_cursor.isNull(_cursorIndexOfQqNo)) {
          _tmpQqNo = null;
        } else {
          _tmpQqNo = _cursor.getString(_cursorIndexOfQqNo);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUserBizId;
        if (_cursor.isNull(_cursorIndexOfUserBizId)) {
          _tmpUserBizId = null;
        } else {
          _tmpUserBizId = _cursor.getString(_cursorIndexOfUserBizId);
        }
        final String _tmpWeixinNo;
        if (_cursor.isNull(_cursorIndexOfWeixinNo)) {
          _tmpWeixinNo = null;
        } else {
          _tmpWeixinNo = _cursor.getString(_cursorIndexOfWeixinNo);
        }
        final String _tmpPersonalSignature;
        if (_cursor.isNull(_cursorIndexOfPersonalSignature)) {
          _tmpPersonalSignature = null;
        } else {
          _tmpPersonalSignature = _cursor.getString(_cursorIndexOfPersonalSignature);
        }
        final String _tmpInterest;
        if (_cursor.isNull(_cursorIndexOfInterest)) {
          _tmpInterest = null;
        } else {
          _tmpInterest = _cursor.getString(_cursorIndexOfInterest);
        }
        final Boolean _tmpPayPwdIsExisted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPayPwdIsExisted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPayPwdIsExisted);
        }
        // Reverses the writer's encoding: NULL gives null, and any nonzero value gives true. A
        // stored 1 gives true, 0 gives false, and even 2 would give true.
        if (_tmp == null) {
          _tmpPayPwdIsExisted = null;
        } else {
          _tmpPayPwdIsExisted = _tmp != 0;
        }
        final int _tmpNoPwdSwitch;
        // Read without an isNull check because the field is a primitive int; the writers never
        // store NULL here.
        _tmpNoPwdSwitch = _cursor.getInt(_cursorIndexOfNoPwdSwitch);
        final int _tmpNoPwdQuotaAmount;
        _tmpNoPwdQuotaAmount = _cursor.getInt(_cursorIndexOfNoPwdQuotaAmount);
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        // The constructor takes the 27 values in the same column order as the SELECT list, so
        // reordering fields requires changing both.
        _result = new UserInfo(_tmpUserId,_tmpAge,_tmpGender,_tmpBirthday,_tmpNickname,_tmpMobile,_tmpVipExpireTime,_tmpVipLevel,_tmpVipType,_tmpEnabled,_tmpImgSrc,_tmpHeadPortrait,_tmpIcNo,_tmpInviterId,_tmpLastActiveTime,_tmpOriginType,_tmpPosition,_tmpQqNo,_tmpTitle,_tmpUserBizId,_tmpWeixinNo,_tmpPersonalSignature,_tmpInterest,_tmpPayPwdIsExisted,_tmpNoPwdSwitch,_tmpNoPwdQuotaAmount,_tmpZipCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool, on both the return and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the only non-primitive mapping, Boolean to integer, is written out
    // inline in the bind and read code above.
    return Collections.emptyList();
  }
}
