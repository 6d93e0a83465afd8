/*
 * Carries one user's engagement with a flow for posting, with a required start and a nullable end
 * date.
 */
package com.jalverex.housekeeping.data.network.dto.post

import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import java.util.Date

data class PostFlowEngageDTO(
    val flowId: String,
    val userId: String,
    val start: Date,
    val end: Date?,
    val requestedId: String
) {

    companion object {
        /**
         * Each entity is mapped through toPostDTO in order, and the results are wrapped in a
         * PostListDTO.
         */
        fun fromEntities(entities: List<FlowEngageEntity>): PostListDTO<List<PostFlowEngageDTO>> {
            return PostListDTO(
                entities = entities.map { it.toPostDTO() }
            )
        }
    }
}
