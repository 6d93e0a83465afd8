/*
 * Stores a flow-to-anomaly link with no completion data and maps it onto a single create DTO.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.post.PostFlowAnomalySourceDTO

data class FlowAnomalySourceEntity(
    val id: String,
    val isDeleted: Boolean,
    val flowId: String,
    val anomalyId: String,
    val isNew: Boolean,
    val isSynchronized: Boolean
): BaseDatabaseEntity() {
    /**
     * Sends the local id as requestedId, and only flowId and anomalyId go with it.
     */
    fun toDTO() = PostFlowAnomalySourceDTO(
        flowId = flowId,
        anomalyId = anomalyId,
        requestedId = id,
    )
}
