/*
 * Database row for a consumable anomaly on an asset, holding the quantity, restored count, closed
 * state and sync flags. It maps itself to the network DTOs used for POST and PATCH requests.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.patch.PatchConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostConsumableAnomalyDTO

data class ConsumableAnomalyEntity constructor(
    val id: String,
    val isDeleted: Boolean,

    val assetId: String,
    val consumableId: String,
    val quantity: Int,
    val restored: Int,

    val expectedTime: Int?,
    val isClosed: Boolean,

    val isNew: Boolean,
    val isSynchronized: Boolean,
) : BaseDatabaseEntity() {

    /**
     * The local id is sent as requestedId. expectedTime, isDeleted and the sync flags are left
     * out.
     */
    fun toPostDTO(): PostConsumableAnomalyDTO {
        return PostConsumableAnomalyDTO(
            assetId = assetId,
            consumableId = consumableId,
            quantity = quantity,
            restored = restored,
            requestedId = id,
            isClosed = isClosed
        )
    }

    /**
     * Sends the same fields as toPostDTO, but the local id goes into id instead of requestedId.
     */
    fun toPatchDTO(): PatchConsumableAnomalyDTO {
        return PatchConsumableAnomalyDTO(
            assetId = assetId,
            consumableId = consumableId,
            quantity = quantity,
            restored = restored,
            id = id,
            isClosed = isClosed
        )
    }
}
