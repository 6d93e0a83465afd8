/*
 * Converts a server flow into a database entity, deriving its local status from the deletion flag,
 * the server status text and the current activity's type.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowEntity

data class FlowDTO(
    val id: String,
    val isDeleted: Boolean,
    val code: String,
    val currentActivity: CurrentActivityDTO?,
    val status: String,
    val typeId: String
) {
    fun toEntity(
        executeActivityId: String
    ): FlowEntity {
        return FlowEntity(
            id = id,
            isDeleted = isDeleted,
            typeId = typeId,
            code = code,
            status = if(isDeleted || status == "Closed" || status == "Canceled") {
                FlowEntity.Status.CLOSED
            }
            else {
                // A null activity or type makes the left side null, never equal to
                // executeActivityId, so such an open flow becomes CONFIGURATION.
                if(currentActivity?.type?.activityTypeId == executeActivityId) {
                    FlowEntity.Status.EXECUTION
                }
                else {
                    FlowEntity.Status.CONFIGURATION
                }
            },
            isSynchronized = true
        )
    }
}
