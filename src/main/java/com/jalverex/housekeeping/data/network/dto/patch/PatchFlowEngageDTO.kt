/*
 * Patch payload for one flow engagement, where the end time may be null.
 */
package com.jalverex.housekeeping.data.network.dto.patch

import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO
import java.util.Date

data class PatchFlowEngageDTO(
    val flowId: String,
    val userId: String,

    val start: Date,
    val end: Date?,

    val id: String
) {
    /**
     * fromEntities runs each entity through toPatchDTO, keeping list order, and passes the results
     * as the PostListDTO entities, so an empty list gives an empty batch.
     */
    companion object {
        // The first PostListDTO parameter keeps its default value
        fun fromEntities(entities: List<FlowEngageEntity>) = PostListDTO(
            entities = entities.map { it.toPatchDTO() }
        )
    }
}
