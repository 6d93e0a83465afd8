/*
 * Reports a consumable anomaly's outcome within a flow for posting; requestedId may be left out
 * and completedAt may be null.
 */
package com.jalverex.housekeeping.data.network.dto.post

import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import java.util.Date

data class PostFlowConsumableAnomalyDTO(
    val flowId: String,
    val consumableAnomalyId: String,
    val requestedId: String? = null,
    val isSuccess: Boolean,
    val completedAt: Date?
) {
    companion object {
        /**
         * Maps each stored row in order and wraps the results under entities.
         */
        fun fromEntities(entities: List<FlowConsumableAnomalyEntity>): PostListDTO<List<PostFlowConsumableAnomalyDTO>> {
            val post = entities.map { it.toPostDTO() }
            return PostListDTO(entities = post)
        }
    }
}
