/*
 * Carries one user's assignment to a flow for posting, with an index and a principal flag;
 * fromEntities wraps converted entities in a PostListDTO.
 */
package com.jalverex.housekeeping.data.network.dto.post

import com.jalverex.housekeeping.data.database.entities.FlowUserEntity

data class PostFlowUserDTO(
    val flowId: String,
    val userId: String,
    val index: Int,
    val isPrincipal: Boolean,
    val requestedId: String,
) {

    companion object {
        fun fromEntities(entities: List<FlowUserEntity>): PostListDTO<List<PostFlowUserDTO>> {
            return PostListDTO(
                parameters = PostListDTO.Parameters("Overwrite"),
                entities = entities.map { it.toPostDTO() },
            )
        }
    }
}
