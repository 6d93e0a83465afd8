/*
 * Adds only deleteAll, which removes every flow_schedule row whether deleted_at is set or not.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class FlowScheduleDao : BaseDao<FlowScheduleEntity>() {

    @Query(value = "DELETE FROM flow_schedule")
    abstract suspend fun deleteAll()
}
