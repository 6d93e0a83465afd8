/*
 * Adds a full clear of the consumable_types table to the inherited BaseDao operations.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class ConsumableTypeDao : BaseDao<ConsumableTypeEntity>() {
    @Query("DELETE FROM consumable_types")
    abstract suspend fun deleteAll()
}
