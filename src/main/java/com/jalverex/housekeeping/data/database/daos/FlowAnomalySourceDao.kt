/*
 * Manages the flow_anomaly_sources rows that pair a flow with a source anomaly: clearing, deletes
 * by id, sync and new flags, and lookups by flow or by anomaly.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class FlowAnomalySourceDao : BaseDao<FlowAnomalySourceEntity>() {
    @Query("DELETE FROM flow_anomaly_sources")
    abstract suspend fun deleteAll()

    /**
     * Both delete methods are soft deletes (isDeleted = 1). deleteLogicById is the single-id form.
     */
    @Query("DELETE FROM flow_anomaly_sources WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)

    @Query("UPDATE flow_anomaly_sources SET isSynchronized = :isSynchronized WHERE id in (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    @Query("UPDATE flow_anomaly_sources SET isNew = :isNew WHERE id in (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)

    /**
     * Runs SQL DELETE, so the row leaves the table and later queries no longer see it.
     */
    @Query("DELETE FROM flow_anomaly_sources WHERE id = :id")
    abstract suspend fun deleteLogicById(id: String)

    @Query("SELECT * FROM flow_anomaly_sources WHERE flowId = :flowId")
    abstract fun getByFlowId(flowId: String): Flow<List<FlowAnomalySourceEntity>>

    /**
     * Emits null when no row has this anomalyId; if several rows share it, Room maps only the
     * first.
     */
    @Query("SELECT * FROM flow_anomaly_sources WHERE anomalyId = :anomalyId")
    abstract fun getByAnomalyId(anomalyId: String): Flow<FlowAnomalySourceEntity?>
}
