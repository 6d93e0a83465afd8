/*
 * Carries a flow-to-asset link as received from the server and copies id, both foreign keys and
 * isDeleted into FlowAssetEntity.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity

data class FlowAssetDTO(
    val id: String,
    val assetId: String,
    val flowId: String,
    val isDeleted: Boolean
) {
    /**
     * This entity takes no sync flags.
     */
    fun toEntity() = FlowAssetEntity(
        id = id,
        flowId = flowId,
        assetId = assetId,
        isDeleted = isDeleted
    )
}
