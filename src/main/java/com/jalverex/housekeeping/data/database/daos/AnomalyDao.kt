/*
 * Reads and updates the anomalies table, either alone or through the flow_anomalies and
 * flow_anomaly_sources tables that tie anomalies to a flow. Flow-returning queries emit again
 * whenever a table they read changes, while suspend methods run once. Status and flag updates
 * change columns in place and leave other fields as they are.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.database.pojos.AnomalyPojo
import com.jalverex.housekeeping.data.database.utils.BaseDao

import java.util.Date

import kotlinx.coroutines.flow.Flow

@Dao
abstract class AnomalyDao : BaseDao<AnomalyEntity>() {

    @Transaction
    @Query("SELECT * FROM anomalies")
    abstract fun getAll(): Flow<List<AnomalyPojo>>

    @Transaction
    @Query("SELECT * FROM anomalies WHERE id = :id")
    abstract fun get(id : String): Flow<AnomalyPojo?>

    /**
     * Removes the rows with a plain DELETE; an empty list matches nothing.
     */
    @Query("DELETE FROM anomalies WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)

    @Query("DELETE FROM anomalies WHERE id = :id")
    abstract suspend fun deleteId(id : String)

    @Query("DELETE FROM anomalies")
    abstract suspend fun deleteAll()

    /**
     * isSynchronized defaults to false, so a status change marks the row as pending sync unless
     * the caller passes true.
     */
    @Query("UPDATE anomalies  SET isClosed = :isClosed, isSynchronized = :isSynchronized WHERE id = :id")
    abstract suspend fun updateStatus(id: String, isClosed: Boolean, isSynchronized: Boolean = false)

    @Query("UPDATE anomalies SET isSynchronized = :isSynchronized WHERE id in (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    @Query("UPDATE anomalies SET isNew = :isNew WHERE id in (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)

    /**
     * Same join as getFlowAnomalySources below, but returns bare entities without the pojo
     * relations.
     */
    @Transaction
    @Query("""
        SELECT anomalies.* FROM anomalies
        INNER JOIN flow_anomaly_sources ON anomalies.id = flow_anomaly_sources.anomalyId
        WHERE flow_anomaly_sources.flowId = :flowId
        """)
    abstract fun getEntities(flowId: String) : Flow<List<AnomalyEntity>>

    @Transaction
    @Query("""
        SELECT anomalies.* FROM anomalies
        INNER JOIN flow_anomalies ON anomalies.id = flow_anomalies.anomalyId
        WHERE flow_anomalies.flowId = :flowId
        """)
    abstract fun getFlowAnomalies(flowId: String): Flow<List<AnomalyPojo>>

    @Transaction
    @Query("""
        SELECT anomalies.* FROM anomalies
        INNER JOIN flow_anomalies ON anomalies.id = flow_anomalies.anomalyId
        WHERE flow_anomalies.flowId = :flowId AND anomalies.isNew != 0
        """)
    /**
     * Unlike getFlowAnomalies, keeps only rows whose isNew flag is set; isNew != 0 treats any
     * nonzero stored value as true.
     */
    abstract fun getAllFlowAnomalies(flowId: String): Flow<List<AnomalyEntity>>

    @Query("""
        SELECT anomalies.* FROM anomalies
        WHERE anomalies.id = :anomalyId
        """)
    abstract fun getById(anomalyId: String): Flow<AnomalyEntity?>

    @Transaction
    @Query("""
        SELECT anomalies.* FROM anomalies
        INNER JOIN flow_anomalies ON anomalies.id = flow_anomalies.anomalyId
        WHERE flow_anomalies.id = :flowAnomalyId
        """)
    /**
     * Matches on the flow_anomalies row id, not the anomaly id, and emits null when no row joins.
     */
    abstract fun getFlowAnomaly(flowAnomalyId: String): Flow<AnomalyPojo?>

    @Transaction
    @Query("""
        SELECT anomalies.* FROM anomalies
        INNER JOIN flow_anomaly_sources ON anomalies.id = flow_anomaly_sources.anomalyId
        WHERE flow_anomaly_sources.flowId = :flowId
        """)
    abstract fun getFlowAnomalySources(flowId: String): Flow<List<AnomalyPojo>>

    @Query("""
        SELECT * FROM anomalies 
        WHERE anomalies.isClosed = 1 AND anomalies.createdAt < :limit
    """)
    /**
     * The Date limit passes through DateConverter, so createdAt is compared as UTC text, and that
     * fixed-width layout sorts in time order. A row with NULL createdAt never matches.
     */
    abstract fun getAnomalyClosedBefore(limit: Date) : Flow<List<AnomalyEntity>>
}
