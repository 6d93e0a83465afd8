package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity

data class FlowAssetDTO(
    val id: String,
    val assetId: String,
    val flowId: String,
    val isDeleted: Boolean
) {
    /**
     * The DTO's assetId becomes flowAssetId. This entity takes no sync flags.
     */
    fun toEntity() = FlowAssetEntity(
        id = id,
        flowId = flowId,
        flowAssetId = assetId,
        isDeleted = isDeleted
    )
}
