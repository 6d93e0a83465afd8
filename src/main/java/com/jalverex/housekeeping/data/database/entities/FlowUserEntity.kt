/*
 * Room row that places a user in a flow at a given index, with local flags for principal status,
 * deletion, newness and sync state. Two builders turn the row into POST or PATCH request bodies.
 */
package com.jalverex.housekeeping.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowUserDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowUserDTO

@Entity
data class FlowUserEntity(
    @PrimaryKey
    val id: String,
    val isDeleted: Boolean,
    val flowId: String,
    val userId: String,
    val isPrincipal: Boolean,
    val index: Int,
    val isNew: Boolean,
    val isSynchronized: Boolean
): BaseDatabaseEntity() {
    /**
     * Both builders pass the same values in the same order, with a literal true as the fourth
     * argument. As a result, isPrincipal, isDeleted, isNew and isSynchronized are never read here.
     */
    fun toPostDTO(): PostFlowUserDTO {
        return PostFlowUserDTO(flowId, userId, index, true, id)
    }

    fun toPatchDTO(): PatchFlowUserDTO {
        return PatchFlowUserDTO(flowId, userId, index, true, id)
    }
}
