/*
 * Converts a consumable anomaly from the network into its database entity, keeping every received
 * value, including the nullable expectedTime, and appending two fixed flags.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity

data class ConsumableAnomalyDTO(
        val id: String,
        val assetId: String,
        val consumableId: String,
        val quantity: Int,
        val restored: Int,
        val isDeleted: Boolean,
        val isClosed: Boolean,
        val expectedTime: Int?
) {
        /**
         * The order differs from the declaration: isDeleted moves to second place and isClosed
         * follows expectedTime. The final false and true are constants, matching the trailing pair
         * AttachmentDTO passes.
         */
        fun toEntity(): ConsumableAnomalyEntity =
                ConsumableAnomalyEntity(
                        id,
                        isDeleted,
                        assetId,
                        consumableId,
                        quantity,
                        restored,
                        expectedTime,
                        isClosed,
                        false,
                        true
                )
}
