/*
 * Adds only deleteAll, which removes every flow_type row whether deleted_at is set or not.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowTypeEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class FlowTypeDao : BaseDao<FlowTypeEntity>() {

    @Query(value = "DELETE FROM flow_type")
    abstract suspend fun deleteAll()
}
