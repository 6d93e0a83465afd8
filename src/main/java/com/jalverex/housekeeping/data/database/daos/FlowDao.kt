/*
 * Reads flow rows as FlowPojo results. @Transaction makes Room read each result inside one
 * transaction. Readers skip soft-deleted rows. setClosed and setSynced change the sync flags that
 * getFailedToSync filters on.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalverex.housekeeping.data.database.entities.FlowEntity
import com.jalverex.housekeeping.data.database.pojos.FlowPojo
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FlowDao : BaseDao<FlowEntity>() {

    @Transaction
    @Query(value = "SELECT * FROM flow WHERE id = :flowId AND deleted_at IS NULL")
    abstract fun get(flowId: String): Flow<FlowPojo?>

    @Transaction
    @Query(value = "SELECT * FROM flow WHERE deleted_at IS NULL")
    abstract fun getAll(): Flow<List<FlowPojo>>

    /**
     * A flow counts as pending while it is unsynchronized or still flagged new. So setSynced alone
     * does not remove it from this list while is_new stays 1.
     */
    @Transaction
    @Query(value = "SELECT * FROM flow WHERE deleted_at IS NULL AND (is_synchronized = 0 OR is_new = 1)")
    abstract fun getFailedToSync(): Flow<List<FlowPojo>>

    @Query(value = "DELETE FROM flow")
    abstract suspend fun deleteAll()

    @Query(value = "DELETE FROM flow WHERE id = :flowId")
    abstract suspend fun deleteById(flowId: String)

    @Query(value = "DELETE FROM flow WHERE id IN (:flowIds)")
    abstract suspend fun deleteByIds(flowIds: List<String>)

    /**
     * synced defaults to true, and is_new is left unchanged.
     */
    @Query(value = "UPDATE flow SET is_synchronized = :synced WHERE id = :flowId")
    abstract suspend fun setSynced(flowId: String, synced: Boolean = true)

    /**
     * Besides closing the flow, sets is_synchronized to 0 and is_new to 1, so the flow shows up
     * again in getFailedToSync.
     */
    @Query(value = "UPDATE flow SET status = 'CLOSED', active = 0, is_synchronized = 0, is_new = 1 WHERE id = :flowId")
    abstract suspend fun setClosed(flowId: String)

    @Query(value = "UPDATE flow SET deleted_at = CURRENT_TIMESTAMP WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)
}
