/*
 * Converts an anomaly type record to its database entity; a null expectedTime passes through
 * unchanged.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity

data class AnomalyTypeDTO(
    val id: String,
    val isDeleted: Boolean,
    val assetTypeId: String,
    val code: String,
    val expectedTime: Int?,
    val description: TranslatedStringDTO
) {
    fun toEntity() = AnomalyTypeEntity(id, isDeleted, description, assetTypeId, code, expectedTime)
}
