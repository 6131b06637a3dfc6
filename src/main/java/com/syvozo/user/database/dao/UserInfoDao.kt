/*
 * Room access to the user-info table. Each single-field update writes one column in the row whose
 * userId matches and returns the number of changed rows, or 0 when no row matches. Inserts replace
 * any row that has the same key. Only update suspends, so it must be called from a coroutine,
 * while the other methods block the calling thread.
 */
package com.syvozo.user.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.syvozo.user.database.model.UserInfo

/**
 * 用户信息
 */
@Dao
interface UserInfoDao {
    /**
     * Returns the row with the highest userId (compared as text), or null when the table is empty.
     */
    @Query("SELECT * FROM ${UserInfo.TABLE_NAME} ORDER BY userId DESC LIMIT 1")
    fun queryCurrent(): UserInfo?

    @Query("UPDATE ${UserInfo.TABLE_NAME} SET nickName=:nickname WHERE userId = :userId")
    fun updateNickName(userId: String, nickname: String): Int

    @Query("UPDATE ${UserInfo.TABLE_NAME} SET headPortrait=:avatar WHERE userId = :userId")
    fun updateAvatar(userId: String, avatar: String): Int

    @Query("UPDATE ${UserInfo.TABLE_NAME} SET position=:position WHERE userId = :userId")
    fun updatePosition(userId: String, position: String): Int

    @Query("UPDATE ${UserInfo.TABLE_NAME} SET interest=:interest WHERE userId = :userId")
    fun updateInterest(userId: String, interest: String): Int

    /**
     * birthDay is written as a Long, while the other columns updated here take strings.
     */
    @Query("UPDATE ${UserInfo.TABLE_NAME} SET birthDay=:birthDay WHERE userId = :userId")
    fun updateBirthDay(userId: String, birthDay: Long): Int

    @Query("UPDATE ${UserInfo.TABLE_NAME} SET gender=:gender WHERE userId = :userId")
    fun updateGender(userId: String, gender: String): Int

    @Query("UPDATE ${UserInfo.TABLE_NAME} SET personalSignature=:sign WHERE userId = :userId")
    fun updateSign(userId: String, sign: String): Int

    /**
     * Clears every user row, so queryCurrent returns null afterwards.
     */
    @Query("DELETE FROM ${UserInfo.TABLE_NAME}")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo: UserInfo): Long

    /**
     * Returns one row id for each inserted item, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(userInfo: List<UserInfo>): LongArray

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(userInfo: UserInfo): Int

    @Delete
    fun delete(vararg userInfo: UserInfo)
}
