/*
 * Handles flow_consumable_anomaly_source rows, which tie to a flow through flow_id and to an
 * anomaly through consumable_anomaly_id. The readers return Flows that skip rows with deleted_at
 * set. There are two kinds of removal: deleteLogicByIds only stamps deleted_at, while deleteById
 * and deleteAll remove rows.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FlowConsumableAnomalySourceDao : BaseDao<FlowConsumableAnomalySourceEntity>() {

    @Query(value = "SELECT * FROM flow_consumable_anomaly_source WHERE flow_id = :flowId AND deleted_at IS NULL")
    abstract fun getByFlowId(flowId: String): Flow<List<FlowConsumableAnomalySourceEntity>>

    /**
     * Matches rows for any of the given anomaly ids and merges them into one list. An empty id
     * list matches no rows.
     */
    @Query(value = "SELECT * FROM flow_consumable_anomaly_source WHERE consumable_anomaly_id IN(:consumableAnomalyIds) AND deleted_at IS NULL")
    abstract fun getByConsumableAnomalyIds(consumableAnomalyIds: List<String>): Flow<List<FlowConsumableAnomalySourceEntity>>

    @Query(value = "DELETE FROM flow_consumable_anomaly_source")
    abstract suspend fun deleteAll()

    /**
     * Removes the row whether or not it is soft-deleted. An unknown id changes nothing.
     */
    @Query(value = "DELETE FROM flow_consumable_anomaly_source WHERE id = :id")
    abstract suspend fun deleteById(id: String)

    /**
     * Writes the same value to every listed id and ignores deleted_at. setIsNew below follows the
     * same rule.
     */
    @Query(value = "UPDATE flow_consumable_anomaly_source SET is_synchronized = :isSynchronized WHERE id IN (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    @Query(value = "UPDATE flow_consumable_anomaly_source SET is_new = :isNew WHERE id IN (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)

    @Query(value = "UPDATE flow_consumable_anomaly_source SET deleted_at = CURRENT_TIMESTAMP WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)
}
