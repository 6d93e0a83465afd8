/*
 * Stores an anomaly type row and maps it to the presentation Anomaly.AnomalyType, keeping only the
 * id and the description.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

data class AnomalyTypeEntity(
    val id: String,
    val isDeleted: Boolean,
    val description: TranslatedStringDTO,
    val assetTypeId: String,
    val code: String,
    val expectedTime: Int?
) : BaseDatabaseEntity() {
    /**
     * The description becomes the title; assetTypeId, code, expectedTime and isDeleted are
     * dropped, so callers needing them must read the entity.
     */
    fun toAnomalyType() = Anomaly.AnomalyType(
        id = id,
        title = description
    )
}
