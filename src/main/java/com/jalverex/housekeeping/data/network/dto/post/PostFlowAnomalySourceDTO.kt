/*
 * Ties a flow and an anomaly to the id that requested it, with a helper wrapping stored source
 * rows into one list payload.
 */
package com.jalverex.housekeeping.data.network.dto.post

import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity

data class PostFlowAnomalySourceDTO(
    val flowId: String,
    val anomalyId: String,
    val requestedId: String
) {
    companion object {
        fun fromEntities(entities: List<FlowAnomalySourceEntity>): PostListDTO<List<PostFlowAnomalySourceDTO>> {
            val post = entities.map { it.toDTO() }
            return PostListDTO(entities = post)
        }
    }
}
