/*
 * Room database with CityData as its only entity, built once from the bundled baidu_city.db asset
 * and shared as a process-wide instance. The instance property needs its JvmName because its
 * default getter would clash with getInstance() on the JVM.
 */
package com.torroria.uires.common.map.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torroria.appcore.utils.system.AppUtils

@Database(
        version = 1,
        entities = [
            CityData::class
        ]
)

abstract class CityDb : RoomDatabase() {

    abstract fun cityDao(): CityDao

    companion object {

        private const val DATABASE_NAME = "baidu_city"

        @Volatile
        private var sInstance: CityDb? = null

        fun getInstance(): CityDb {
            if (sInstance == null) {
                synchronized(CityDb::class.java) {
                    if (sInstance == null) {
                        sInstance = buildDataBase()
                    }
                }
            }
            return sInstance!!
        }

        // Callers use both CityDb.getInstance() and CityDb.instance.
        @get:JvmName("instanceProp")
        val instance: CityDb get() = getInstance()

        private fun buildDataBase(): CityDb {
            // createFromAsset seeds the database file from the asset on first creation, and
            // allowMainThreadQueries lets CityDao calls run on the UI thread.
            return Room.databaseBuilder(
                    AppUtils.getContext(),
                    CityDb::class.java,
                    DATABASE_NAME
            ).createFromAsset("baidu_city.db")
                    .allowMainThreadQueries()
                    .build()
        }
    }
}
