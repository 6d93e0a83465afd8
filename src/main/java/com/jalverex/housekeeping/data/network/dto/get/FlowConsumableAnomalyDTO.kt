/*
 * Carries a flow's consumable anomaly result from the server and maps it into
 * FlowConsumableAnomalyEntity.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity

import java.util.Date

data class FlowConsumableAnomalyDTO(
    val flowId: String,
    val consumableAnomalyId: String,
    val isSuccess: Boolean,
    val completedAt: Date?,
    val id: String,
    val isDeleted: Boolean
) {
    /**
     * Marks rows as already synced (isNew false, isSynchronized true); completedAt may stay null.
     */
    fun toEntity() = FlowConsumableAnomalyEntity(
        id = id,
        flowId = flowId,
        consumableAnomalyId = consumableAnomalyId,
        completedAt = completedAt,
        isSuccess = isSuccess,
        isNew = false,
        isSynchronized = true,
        isDeleted = isDeleted
    )
}
