/*
 * Presentation model for a consumable anomaly: an item with missing and restored quantities, a
 * mutable fixed flag and an optional flow anomaly id. Companion factories build random sample
 * lists.
 */
package com.jalverex.housekeeping.data.model.presentation

import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import java.util.UUID
import kotlin.random.Random

data class ConsumableAnomaly(
    val id: String,
    val flowConsumableAnomalyId: String?,
    val item: InventoryItem,
    val missingQty: Int,
    val restoredQty: Int,
    var isFixed: Boolean
) {
    data class InventoryItem(
        val id: String,
        val name: TranslatedStringDTO
    ) {
        companion object {
            /**
             * Same ten sample items as AssetInventory's, but a separate nested type, so the two
             * are not interchangeable.
             */
            fun getMockedList() = (0 until 10).map {
                InventoryItem(
                    id = "InventoryItem$it",
                    name = TranslatedStringDTO(
                        default = "Oggetto $it",
                        translations = mapOf(
                            "it" to "Oggetto $it",
                            "en" to "Item $it"
                        )
                    )
                )
            }
        }
    }

    companion object {
        fun getMockedList(count: Int? = null): List<ConsumableAnomaly> {
            // Without a count this makes 0 to 9 anomalies, each with fresh random UUIDs; missing
            // and restored quantities are drawn independently from 1..10, so restored can exceed
            // missing.
            val tot = count ?: Random.nextInt(10)
            return (0 until tot).map {
                ConsumableAnomaly(
                    id = UUID.randomUUID().toString(),
                    flowConsumableAnomalyId = UUID.randomUUID().toString(),
                    item = InventoryItem.getMockedList().random(),
                    missingQty = (1..10).random(),
                    restoredQty = (1..10).random(),
                    isFixed = false
                )
            }
        }
    }
}
