package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.OperationEntity
import java.util.Date

data class OperationDTO (
    val id: String,
    val isDeleted: Boolean,
    val flowAssetId: String,
    val typeId: String,
    val completedAt: Date?,
    val isSuccess: Boolean
) {
    /**
     * Entities built from server data start with isSynchronized = true, since they came from the server;
     * deleted rows are still converted.
     */
    fun toEntity(): OperationEntity {
        return OperationEntity(
            id = id,
            isDeleted = isDeleted,
            flowAssetId = flowAssetId,
            typeId = typeId,
            completedAt = completedAt,
            isSuccess = isSuccess,
            isSynchronized = true
        )
    }
}
