/*
 * Clears the anomaly_types table, or watches the types tied to a given asset type.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class AnomalyTypeDao : BaseDao<AnomalyTypeEntity>() {
    @Query("DELETE FROM anomaly_types")
    abstract suspend fun deleteAll()

    /**
     * The Flow emits an empty list when no type has this assetTypeId, and emits again on any
     * change to anomaly_types.
     */
    @Transaction
    @Query("SELECT * FROM anomaly_types WHERE anomaly_types.assetTypeId = :assetTypeId")
    abstract fun getByAssetTypeId(assetTypeId: String): Flow<List<AnomalyTypeEntity>>

}
