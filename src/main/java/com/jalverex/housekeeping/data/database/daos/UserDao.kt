/*
 * Reads users as Flows that skip soft-deleted rows, and wipes the user table.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.UserEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserDao : BaseDao<UserEntity>() {

    /**
     * LIMIT 1 has no ORDER BY, so with several live users, which one is emitted is unspecified.
     * Emits null when there is none.
     */
    @Query(value = "SELECT * FROM user WHERE deleted_at IS NULL LIMIT 1")
    abstract fun getFirst(): Flow<UserEntity?>

    @Query(value = "SELECT * FROM user WHERE deleted_at IS NULL")
    abstract fun getAll(): Flow<List<UserEntity>>

    @Query(value = "DELETE FROM user")
    abstract suspend fun deleteAll()
}
