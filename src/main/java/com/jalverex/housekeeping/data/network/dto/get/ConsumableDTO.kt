/*
 * Converts a consumable's limits from the network into its database entity, carrying the values
 * across unchanged.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.ConsumableEntity

data class ConsumableDTO(
        val id: String,
        val isDeleted: Boolean,
        val assetTypeId: String,
        val consumableTypeId: String,
        val max: Int,
        val min: Int
){
        /**
         * The DTO declares max before min but the entity receives min then max, and both are Int,
         * so a reordering would still compile.
         */
        fun toEntity(): ConsumableEntity =
                ConsumableEntity(id, isDeleted, assetTypeId, consumableTypeId, min, max)
}
