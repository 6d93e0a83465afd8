/*
 * Carries a consumable type from the network and copies it into ConsumableTypeEntity, passing
 * description through unconverted as a TranslatedStringDTO.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity

data class ConsumableTypeDTO (
    val id: String,
    val isDeleted: Boolean,
    val code: String,
    val description: TranslatedStringDTO
) {
    fun toEntity() = ConsumableTypeEntity(
        id = id,
        isDeleted = isDeleted,
        code = code,
        description = description
    )
}
