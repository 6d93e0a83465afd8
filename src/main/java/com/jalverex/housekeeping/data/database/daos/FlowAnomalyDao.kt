/*
 * Handles the flow_anomalies rows that tie an anomaly to a flow: status updates with a completion
 * time, sync and new flags, lookups, and deletes.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

import java.util.Date

import kotlinx.coroutines.flow.Flow

@Dao
abstract class FlowAnomalyDao : BaseDao<FlowAnomalyEntity>() {

    @Query("DELETE FROM flow_anomalies WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)

    /**
     * completedAt is stored through DateConverter as UTC text; isSynchronized defaults to false,
     * which marks the row as pending sync.
     */
    @Query("UPDATE flow_anomalies SET isSuccess = :isSuccess, completedAt = :completedAt, isSynchronized = :isSynchronized WHERE id = :id ")
    abstract suspend fun updateStatus(id: String, isSuccess: Boolean, completedAt: Date, isSynchronized: Boolean = false)

    @Query("UPDATE flow_anomalies SET isSynchronized = :isSynchronized WHERE id in (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    /**
     * A one-time read of the whole table, unlike getByFlowId below, which keeps watching.
     */
    @Query("SELECT * FROM flow_anomalies")
    abstract suspend fun getAll(): List<FlowAnomalyEntity>?

    @Query("SELECT * FROM flow_anomalies WHERE flowId = :flowId")
    abstract fun getByFlowId(flowId: String): Flow<List<FlowAnomalyEntity>>

    /**
     * Suspends once and returns null when no row has this id.
     */
    @Query("SELECT * FROM flow_anomalies WHERE id = :id")
    abstract suspend fun getById(id: String): FlowAnomalyEntity?


    @Query("UPDATE flow_anomalies SET isNew = :isNew WHERE id in (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)

    @Query("DELETE FROM flow_anomalies")
    abstract suspend fun deleteAll()
}
