/*
 * Reads the one live tenant and wipes the tenant table.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.TenantEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

@Dao
abstract class TenantDao : BaseDao<TenantEntity>() {

    /**
     * LIMIT 1 has no ORDER BY, so with several live tenants, which one is returned is unspecified.
     */
    @Query(value = "SELECT * FROM tenant WHERE deleted_at IS NULL LIMIT 1")
    abstract suspend fun get(): TenantEntity

    @Query(value = "DELETE FROM tenant")
    abstract suspend fun deleteAll()
}
