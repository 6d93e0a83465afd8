/*
 * Maps a server record of a date scheduled for a flow into its database entity, copying the id,
 * deletion flag, flow id and date by name.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity
import java.util.Date

data class FlowScheduleDTO(
    val flowId: String,
    val date: Date,
    val id: String,
    val isDeleted: Boolean
) {
    fun toEntity(): FlowScheduleEntity {
        return FlowScheduleEntity(
            id = id,
            isDeleted = isDeleted,
            flowId = flowId,
            date = date
        )
    }
}
