/*
 * Clears the assets table, or watches one asset either bare or with its inventory relations.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalverex.housekeeping.data.database.entities.AssetEntity
import com.jalverex.housekeeping.data.database.pojos.AssetInventoryPojo
import com.jalverex.housekeeping.data.database.utils.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class AssetDao : BaseDao<AssetEntity>() {
    @Query("DELETE FROM assets")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM assets WHERE id = :assetId")
    abstract fun get(assetId : String): Flow<AssetEntity>

    @Transaction
    @Query("""
        SELECT assets.* FROM assets 
        WHERE assets.id = :assetId 
    """)
    abstract fun getAssetInventoryComplete(assetId : String): Flow<AssetInventoryPojo>
}
