/*
 * Reads, writes and clears the last-success date for each API name as one row per name in the
 * database's timestamp table.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.ApiTimestampEntity
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiTimestampRepository @Inject constructor(
    private val database : HKDatabase
) {

    suspend fun getApiTimestamp(api : String): Date {
        // When no row exists for the name, the epoch Date(0) is returned instead of null.
        return database.apiTimestampDao().get(api)?.lastSuccess ?: Date(0)
    }

    suspend fun setApiTimestamp(api : String, date : Date) {
        val entity = ApiTimestampEntity(api, date)
        database.apiTimestampDao().insert(entity)
    }

    suspend fun resetApiTimestamp(api : String) {
        // Once the row is removed, later reads return Date(0) again.
        database.apiTimestampDao().deleteByName(api)
    }
}
