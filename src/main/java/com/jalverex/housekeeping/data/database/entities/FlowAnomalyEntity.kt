/*
 * Stores a flow-to-anomaly record with an optional completion date and a success flag, and maps it
 * onto the create and update network DTOs.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowAnomalyDTO
import java.util.Date

data class FlowAnomalyEntity(
    val id: String,
    val isDeleted: Boolean,
    val flowId: String,
    val anomalyId: String,
    val completedAt: Date?,
    val isSuccess: Boolean,
    val isNew: Boolean,
    val isSynchronized: Boolean
): BaseDatabaseEntity() {
    /**
     * Passes the local id as requestedId; isDeleted, isNew and isSynchronized are left out of the
     * payload.
     */
    fun toPostDTO() = PostFlowAnomalyDTO(
        flowId = flowId,
        completedAt = completedAt,
        requestedId = id,
        anomalyId = anomalyId,
        isSuccess = isSuccess
    )

    /**
     * Unlike toPostDTO, this sends the local id under id.
     */
    fun toPatchDTO() = PatchFlowAnomalyDTO(
        flowId = flowId,
        completedAt = completedAt,
        id = id,
        anomalyId = anomalyId,
        isSuccess = isSuccess
    )
}
