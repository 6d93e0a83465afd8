/*
 * Screen state whose ids default to null and whose inventory item list defaults to empty.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud

import com.jalverex.housekeeping.data.model.presentation.AssetInventory

data class InventoryCrudState(
    val flowId: String? = null,
    val assetId: String? = null,
    val items: List<AssetInventory> = emptyList()
)
