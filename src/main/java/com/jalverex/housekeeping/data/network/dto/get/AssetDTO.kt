/*
 * Converts an asset record to its database entity, keeping nullable parentId and rootId as given.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.AssetEntity

data class AssetDTO(
    val id: String,
    val isDeleted: Boolean,
    val code: String,
    val description: TranslatedStringDTO,
    val typeId: String,
    val parentId: String?,
    val hierarchy: String,
    val rootId: String?
) {
    /**
     * Arguments go by position, not in declared field order.
     */
    fun toEntity() =
        AssetEntity(id, isDeleted, parentId, typeId, description, hierarchy, code, rootId)
}
