/*
 * Maps a server flow type, with a code and a translated description, into its database entity; the
 * description object is passed through without conversion.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.FlowTypeEntity

data class FlowTypeDTO(
    val id: String,
    val code: String,
    val description: TranslatedStringDTO,
    val isDeleted: Boolean
) {
    fun toEntity(): FlowTypeEntity {
        return FlowTypeEntity(
            id = id,
            isDeleted = isDeleted,
            code = code,
            description = description
        )
    }
}
