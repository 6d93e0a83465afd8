/*
 * Reads and updates consumable_anomalies, either directly by id or by the flowId column, or
 * through the flow_consumable_anomalies and flow_consumable_anomaly_sources tables that link them
 * to a flow. Flow queries emit again when their tables change. Suspend methods update status, sync
 * and new flags, or remove rows.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.pojos.ConsumableAnomalyPojo
import com.jalverex.housekeeping.data.database.utils.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ConsumableAnomalyDao : BaseDao<ConsumableAnomalyEntity>() {

    @Query("DELETE FROM consumable_anomalies WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)

    /**
     * restored is written as given together with isClosed; isSynchronized defaults to false, so
     * the change stays pending sync.
     */
    @Query("UPDATE consumable_anomalies SET isClosed = :isClosed, restored = :restored, isSynchronized = :isSynchronized WHERE id = :id ")
    abstract suspend fun updateStatus(id: String, isClosed: Boolean, restored: Int, isSynchronized: Boolean = false)

    @Query("UPDATE consumable_anomalies SET isSynchronized = :isSynchronized WHERE id in (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    @Query("UPDATE consumable_anomalies SET isNew = :isNew WHERE id in (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)

    /**
     * Same join as getFlowConsumableAnomaliesEntities below, but each row is mapped into
     * ConsumableAnomalyPojo.
     */
    @Query("""
        SELECT consumable_anomalies.* FROM consumable_anomalies
        INNER JOIN flow_consumable_anomalies ON consumable_anomalies.id = flow_consumable_anomalies.consumableAnomalyId
        WHERE flow_consumable_anomalies.flowId = :flowId
        """)
    abstract fun getFlowConsumableAnomalies(flowId: String): Flow<List<ConsumableAnomalyPojo>>

    @Query("""
        SELECT consumable_anomalies.* FROM consumable_anomalies
        INNER JOIN flow_consumable_anomalies ON consumable_anomalies.id = flow_consumable_anomalies.consumableAnomalyId
        WHERE flow_consumable_anomalies.flowId = :flowId
        """)
    abstract fun getFlowConsumableAnomaliesEntities(flowId: String): Flow<List<ConsumableAnomalyEntity>>

    @Query("""
        SELECT * FROM consumable_anomalies WHERE flowId = :flowId AND isNew != 0
        """)
    /**
     * Filters on the flowId column of consumable_anomalies itself rather than on a link table, and
     * keeps only rows whose isNew is nonzero.
     */
    abstract fun getAllFlowAnomalies(flowId: String): Flow<List<ConsumableAnomalyEntity>>

    @Transaction
    @Query("""
        SELECT consumable_anomalies.* FROM consumable_anomalies
        INNER JOIN flow_consumable_anomaly_sources ON consumable_anomalies.id = flow_consumable_anomaly_sources.anomalyId
        WHERE flow_consumable_anomaly_sources.flowId = :flowId
        """)
    /**
     * Joins through flow_consumable_anomaly_sources, whose anomalyId column holds the consumable
     * anomaly id.
     */
    abstract fun getFlowConsumableAnomalySource(flowId: String): Flow<List<ConsumableAnomalyPojo>>

    @Transaction
    @Query("""
        SELECT consumable_anomalies.* FROM consumable_anomalies
        WHERE consumable_anomalies.id = :consumableAnomalyId
        """)
    abstract fun getById(consumableAnomalyId: String): Flow<ConsumableAnomalyEntity?>

    @Transaction
    @Query("""
        SELECT consumable_anomalies.* FROM consumable_anomalies
        WHERE consumable_anomalies.id IN (:ids)
        """)
    /**
     * With an empty ids list the IN clause matches nothing and the Flow emits an empty list.
     */
    abstract fun getByIds(ids: List<String>): Flow<List<ConsumableAnomalyEntity>?>

    @Query("DELETE FROM consumable_anomalies")
    abstract suspend fun deleteAll()

    /**
     * The assetId argument is compared with the flowId column, and only rows with isNew = 0 are
     * removed, so locally new rows stay.
     */
    @Query("DELETE FROM consumable_anomalies WHERE flowId = :assetId AND isNew = 0")
    abstract suspend fun deleteAssetAnomalies(assetId: String)

    /**
     * This overload removes every row whose flowId is in the list, whether new or not.
     */
    @Query("DELETE FROM consumable_anomalies WHERE flowId IN (:ids)")
    abstract suspend fun deleteAssetAnomalies(ids: List<String>)
}
