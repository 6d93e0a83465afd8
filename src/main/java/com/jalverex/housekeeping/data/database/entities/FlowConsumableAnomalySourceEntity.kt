/*
 * Row linking a flow to a consumable anomaly, with local flags for being new and synchronized;
 * toDTO turns it into the post payload.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.post.PostFlowConsumableAnomalySourceDTO

data class FlowConsumableAnomalySourceEntity(
    val id: String,
    val isDeleted: Boolean,
    //Other fields
    val flowId: String,
    val consumableAnomalyId: String,
    //Production entity fields
    val isNew: Boolean,
    val isSynchronized: Boolean,
) : BaseDatabaseEntity() {

    /**
     * Arguments are positional, so flowId, consumableAnomalyId, id must keep the DTO constructor's
     * parameter order.
     */
    fun toDTO(): PostFlowConsumableAnomalySourceDTO = PostFlowConsumableAnomalySourceDTO(
        flowId, consumableAnomalyId, id
    )
}
