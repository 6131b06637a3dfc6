/*
 * Holds the single Room database for cached config entries. It is built lazily on the first
 * getInstance call with the context from AppUtils, allows queries on the main thread, and exposes
 * configDao for reads and writes.
 */
package com.syvozo.app_main.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.torroria.appcore.utils.system.AppUtils
import com.syvozo.app_main.database.dao.NetConfigDao
import com.syvozo.app_main.database.model.ConfigModel

/**
 * 一些通用配置项缓存库
 */
@Database(entities = [ConfigModel::class], version = 1, exportSchema = false)
abstract class ConfigDb : RoomDatabase() {
    abstract fun configDao(): NetConfigDao

    companion object {
        private const val DATABASE_NAME = "config_db"
        /**
         * Volatile so that a thread skipping the lock still sees the fully built instance written
         * inside it.
         */
        @Volatile
        private var sInstance: ConfigDb? = null
        fun getInstance(): ConfigDb {
            if (sInstance == null) {
                synchronized(ConfigDb::class.java) {
                    // Checked again inside the lock so that two threads racing past the first
                    // check build only one database.
                    if (sInstance == null) {
                        sInstance = buildDataBase()
                    }
                }
            }
            return sInstance!!
        }

        private fun buildDataBase(): ConfigDb {
            return Room.databaseBuilder(
                AppUtils.getContext(),
                ConfigDb::class.java,
                DATABASE_NAME
            ).allowMainThreadQueries()
                .build()
        }
    }
}
