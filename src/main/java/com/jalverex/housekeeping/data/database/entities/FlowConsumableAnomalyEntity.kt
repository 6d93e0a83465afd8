/*
 * Stores a flow-to-consumable-anomaly record with an optional completion date and a success flag,
 * and maps it onto the create and update network DTOs, with the same layout as FlowAnomalyEntity
 * but consumableAnomalyId in place of anomalyId.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowConsumableAnomalyDTO
import java.util.Date

data class FlowConsumableAnomalyEntity(
    val id: String,
    val isDeleted: Boolean,
    val flowId: String,
    val consumableAnomalyId: String,
    val completedAt: Date?,
    val isSuccess: Boolean,
    val isNew: Boolean,
    val isSynchronized: Boolean
): BaseDatabaseEntity() {
    /**
     * The local id travels as requestedId, and a null completedAt is passed through as it is.
     */
    fun toPostDTO() = PostFlowConsumableAnomalyDTO(
        flowId = flowId,
        completedAt = completedAt,
        requestedId = id,
        consumableAnomalyId = consumableAnomalyId,
        isSuccess = isSuccess
    )

    /**
     * Carries the local id under id rather than requestedId.
     */
    fun toPatchDTO() = PatchFlowConsumableAnomalyDTO(
        flowId = flowId,
        completedAt = completedAt,
        id = id,
        consumableAnomalyId = consumableAnomalyId,
        isSuccess = isSuccess
    )
}
