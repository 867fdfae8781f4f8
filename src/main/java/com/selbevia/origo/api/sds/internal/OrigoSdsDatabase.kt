/*
 * Process-wide singleton Room database: getOrigoSdsDatabaseInstance builds origo_sds.db once,
 * using double-checked locking over a volatile field, and the DAO comes from getOrigoSdsDao.
 */
package com.selbevia.origo.api.sds.internal

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The Room database of the secured data storage.
 */
abstract class OrigoSdsDatabase : RoomDatabase() {

    abstract fun getOrigoSdsDao(): OrigoSdsDao

    companion object {
        private const val DATABASE_NAME = "origo_sds.db"

        @Volatile
        private var instance: OrigoSdsDatabase? = null

        @JvmStatic
        fun getOrigoSdsDatabaseInstance(context: Context): OrigoSdsDatabase =
            instance ?: synchronized(this) {
                // The second null check means a thread that waited on the lock reuses the instance
                // already built. The application context keeps the singleton from holding an
                // Activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    OrigoSdsDatabase::class.java,
                    DATABASE_NAME
                ).build().also { instance = it }
            }
    }
}
