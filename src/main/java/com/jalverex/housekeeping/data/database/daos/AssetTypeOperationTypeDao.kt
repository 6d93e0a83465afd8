/*
 * Adds a full clear of asset_type_operation_types to the inherited BaseDao operations, with no
 * query of its own.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class AssetTypeOperationTypeDao : BaseDao<AssetTypeOperationTypeEntity>() {
    @Query("DELETE FROM asset_type_operation_types")
    abstract suspend fun deleteAll()
}
