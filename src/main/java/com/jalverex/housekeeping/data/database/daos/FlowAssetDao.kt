/*
 * Adds a full clear of the flow_assets table to the inherited BaseDao operations.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class FlowAssetDao : BaseDao<FlowAssetEntity>() {
    @Query("DELETE FROM flow_assets")
    abstract suspend fun deleteAll()
}
