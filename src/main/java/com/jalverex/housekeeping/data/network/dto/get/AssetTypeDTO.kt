/*
 * Converts an asset type record to its database entity, passing all four fields in declared order.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.AssetTypeEntity

data class AssetTypeDTO(
    val id: String,
    val isDeleted: Boolean,
    val code: String,
    val description: TranslatedStringDTO
) {
    fun toEntity() = AssetTypeEntity(id, isDeleted, code, description)
}
