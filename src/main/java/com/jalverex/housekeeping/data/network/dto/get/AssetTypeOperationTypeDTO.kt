/*
 * Maps an asset-type/operation-type link received from the network into its database entity,
 * passing the values through unchanged.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity

data class AssetTypeOperationTypeDTO(
        val id: String,
        val assetTypeId: String,
        val operationTypeId: String,
        val isDeleted: Boolean,
        val expectedTime: Int?,
) {
        /**
         * Arguments are positional and reordered: isDeleted goes second, ahead of the two ids, and
         * assetTypeId and operationTypeId are both String, so swapping them would still compile.
         */
        fun toEntity(): AssetTypeOperationTypeEntity =
                AssetTypeOperationTypeEntity(
                        id,
                        isDeleted,
                        assetTypeId,
                        operationTypeId,
                        expectedTime
                )
}
