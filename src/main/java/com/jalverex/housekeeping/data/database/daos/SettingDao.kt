/*
 * Reads settings, all at once or one by key, skipping soft-deleted rows. edit marks the changed
 * row as new and unsynchronized.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.SettingEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SettingDao : BaseDao<SettingEntity>() {

    @Query(value = "SELECT * FROM setting WHERE deleted_at IS NULL")
    abstract fun getAllApp(): Flow<List<SettingEntity>>

    /**
     * key is backquoted because KEY is an SQL keyword. The Flow emits null while no live row has
     * that key.
     */
    @Query("SELECT * FROM setting WHERE `key` = :key AND deleted_at IS NULL")
    abstract fun get(key: String): Flow<SettingEntity?>

    /**
     * Removes every setting, including soft-deleted ones.
     */
    @Query("DELETE FROM setting")
    abstract suspend fun deleteAll()

    /**
     * id is the row id (callers pass Setting.id); the Impl updates the row with that id.
     */
    @Query(value = "UPDATE setting SET value = :value, is_synchronized = 0, is_new = 1 WHERE id = :id")
    abstract suspend fun edit(id: String, value: String)
}
