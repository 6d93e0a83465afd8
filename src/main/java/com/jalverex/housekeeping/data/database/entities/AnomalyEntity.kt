/*
 * Holds one stored anomaly row and builds the request bodies to create it or update it on the
 * server. toPostDTO passes the local id as requestedId, and toPatchDTO passes it as id. isNew and
 * isSynchronized are carried but never read here, so the caller picks which method to call.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostAnomalyDTO

data class AnomalyEntity(
    val id: String,
    val isDeleted: Boolean,
    val typeId: String,
    val assetId: String,
    val description: TranslatedStringDTO?,
    val isClosed: Boolean,
    val code: String,
    val isNew: Boolean,
    val isSynchronized: Boolean
) : BaseDatabaseEntity() {
    /**
     * Sends no code and leaves out isNew, isSynchronized and isDeleted.
     */
    fun toPostDTO(): PostAnomalyDTO {
        return PostAnomalyDTO(
            assetId = assetId,
            typeId = typeId,
            description = description,
            requestedId = id,
            isClosed = isClosed,
        )
    }

    /**
     * Unlike toPostDTO, this sends code and uses id instead of requestedId; isDeleted, isNew and
     * isSynchronized are still left out.
     */
    fun toPatchDTO(): PatchAnomalyDTO {
        return PatchAnomalyDTO(
            assetId = assetId,
            typeId = typeId,
            code = code,
            description = description,
            id = id,
            isClosed = isClosed
        )
    }
}
