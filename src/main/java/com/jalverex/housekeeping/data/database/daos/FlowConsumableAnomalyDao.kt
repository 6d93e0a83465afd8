/*
 * Runs Room queries on the flow_consumable_anomaly table, on top of BaseDao. Both readers skip
 * rows whose deleted_at is set, so deleteLogicByIds hides a row without removing it, while
 * deleteAll removes every row. The is_new and is_synchronized flags are set in bulk for a list of
 * ids, and updateStatus records a completion result in one statement.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FlowConsumableAnomalyDao : BaseDao<FlowConsumableAnomalyEntity>() {

    /**
     * Returns a Flow that Room re-runs whenever the table changes. An unknown flowId gives an
     * empty list, not null.
     */
    @Query(value = "SELECT * FROM flow_consumable_anomaly WHERE flow_id = :flowId AND deleted_at IS NULL")
    abstract fun getByFlowId(flowId: String): Flow<List<FlowConsumableAnomalyEntity>>

    /**
     * Returns null both for an unknown id and for a row that is already soft-deleted.
     */
    @Query(value = "SELECT * FROM flow_consumable_anomaly WHERE id = :id AND deleted_at IS NULL")
    abstract suspend fun getById(id: String): FlowConsumableAnomalyEntity?

    @Query(value = "DELETE FROM flow_consumable_anomaly")
    abstract suspend fun deleteAll()

    @Query(value = "UPDATE flow_consumable_anomaly SET is_synchronized = :isSynchronized WHERE id IN (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    @Query(value = "UPDATE flow_consumable_anomaly SET is_new = :isNew WHERE id IN (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)

    /**
     * Soft delete: stamps SQLite's CURRENT_TIMESTAMP, so the row stays in the table but drops out
     * of both readers.
     */
    @Query(value = "UPDATE flow_consumable_anomaly SET deleted_at = CURRENT_TIMESTAMP WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)

    /**
     * Always sets is_new to 0. isSynchronized defaults to false, so a plain call leaves the row
     * marked as unsynchronized. A null completedAt writes NULL, and deleted_at is not checked.
     */
    @Query(value = "UPDATE flow_consumable_anomaly SET is_success = :isSuccess, completed_at = :completedAt, is_new = 0, is_synchronized = :isSynchronized WHERE id = :id")
    abstract suspend fun updateStatus(
        id: String,
        isSuccess: Boolean,
        completedAt: Date?,
        isSynchronized: Boolean = false
    )
}
