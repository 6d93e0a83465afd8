/*
 * Adds only a full clear of the consumables table to the inherited BaseDao operations.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class ConsumableDao : BaseDao<ConsumableEntity>() {
    @Query("DELETE FROM consumables")
    abstract suspend fun deleteAll()

}
