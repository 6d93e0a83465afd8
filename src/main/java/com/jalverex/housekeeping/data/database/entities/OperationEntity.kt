/*
 * Room row for one operation carried out on a flow asset, holding its type, optional completion
 * time, success flag and whether it is synchronized.
 */
package com.jalverex.housekeeping.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.patch.PatchOperationDTO
import java.util.Date

@Entity
data class OperationEntity(
    @PrimaryKey
    val id: String,
    val isDeleted: Boolean,
    val flowAssetId: String,
    val typeId: String,
    val completedAt: Date?,
    val isSuccess: Boolean,
    val isSynchronized: Boolean
) : BaseDatabaseEntity() {
    /**
     * Copies every column except isSynchronized into the PATCH body, in declaration order.
     * completedAt passes through as null when unset.
     */
    fun toPatchDTO(): PatchOperationDTO {
        return PatchOperationDTO(
            id,
            isDeleted,
            flowAssetId,
            typeId,
            completedAt,
            isSuccess
        )
    }
}
