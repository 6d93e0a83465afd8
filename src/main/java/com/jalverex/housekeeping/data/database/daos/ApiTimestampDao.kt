/*
 * Reads, deletes by api name, or clears the api_timestamps rows.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalverex.housekeeping.data.database.entities.ApiTimestampEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class ApiTimestampDao : BaseDao<ApiTimestampEntity>() {
    /**
     * Suspends for a single read and returns null when no row has this api name; if several rows
     * match, Room returns the first.
     */
    @Transaction
    @Query("SELECT * FROM api_timestamps WHERE api = :api")
    abstract suspend fun get(api: String): ApiTimestampEntity?

    @Query("DELETE FROM api_timestamps WHERE api = :api")
    abstract suspend fun deleteByName(api: String)

    @Query("DELETE FROM api_timestamps")
    abstract suspend fun deleteAll()
}
