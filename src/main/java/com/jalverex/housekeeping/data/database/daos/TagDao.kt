/*
 * Reads tags, optionally filtered by parent, and wipes the tag table.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.TagEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TagDao : BaseDao<TagEntity>() {

    /**
     * A null parentId turns off the filter and returns every live tag, not only top-level ones. A
     * non-null value returns only that parent's children.
     */
    @Query(value = "SELECT * FROM tag WHERE (:parentId IS NULL OR parent_id = :parentId) AND deleted_at IS NULL")
    abstract fun getByParentId(parentId: String?): Flow<List<TagEntity>>

    @Query(value = "DELETE FROM tag")
    abstract suspend fun deleteAll()
}
