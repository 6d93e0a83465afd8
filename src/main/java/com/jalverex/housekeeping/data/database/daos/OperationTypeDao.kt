/*
 * Lists operation types that are not soft-deleted, as a Flow that emits again when the table
 * changes. deleteAll removes every row and ignores deleted_at.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.OperationTypeEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OperationTypeDao : BaseDao<OperationTypeEntity>() {

    @Query(value = "SELECT * FROM operation_type WHERE deleted_at IS NULL")
    abstract fun getAll(): Flow<List<OperationTypeEntity>>

    @Query(value = "DELETE FROM operation_type")
    abstract suspend fun deleteAll()
}
