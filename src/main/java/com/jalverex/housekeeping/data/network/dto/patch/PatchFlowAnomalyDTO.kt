/*
 * Builds the PATCH body for flow anomaly results by mapping each FlowAnomalyEntity through
 * toPatchDTO, in order, into a PostListDTO.
 */
package com.jalverex.housekeeping.data.network.dto.patch

import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO
import java.util.Date

data class PatchFlowAnomalyDTO(
    val flowId: String,
    val anomalyId: String,
    val id: String? = null,  // Nullable
    val isSuccess: Boolean,
    val completedAt: Date?,
) {
    companion object {


        fun fromEntities(entities: List<FlowAnomalyEntity>): PostListDTO<List<PatchFlowAnomalyDTO>> {

            // No parameters argument is passed, so the envelope takes PostListDTO's default
            // instead of "Overwrite".
            return PostListDTO(

                entities = entities.map { it.toPatchDTO() }
            )
        }

    }
}
