/*
 * Converts stored attachment rows into upload payloads, one DTO per entity in list order, passing
 * the entity's id as requestedId; empty input gives an empty list.
 */
package com.jalverex.housekeeping.data.network.dto.post

import com.jalverex.housekeeping.data.database.entities.AttachmentEntity

data class PostAttachmentDTO(
    val parentId: String,
    val name: String,
    val extension: String,
    val mime: String,
    val requestedId: String
) {
    companion object {
        fun fromEntities(entities: List<AttachmentEntity>): List<PostAttachmentDTO> =
            entities.map { PostAttachmentDTO(it.parentId, it.name, it.extension, it.mime, it.id) }
    }
}
