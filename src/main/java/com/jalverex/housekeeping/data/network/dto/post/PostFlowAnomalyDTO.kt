/*
 * Carries one flow anomaly's outcome for posting and turns stored anomaly rows into a single list
 * payload.
 */
package com.jalverex.housekeeping.data.network.dto.post

import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import java.util.Date

data class PostFlowAnomalyDTO(
    val flowId: String,
    val anomalyId: String,
    val requestedId: String? = null,
    val isSuccess: Boolean,
    val completedAt: Date?
) {
    companion object {
        /**
         * Keeps the input order; an empty list yields a wrapper holding an empty list.
         */
        fun fromEntities(entities: List<FlowAnomalyEntity>): PostListDTO<List<PostFlowAnomalyDTO>> {
            val post = entities.map { it.toPostDTO() }
            return PostListDTO(entities = post)
        }
    }
}
