package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.LogEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import java.util.Date

@Dao
abstract class LogDao : BaseDao<LogEntity>() {

    /**
     * Deletes log rows whose date is on or before the limit.
     */
    @Query(value = "DELETE FROM log WHERE created_at <= (DATE(:limit))")
    abstract suspend fun deleteBefore(limit: Date)

    @Query(value = "DELETE FROM log")
    abstract suspend fun deleteAll()
}
