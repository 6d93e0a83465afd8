/*
 * Records a user's engagement on a flow over a start and optional end time, and builds either the
 * post or the patch payload from the same fields.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowEngageDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowEngageDTO
import java.util.Date

data class FlowEngageEntity(
    val id: String,
    val isDeleted: Boolean,
    //Other fields
    val flowId: String,
    val userId: String,
    val start: Date,
    val end: Date?,
    //Production entity fields
    val isNew: Boolean,
    val isSynchronized: Boolean,
) : BaseDatabaseEntity(){
    /**
     * The local id goes out as requestedId here, while the patch call sends it as id.
     */
    fun toPostDTO() = PostFlowEngageDTO(
        flowId = flowId, userId = userId, start = start, end = end, requestedId = id
    )

    /**
     * end may be null and is copied through unchanged, as in the post payload.
     */
    fun toPatchDTO() = PatchFlowEngageDTO(
        flowId = flowId, userId = userId, start = start, end = end, id = id
    )
}
