/*
 * Maps a server record of a user's engagement with a flow, with a start time and an optional end
 * time, into its database entity.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import java.util.Date

data class FlowEngageDTO(
    val id: String,
    val userId: String,
    val flowId: String,
    val start: Date,
    val end: Date?,
    val isDeleted: Boolean
) {
    fun toEntity(): FlowEngageEntity {
        return FlowEngageEntity(
            id = id,
            isDeleted = isDeleted,
            flowId = flowId,
            userId = userId,
            start = start,
            end = end,
            false,
            true
        )
    }
}
