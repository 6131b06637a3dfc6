/*
 * Reads and writes ConfigModel rows keyed by configKey. Inserting or updating a row whose key
 * already exists replaces that row instead of failing.
 */
package com.syvozo.app_main.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.syvozo.app_main.database.model.ConfigModel

/**
 * 网络请求接口配置
 */
@Dao
interface NetConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: ConfigModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(configs: List<ConfigModel>): LongArray

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(config: ConfigModel): Int

    @Delete
    fun delete(vararg config: ConfigModel)

    /**
     * Returns null when no row has this key. Since configKey is the primary key, at most one row
     * can match.
     */
    @Query("select * from " + ConfigModel.TABLE_NAME + " where configKey = :key")
    fun queryByKey(key: String): ConfigModel?
}
