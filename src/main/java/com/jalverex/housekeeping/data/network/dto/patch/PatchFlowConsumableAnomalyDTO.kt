/*
 * Builds the PATCH body for flow results on consumable anomalies: each FlowConsumableAnomalyEntity
 * is mapped by toPatchDTO, in order, into a PostListDTO.
 */
package com.jalverex.housekeeping.data.network.dto.patch

import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO
import java.util.Date

data class PatchFlowConsumableAnomalyDTO(
    val flowId: String,
    val consumableAnomalyId: String,
    val id: String? = null,  // Nullable
    val isSuccess: Boolean,
    val completedAt: Date?,
) {
    companion object {


        fun fromEntities(entities: List<FlowConsumableAnomalyEntity>): PostListDTO<List<PatchFlowConsumableAnomalyDTO>> {

            // Parameters is left to PostListDTO's default, unlike the "Overwrite" used for
            // anomalies.
            return PostListDTO(

                entities = entities.map { it.toPatchDTO() }
            )
        }

    }
}
