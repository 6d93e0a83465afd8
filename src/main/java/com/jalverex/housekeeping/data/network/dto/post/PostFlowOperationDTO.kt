/*
 * Carries one operation on a flow asset for posting, with a type, a status and a required
 * completion time.
 */
package com.jalverex.housekeeping.data.network.dto.post

import java.util.Date

data class PostFlowOperationDTO(
    val flowAssetId: String,
    val typeId: String,
    val status: String,
    val completedAt: Date,
    val requestedId: String,
)
