/*
 * Carries one flow consumable anomaly source link for posting; fromEntities converts stored
 * entities into a PostListDTO envelope.
 */
package com.jalverex.housekeeping.data.network.dto.post

import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity

data class PostFlowConsumableAnomalySourceDTO(
    val flowId: String,
    val consumableAnomalyId: String,
    val requestedId: String,
) {
    companion object {
        /**
         * The output keeps the input's order and size, and an empty list yields an envelope with
         * no entries.
         */
        fun fromEntities(entities: List<FlowConsumableAnomalySourceEntity>): PostListDTO<List<PostFlowConsumableAnomalySourceDTO>> {
            return PostListDTO(
                entities = entities.map { it.toDTO() }
            )
        }
    }
}
