/*
 * Pairs a flow with an asset and its request id.
 */
package com.jalverex.housekeeping.data.network.dto.post

data class PostFlowAssetDTO(
    val flowId: String,
    val assetId: String,
    val requestedId: String
)
