/*
 * Room database for the LoginInfo and UserInfo tables that hands out their DAOs. getInstance, also
 * reached through the instance property, builds one shared database on first use with
 * double-checked locking and returns that same object afterwards. Main-thread queries are allowed.
 */
package com.syvozo.user.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.torroria.appcore.utils.system.AppUtils
import com.syvozo.user.database.dao.LoginInfoDao
import com.syvozo.user.database.dao.UserInfoDao
import com.syvozo.user.database.model.LoginInfo
import com.syvozo.user.database.model.UserInfo

@Database(entities = [LoginInfo::class, UserInfo::class], version = 1, exportSchema = false)
abstract class UserDB : RoomDatabase() {

    abstract fun loginInfoDao(): LoginInfoDao

    abstract fun userInfoDao(): UserInfoDao

    companion object {
        /**
         * Volatile lets other threads see a finished instance before they take the lock.
         */
        @Volatile
        private var sInstance: UserDB? = null
        private const val DATABASE_NAME = "user_db"    // 数据库名

        /** The same shared database, for callers that read it as a property. */
        @get:JvmName("instanceProperty")
        val instance: UserDB get() = getInstance()

        fun getInstance(): UserDB {
            if (sInstance == null) {
                synchronized(UserDB::class.java) {
                    // This second check stops a thread that waited on the lock from building a
                    // second database.
                    if (sInstance == null) {
                        sInstance = buildDataBase()
                    }
                }
            }
            return sInstance!!
        }

        private fun buildDataBase(): UserDB {
            return Room.databaseBuilder(
                AppUtils.getContext(),
                UserDB::class.java,
                DATABASE_NAME
            )
                .allowMainThreadQueries()
                .build()
        }
    }
}
