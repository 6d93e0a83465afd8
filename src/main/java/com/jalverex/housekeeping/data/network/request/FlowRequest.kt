/*
 * Request body for fetching flows. Ranges and page are required, the parameters default to
 * including the current activity and then activity types, and deleted records are included by
 * default.
 */
package com.jalverex.housekeeping.data.network.request

import com.jalverex.housekeeping.data.network.request.PaginatedRequest.PageRequest
import com.jalverex.housekeeping.data.network.request.PaginatedRequest.RangeRequest

data class FlowRequest(
    val parameters: FlowParametersRequest = FlowParametersRequest(),
    val ranges: List<RangeRequest>,
    val pagination: PageRequest,
    val deletedHandling: String = "Include",
) {
    data class FlowParametersRequest(
        val includeCurrentActivity: Boolean = true,
        val thenIncludeActivitiesTypes: Boolean = true,
    )
}
