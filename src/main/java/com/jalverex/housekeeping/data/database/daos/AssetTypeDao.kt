/*
 * Adds only a full clear of the asset_types table to the inherited BaseDao operations.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.AssetTypeEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class AssetTypeDao : BaseDao<AssetTypeEntity>() {
    @Query("DELETE FROM asset_types")
    abstract suspend fun deleteAll()
}
