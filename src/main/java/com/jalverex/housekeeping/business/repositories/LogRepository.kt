/*
 * Stores app log records in the local database only: all four remote operations are empty, and the
 * local ones call the log DAO directly. add wraps a single presentation Log into a LogEntity and
 * inserts it. removeOldLogs calls deleteBefore with a cutoff date taken from the environment
 * configuration.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.LogEntity
import com.jalverex.housekeeping.data.model.presentation.Log
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogRepository @Inject constructor(
    private val database: HKDatabase
) : IRepository<LogEntity>() {
    override val entityName = "log"

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) {}

    override suspend fun remotePost(
        entities: List<LogEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {}

    override suspend fun remotePatch(
        entities: List<LogEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {}

    override suspend fun remoteDelete(
        entities: List<LogEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {}

    override suspend fun localCreate(entities: List<LogEntity>) =
        database.logDao().insert(entities)

    override suspend fun localEdit(entities: List<LogEntity>) =
        database.logDao().insert(entities)

    override suspend fun localDelete(entities: List<LogEntity>) =
        database.logDao().delete(entities)

    /**
     * Empties the log table, and unlike the flow type reset, no timestamp is touched.
     */
    override suspend fun localReset() =
        database.logDao().deleteAll()

    /**
     * Inserts one log as a one-element list through localCreate.
     */
    suspend fun add(log: Log) =
        localCreate(listOf(LogEntity.fromLog(log)))

    // Deletes logs older than the configured number of days
    suspend fun removeOldLogs() =
        database.logDao().deleteBefore(
            Calendar.getInstance().also {
                // Starts from the current time, so the cutoff moves with each call.
                it.time = Date()
                // With logLastingDays of 7 on 3 January, the cutoff is 27 December of the year
                // before, because Calendar.add carries into the year field.
                it.add(
                    Calendar.DAY_OF_YEAR,
                    -EnvironmentConfiguration.environmentConfiguration.log.logLastingDays
                )
            }.time
        )
}
