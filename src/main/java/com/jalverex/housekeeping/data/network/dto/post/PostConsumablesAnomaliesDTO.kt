/*
 * Request body linking a flow to a consumable anomaly by id.
 */
package com.jalverex.housekeeping.data.network.dto.post

data class PostConsumablesAnomaliesDTO(
    val flowId: String,
    val consumableAnomalyId: String,
    val requestedId: String
)
