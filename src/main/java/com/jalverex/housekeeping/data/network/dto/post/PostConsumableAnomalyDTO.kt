/*
 * Wraps consumable anomaly rows into one list request for upload.
 */
package com.jalverex.housekeeping.data.network.dto.post

import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity

data class PostConsumableAnomalyDTO(
    val assetId: String,
    val consumableId: String,
    val quantity: Int,
    val restored: Int,
    val requestedId: String,
    val isClosed: Boolean
) {
    companion object {
        /**
         * Maps each entity through its toPostDTO extension, keeping order, and tags the whole
         * batch with the "Overwrite" parameter; empty input still yields a wrapper.
         */
        fun fromEntities(entities: List<ConsumableAnomalyEntity>): PostListDTO<List<PostConsumableAnomalyDTO>> =
            PostListDTO(
                PostListDTO.Parameters("Overwrite"),
                entities.map { it.toPostDTO() }
            )
    }
}
