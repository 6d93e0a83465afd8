/*
 * Sends date ranges without paging, and includes deleted records by default.
 */
package com.jalverex.housekeeping.data.network.request

data class TimestampRequest(
    val ranges: List<PaginatedRequest.RangeRequest>,
    val deletedHandling: String = "Include"
)
