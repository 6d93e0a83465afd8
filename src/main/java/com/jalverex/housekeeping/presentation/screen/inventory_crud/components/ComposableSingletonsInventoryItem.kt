package com.jalverex.housekeeping.presentation.screen.inventory_crud.components

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.AssetInventory

// Preview contents of InventoryItem built from the first mocked inventory entry
internal object ComposableSingletonsInventoryItem {
    /**
     * isFixed is not overridden, so this preview keeps the first mocked entry's fixed state;
     * first() throws if the mocked list is empty.
     */
    val previewCountZero: @Composable () -> Unit = @Composable {
        InventoryItem(
            inventoryIssue = AssetInventory.getMockedList().first().copy(
                count =
                    AssetInventory.InventoryCount(total = 10, missing = 10)
            )
        )
    }
    val previewCountFive: @Composable () -> Unit = @Composable {
        InventoryItem(
            inventoryIssue = AssetInventory.getMockedList().first().copy(
                count =
                    AssetInventory.InventoryCount(total = 10, missing = 5),
                isFixed = false
            )
        )
    }
    /**
     * Same 5-of-10 counts as previewCountFive; only isFixed differs, so the two show the fixed
     * and unfixed looks.
     */
    val previewCountFiveSelected: @Composable () -> Unit = @Composable {
        InventoryItem(
            inventoryIssue = AssetInventory.getMockedList().first().copy(
                count =
                AssetInventory.InventoryCount(total = 10, missing = 5),
                isFixed = true
            )
        )
    }
}
