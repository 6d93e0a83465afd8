/*
 * Exposes the languages not marked deleted as a Flow that emits again whenever supported_language
 * changes.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.SupportedLanguageEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SupportedLanguageDao : BaseDao<SupportedLanguageEntity>() {

    @Query(value = "SELECT * FROM supported_language WHERE deleted_at IS NULL")
    abstract fun get(): Flow<List<SupportedLanguageEntity>>
}
