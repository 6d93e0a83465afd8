/*
 * Maps a server record assigning a user to a flow, with a principal flag and an ordering index,
 * into its database entity.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowUserEntity

data class FlowUserDTO(
    val id: String,
    val flowId: String,
    val userId: String,
    val isDeleted: Boolean,
    val isPrincipal: Boolean,
    val index: Int
) {
    fun toEntity(): FlowUserEntity {
        return FlowUserEntity(
            id = id,
            isDeleted = isDeleted,
            flowId = flowId,
            userId = userId,
            isPrincipal = isPrincipal,
            index = index,
            false,
            true
        )
    }
}
