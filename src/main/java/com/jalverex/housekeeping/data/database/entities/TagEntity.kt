/*
 * Stores one key/value tag row linked to a parent by parentId, mapped to the presentation Tag.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.model.presentation.Tag

data class TagEntity(
    val id: String,
    val key: String,
    val value: String,
    val parentId: String,
    val isDeleted: Boolean,
) : BaseDatabaseEntity() {
    /**
     * parentId and isDeleted are dropped; Tag keeps only id, key and value.
     */
    fun toTag(): Tag = Tag(id, key, value)
}
