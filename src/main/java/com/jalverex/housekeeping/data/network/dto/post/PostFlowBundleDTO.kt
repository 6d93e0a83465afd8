/*
 * Groups one flow and its related lists into one post body; every list except assets defaults to
 * empty.
 */
package com.jalverex.housekeeping.data.network.dto.post

data class PostFlowBundleDTO(
    val flow: PostFlowDTO,
    val assets: List<PostFlowAssetDTO>,
    val users: List<PostFlowUserDTO> = listOf(),
    val operations: List<PostFlowOperationDTO> = listOf(),
    val anomalies: List<PostFlowAnomalyDTO> = listOf(),
    val consumablesAnomalies: List<PostConsumablesAnomaliesDTO> = listOf()
)
