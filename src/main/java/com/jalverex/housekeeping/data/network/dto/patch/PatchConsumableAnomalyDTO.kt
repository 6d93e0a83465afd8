/*
 * Builds the PATCH body for consumable anomalies: each ConsumableAnomalyEntity goes through
 * toPatchDTO, and the mapped list is wrapped in a PostListDTO marked "Overwrite".
 */
package com.jalverex.housekeeping.data.network.dto.patch

import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO

data class PatchConsumableAnomalyDTO(
    val assetId: String,
    val consumableId: String,
    val quantity: Int,
    val restored: Int,
    val id: String,
    val isClosed: Boolean
) {
    companion object {


        /**
         * An empty input list still yields an envelope, with an empty entities list.
         */
        fun fromEntities(entities: List<ConsumableAnomalyEntity>): PostListDTO<List<PatchConsumableAnomalyDTO>> {

            return PostListDTO(
                parameters = PostListDTO.Parameters("Overwrite"),
                entities = entities.map { it.toPatchDTO() }
            )
        }

    }
}
