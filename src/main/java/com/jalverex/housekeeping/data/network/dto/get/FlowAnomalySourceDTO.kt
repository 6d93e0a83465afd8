package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity

data class FlowAnomalySourceDTO(
    val flowId: String,
    val anomalyId: String,
    val id: String,
    val isDeleted: Boolean
) {
    /**
     * Marked isSynchronized with isNew false. isDeleted is copied exactly as received.
     */
    fun toEntity() = FlowAnomalySourceEntity(
        id = id,
        flowId = flowId,
        anomalyId = anomalyId,
        isNew = false,
        isSynchronized = true,
        isDeleted = isDeleted
    )
}
