/*
 * Lists role_flow_type rows that are not soft-deleted, as a Flow that emits again on changes.
 * deleteAll removes every row and ignores deleted_at.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.RoleFlowTypeEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RoleFlowTypeDao : BaseDao<RoleFlowTypeEntity>() {

    @Query(value = "SELECT * FROM role_flow_type WHERE deleted_at IS NULL")
    abstract fun getAll(): Flow<List<RoleFlowTypeEntity>>

    @Query(value = "DELETE FROM role_flow_type")
    abstract suspend fun deleteAll()
}
