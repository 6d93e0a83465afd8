package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity

import java.util.Date

data class FlowAnomalyDTO(
    val flowId: String,
    val anomalyId: String,
    val isSuccess: Boolean,
    val completedAt: Date?,
    val id: String,
    val isDeleted: Boolean
) {
    /**
     * Server rows are stored as already synced, with isNew false and isSynchronized true.
     * completedAt may be null.
     */
    fun toEntity() = FlowAnomalyEntity(
        id = id,
        flowId = flowId,
        anomalyId = anomalyId,
        completedAt = completedAt,
        isSuccess = isSuccess,
        isNew = false,
        isSynchronized = true,
        isDeleted = isDeleted
    )
}
