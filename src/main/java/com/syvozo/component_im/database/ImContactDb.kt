/*
 * Opens the contact cache as one process-wide instance, built on the first getInstance call from
 * the application context. The volatile field and the second null check inside the class lock mean
 * racing threads build only one database. Main-thread queries are allowed, so dao() calls may run
 * on the UI thread.
 */
package com.syvozo.component_im.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torroria.appcore.utils.system.AppUtils
import com.syvozo.component_im.database.dao.ImContactDao
import com.syvozo.component_im.database.model.ImContact

/**
 * The IM module's cache of contacts (names, phones and avatars of chat peers).
 */
@Database(entities = [ImContact::class], version = 1, exportSchema = false)
abstract class ImContactDb : RoomDatabase() {

    abstract fun dao(): ImContactDao

    companion object {
        @Volatile
        private var sInstance: ImContactDb? = null
        private const val DATABASE_NAME = "im_contact_db"

        fun getInstance(): ImContactDb {
            if (sInstance == null) {
                synchronized(ImContactDb::class.java) {
                    if (sInstance == null) {
                        sInstance = Room.databaseBuilder(AppUtils.getContext(), ImContactDb::class.java, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return sInstance!!
        }
    }
}
