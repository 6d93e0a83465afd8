/*
 * Wipes flow_user and sets its is_synchronized and is_new flags for a list of row ids. Each setter
 * writes one value to every listed id and touches no other column.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.FlowUserEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class FlowUserDao : BaseDao<FlowUserEntity>() {

    @Query(value = "DELETE FROM flow_user")
    abstract suspend fun deleteAll()

    @Query(value = "UPDATE flow_user SET is_synchronized = :isSynchronized WHERE id IN (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    @Query(value = "UPDATE flow_user SET is_new = :isNew WHERE id IN (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)
}
