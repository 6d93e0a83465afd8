/*
 * Converts a downloaded attachment record into a database entity; the caller must supply the
 * parent type, which the record does not carry.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.AttachmentEntity

data class AttachmentDTO(
        val parentId: String,
        val name: String,
        val extension: String,
        val mime: String,
        val id: String,
        val isDeleted: Boolean,
) {
        /**
         * Beyond the DTO fields, the entity gets null, the given parentType and the fixed flags
         * false and true in its trailing positions.
         */
        fun toEntity(parentType: String): AttachmentEntity =
                AttachmentEntity(id, parentId, name, extension, mime, isDeleted, null, parentType, false, true)
}
