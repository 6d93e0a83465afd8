/*
 * Patch payload for one operation, with a deletion flag, flow asset and type ids, a completion
 * time that may be null, and a success flag.
 */
package com.jalverex.housekeeping.data.network.dto.patch

import com.jalverex.housekeeping.data.database.entities.OperationEntity
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO
import java.util.Date

data class PatchOperationDTO(
    val id: String,
    val isDeleted: Boolean,
    val flowAssetId: String,
    val typeId: String,
    val completedAt: Date?,
    val isSuccess: Boolean
) {
    /**
     * fromEntities converts each entity through toPatchDTO and batches the results, in order, as
     * the PostListDTO entities.
     */
    companion object {
        // The first PostListDTO parameter keeps its default value
        fun fromEntities(entities: List<OperationEntity>) = PostListDTO(
            entities = entities.map { it.toPatchDTO() }
        )
    }
}
