/*
 * Maps a server record linking a flow to a consumable anomaly into its database entity, copying
 * the four fields by name.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity

data class FlowConsumableAnomalySourceDTO(
    val flowId: String,
    val consumableAnomalyId: String,
    val id: String,
    val isDeleted: Boolean
) {
    fun toEntity(): FlowConsumableAnomalySourceEntity {
        return FlowConsumableAnomalySourceEntity(
            id = id,
            isDeleted = isDeleted,
            flowId = flowId,
            consumableAnomalyId = consumableAnomalyId,
            false,
            true
        )
    }
}
