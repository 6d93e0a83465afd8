/*
 * Manages flow_engage rows, which are looked up per flow through flow_id. Unlike the soft-delete
 * readers in the other files, getByFlowId does not check deleted_at, so it can still return a row
 * that deleteLogicByIds has marked.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import java.util.Date

@Dao
abstract class FlowEngageDao : BaseDao<FlowEngageEntity>() {

    @Query(value = "DELETE FROM flow_engage")
    abstract suspend fun deleteAll()

    @Query(value = "DELETE FROM flow_engage WHERE id IN (:ids)")
    abstract suspend fun deleteByIds(ids: List<String>)

    /**
     * LIMIT 1 has no ORDER BY, so if several rows share the flowId, which one comes back is
     * unspecified. Returns null when there are none.
     */
    @Query(value = "SELECT * FROM flow_engage WHERE flow_id = :flowId LIMIT 1")
    abstract suspend fun getByFlowId(flowId: String): FlowEngageEntity?

    @Query(value = "UPDATE flow_engage SET is_synchronized = :isSynchronized WHERE id IN (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    @Query(value = "UPDATE flow_engage SET is_new = :isNew WHERE id IN (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)

    @Query(value = "UPDATE flow_engage SET deleted_at = CURRENT_TIMESTAMP WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)

    /**
     * end is backquoted because END is an SQL keyword. is_synchronized and is_new both receive
     * isSynchronized, so the default false writes 0 to both. end defaults to the time of the call,
     * and every row of the flow is updated.
     */
    @Query(value = "UPDATE flow_engage SET `end` = :end, is_synchronized = :isSynchronized, is_new = :isSynchronized WHERE flow_id = :flowId")
    abstract suspend fun updateEnd(
        flowId: String,
        end: Date = Date(),
        isSynchronized: Boolean = false,
    )
}
