/*
 * Holds an operation type received from the server and maps it field by field to
 * OperationTypeEntity for local storage.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.OperationTypeEntity

data class OperationTypeDTO (
    val id: String,
    val isDeleted: Boolean,
    val code: String,
    val color: String?,
    val icon: String?,
    val description: TranslatedStringDTO
) {
    /**
     * The description object is passed through without conversion, and rows flagged isDeleted are
     * mapped like any other.
     */
    fun toEntity(): OperationTypeEntity {
        return OperationTypeEntity(
            id = id,
            isDeleted = isDeleted,
            code = code,
            description = description,
            color = color,
            icon = icon
        )
    }
}
