/*
 * Patch payload that ties a user to a flow, with an ordering index and a principal flag.
 */
package com.jalverex.housekeeping.data.network.dto.patch

import com.jalverex.housekeeping.data.database.entities.FlowUserEntity
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO

data class PatchFlowUserDTO(
    val flowId: String,
    val userId: String,
    val index: Int,
    val isPrincipal: Boolean,

    val id: String
) {
    /**
     * fromEntities wraps each entity's toPatchDTO result, in list order, as the PostListDTO
     * entities.
     */
    companion object {
        // The first PostListDTO parameter keeps its default value
        fun fromEntities(entities: List<FlowUserEntity>) = PostListDTO(
            entities = entities.map { it.toPatchDTO() }
        )
    }
}
