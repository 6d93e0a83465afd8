/*
 * Stores operations and reads a flow's operation history, joined with each operation's type code,
 * along with bulk sync-flag updates and a full wipe.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.OperationEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OperationDao : BaseDao<OperationEntity>() {

    @Query(value = "DELETE FROM operation")
    abstract suspend fun deleteAll()

    /**
     * The LEFT JOIN keeps operations whose type id has no operation_type row, with
     * operation_type_code NULL. Rows come newest first by created_at, and deleted_at is not
     * checked.
     */
    @Query(value = "SELECT o.id, o.flow_id, o.operation_type_id, ot.code AS operation_type_code, o.created_at, o.value, o.value_string FROM operation AS o LEFT JOIN operation_type AS ot ON o.operation_type_id = ot.id WHERE o.flow_id = :flowId ORDER BY o.created_at DESC")
    abstract fun getFlowOperations(flowId: String): Flow<List<OperationEntity>>

    @Query(value = "UPDATE operation SET is_synchronized = :isSynchronized WHERE id IN (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)
}
