/*
 * Holds the app's single Room database over HomeFunctionBean. getSQLDatabase creates it on first
 * use and caches it in instance, and callers reach the table through homeFunctionDao().
 */
package com.qz.contactassistant.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.ixvilia.bili.room.HomeFunctionBean

/**
 * Version 1 declares no migrations, so any schema change to the entity needs a version bump.
 */
@Database(entities = [HomeFunctionBean::class], version = 1)
abstract class SQLDatabase : RoomDatabase() {

    abstract fun homeFunctionDao(): HomeFunctionDao

    companion object {

        private var instance: SQLDatabase? = null

        /** One database for the whole app, built on the first call. */
        @Synchronized
        fun getSQLDatabase(context: Context): SQLDatabase {

            // Because the method is @Synchronized, concurrent first calls cannot build two
            // databases.
            val sInstance = instance ?: run {
                // applicationContext keeps the database from holding an Activity, and
                // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                // throwing.
                Room.databaseBuilder(
                    context.applicationContext,
                    //注意这里最好写上.db为后缀名
                    SQLDatabase::class.java, "home_function_records.db"
                )
                    //不建议在生产环境使用
                    .allowMainThreadQueries()
                    .build()
            }
            instance = sInstance
            return sInstance
        }
    }
}
