/*
 * Presentation model pairing an inventory item with its total and missing counts, a mutable fixed
 * flag and an optional anomaly id. The companion factories build random sample data by combining
 * the nested item and count factories.
 */
package com.jalverex.housekeeping.data.model.presentation

import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import kotlin.random.Random

data class AssetInventory(
    val id: String,
    val item: InventoryItem,
    val count: InventoryCount,
    var isFixed: Boolean,
    val anomalyId: String? = null
) {
    data class InventoryItem(
        val id: String,
        val name: TranslatedStringDTO
    ) {
        companion object {
            /**
             * Builds ten items, InventoryItem0 to InventoryItem9, each with an Italian default
             * name and Italian and English translations; every call makes a new list.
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

    data class InventoryCount(
        val total: Int,
        var missing: Int
    ) {
        companion object {
            fun getMockedObj(): InventoryCount {
                // The upper bound is exclusive, so tot is 2..9.
                val tot = Random.nextInt(2, 10)
                // missing is 0..tot, so it never exceeds total; e.g. tot 5 gives missing 0 to 5.
                return InventoryCount(
                    total = tot,
                    missing = Random.nextInt(tot + 1)
                )
            }
        }
    }

    companion object {
        fun getMockedList(count: Int? = null): List<AssetInventory> {
            // Without a count this makes 0 to 9 assets, so the list can be empty; ids are the
            // indexes, and items are drawn independently, so assets may share one.
            val tot = count ?: Random.nextInt(10)
            return (0 until tot).map {
                AssetInventory(
                    id = it.toString(),
                    item = InventoryItem.getMockedList().random(),
                    count = InventoryCount.getMockedObj(),
                    false
                )
            }
        }
    }
}
