package com.jalverex.housekeeping.presentation.screen.inventory_crud.components

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.AssetInventory

// Preview contents of InventoryItem built from the first mocked inventory entry
internal object ComposableSingletonsInventoryItem {
    /**
     * isSelected is not overridden, so this preview keeps the first mocked entry's selection
     * state; first() throws if the mocked list is empty.
     */
    val previewCountZero: @Composable () -> Unit = @Composable {
        InventoryItem(
            inventory = AssetInventory.getMockedList().first().copy(
                inventoryCount =
                    AssetInventory.InventoryCount(totalCount = 10, inventoryCount = 0)
            )
        )
    }
    val previewCountFive: @Composable () -> Unit = @Composable {
        InventoryItem(
            inventory = AssetInventory.getMockedList().first().copy(
                inventoryCount =
                    AssetInventory.InventoryCount(totalCount = 10, inventoryCount = 5),
                isSelected = false
            )
        )
    }
    /**
     * Same 5-of-10 counts as previewCountFive; only isSelected differs, so the two show the
     * selected and unselected looks.
     */
    val previewCountFiveSelected: @Composable () -> Unit = @Composable {
        InventoryItem(
            inventory = AssetInventory.getMockedList().first().copy(
                inventoryCount =
                AssetInventory.InventoryCount(totalCount = 10, inventoryCount = 5),
                isSelected = true
            )
        )
    }
}
