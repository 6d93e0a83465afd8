/*
 * Converts a received anomaly record into its database entity, adding two fixed flags.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.AnomalyEntity

data class AnomalyDTO(
    val id: String,
    val code: String,
    val assetId: String,
    val typeId: String,
    val description: TranslatedStringDTO?,
    val isDeleted: Boolean,
    val isSuccess: Boolean,
    val isClosed: Boolean
) {
    /**
     * Arguments are positional, so the entity's constructor order decides where each same-typed
     * value lands.
     */
    fun toEntity() = AnomalyEntity(
        id, isDeleted, typeId, assetId, description, isClosed, code, false, true
    )
}
