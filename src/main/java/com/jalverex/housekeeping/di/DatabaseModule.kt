/*
 * Provides the single Room database instance, stored in the file HKDatabase.sqlite. When the
 * environment enables query logging, it attaches a callback that writes each SQL statement, with
 * its arguments filled in, to the verbose log.
 */
package com.jalverex.housekeeping.di

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.HKDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executors
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): HKDatabase {
        val builder = Room.databaseBuilder(
            context,
            HKDatabase::class.java,
            "HKDatabase.sqlite")

        // The flag is read once, at build time; when it is off, no callback or executor is
        // created.
        if (EnvironmentConfiguration.environmentConfiguration.log.queryLog) {
            // Logs each query with its bind arguments inlined, skipping log-table and Room-internal statements
            val queryCallback = RoomDatabase.QueryCallback { sqlQuery, bindArgs ->
                if (!sqlQuery.contains("`logs`") && !sqlQuery.contains("TRANSACTION") && !sqlQuery.contains("room_") && !sqlQuery.contains("TRIGGER") && !sqlQuery.contains("changes()")) {
                    // Fills placeholders from left to right. For "SELECT * FROM t WHERE a = ? AND
                    // b = ?" with args ["x", 3], each replaceFirst takes the leftmost remaining ?,
                    // giving "... a = 'x' AND b = 3".
                    var sql = sqlQuery
                    bindArgs.forEach {
                        if (it is String) {
                            sql = sql.replaceFirst("?", "'$it'", false)
                        }
                        else {
                            // Non-strings go in through string templating, so a null argument
                            // appears as the word null, unquoted.
                            sql = sql.replaceFirst("?", "$it", false)
                        }
                    }
                    Log.v("DatabaseLog", sql)
                }
            }

            // A single-thread executor runs the callbacks one at a time, off the thread running
            // the query, so log lines keep the order in which they were submitted.
            val queryCallbackExecutor = Executors.newSingleThreadExecutor()
            builder.setQueryCallback(queryCallback, queryCallbackExecutor)
        }

        return builder.build()
    }
}
