/*
 * Builds the PATCH body for anomalies: fromEntities maps each AnomalyEntity through its toPatchDTO
 * extension, keeping list order, and wraps the result in a PostListDTO whose parameters carry
 * "Overwrite".
 */
package com.jalverex.housekeeping.data.network.dto.patch

import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO

data class PatchAnomalyDTO(
    val assetId: String,
    val typeId: String,
    val code: String,
    val description: TranslatedStringDTO?,
    val id: String,
    val isClosed: Boolean
) {
    companion object {


        fun fromEntities(entities: List<AnomalyEntity>): PostListDTO<List<PatchAnomalyDTO>> {

            return PostListDTO(
                parameters = PostListDTO.Parameters("Overwrite"),
                entities = entities.map { it.toPatchDTO() }
            )
        }

    }
}
