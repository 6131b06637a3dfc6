/*
 * Room access to the login-info table: it reads one row, replaces rows on insert or update, and
 * deletes one row, several rows or all of them.
 */
package com.syvozo.user.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.syvozo.user.database.model.LoginInfo

/**
 * 授权登录信息
 */
@Dao
interface LoginInfoDao {
    /**
     * Offset 0 and count 1 return a single row, or null when the table is empty.
     */
    @Query("SELECT * FROM ${LoginInfo.TABLE_NAME} LIMIT 0,1")
    fun queryCurrent(): LoginInfo?

    @Query("DELETE FROM ${LoginInfo.TABLE_NAME}")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(loginInfo: LoginInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(loginInfo: List<LoginInfo>): LongArray

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(loginInfo: LoginInfo): Int

    @Delete
    fun delete(vararg loginInfo: LoginInfo)
}
