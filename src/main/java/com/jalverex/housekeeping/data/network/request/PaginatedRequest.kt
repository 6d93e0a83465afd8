/*
 * Holds the body of a paged query: date ranges and a page, with defaults that keep closed and
 * deleted records and sort ascending by Id.
 */
package com.jalverex.housekeeping.data.network.request

import java.util.Date

data class PaginatedRequest(
    val parameters: ParametersRequest = ParametersRequest(),
    val ranges: List<RangeRequest>,
    val pagination: PageRequest,
    val deletedHandling: String = "Include",
    val sorts: List<SortRequest> = listOf(SortRequest())
) {
    data class ParametersRequest(
        val includeClosed: Boolean = true
    )
    data class RangeRequest(
        val from: Date,
        val to: Date
    )

    /**
     * Index and size are sent as given, and nothing here checks their range.
     */
    data class PageRequest(
        val pageIndex: Int,
        val pageSize: Int
    )

    data class SortRequest(
        val property: String = "Id",
        val direction: String = "Ascending"
    )
}
