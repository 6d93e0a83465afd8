/*
 * Holds a tag from the server, with its parent's id, and maps it to TagEntity.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.TagEntity

data class TagDTO (
    val id: String,
    val isDeleted: Boolean,
    val key: String,
    val value: String,
    val parentId: String
) {
    /**
     * Copies every field unchanged, and parentId must be a non-null string.
     */
    fun toEntity(): TagEntity {
        return TagEntity(
            id = id,
            key = key,
            value = value,
            parentId = parentId,
            isDeleted = isDeleted
        )
    }
}
