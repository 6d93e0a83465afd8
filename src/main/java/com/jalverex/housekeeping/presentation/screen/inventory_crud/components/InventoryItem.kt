/*
 * Renders one asset-inventory row with the item's translated name, a counter of items present and
 * a check icon, and tints the row by its missing and fixed state. The row keeps no state of its
 * own: counter changes and check taps go to the caller through the two callbacks, so the row
 * changes only when the caller passes in a new AssetInventory.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.AssetInventory
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKCircleIcon
import com.jalverex.housekeeping.presentation.ui.components.HKCounter
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.campingOrange
import com.jalverex.housekeeping.presentation.ui.theme.confirmGreen

@Composable
fun InventoryItem(
    modifier: Modifier = Modifier,
    inventoryIssue: AssetInventory,
    onCountChange: (newValue: Int) -> Unit = {},
    onFixedChange: (newValue: Boolean) -> Unit = {},
) {
    // The cast makes this composable work only inside an HKActivity; a null or different activity
    // throws ClassCastException. savedLanguage picks which translation of the item name is shown.
    val savedLanguage = (LocalActivity.current as HKActivity).savedLanguage
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                (if (inventoryIssue.count.missing != 0 && inventoryIssue.isFixed) {
                    // Missing items already marked fixed tint the row green. Whichever color is
                    // chosen is drawn at alpha 0.2, which keeps the tint light.
                    confirmGreen
                } else if (inventoryIssue.count.missing != 0 && !inventoryIssue.isFixed) {
                    // Missing items not yet fixed tint the row orange.
                    campingOrange
                } else {
                    // With nothing missing the row uses the surface color whatever isFixed holds,
                    // as PreviewOk shows with isFixed true.
                    MaterialTheme.colorScheme.surface
                }).copy(alpha = 0.2f)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the name all leftover width, so the counter and icon keep their natural
        // size.
        Text(
            text = inventoryIssue.item.name.getTranslation(savedLanguage),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium
        )

        // The counter shows items present: total 5 with missing 2 gives 3 out of a maximum of 5.
        // Its new value goes to onCountChange unchanged, so turning it back into a missing count
        // is the caller's job.
        HKCounter(
            currentValue = inventoryIssue.count.total - inventoryIssue.count.missing,
            maxValue = inventoryIssue.count.total,
            onValueChange = { onCountChange(it) }
        )

        // Clipping before clickable keeps the touch area and ripple circular. A tap sends the
        // opposite of the current isFixed, and this works even when nothing is missing.
        HKCircleIcon(
            modifier = Modifier
                .clip(CircleShape)
                .clickable { onFixedChange(!inventoryIssue.isFixed) },
            iconPainter = painterResource(R.drawable.ic_check),
            color = if (inventoryIssue.count.missing == 0) {
                // With nothing missing the icon takes the surface color and blends into the row.
                MaterialTheme.colorScheme.surface
            } else if (inventoryIssue.isFixed) {
                // Green shows that the missing items are fixed; an unfixed row gets the outline
                // color.
                confirmGreen
            } else {
                MaterialTheme.colorScheme.outline
            },
        )
    }
}

/**
 * Each preview renders in light and dark themes, covering nothing missing, missing but unfixed,
 * and missing but fixed.
 */
@PreviewLightDark
@Composable
private fun PreviewOk() {
    HKTheme {
        InventoryItem(
            inventoryIssue = AssetInventory(
                id = "0",
                isFixed = true,
                item = AssetInventory.InventoryItem.getMockedList().first(),
                count = AssetInventory.InventoryCount(
                    total = 5,
                    missing = 0
                )
            ),
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewNotOk() {
    HKTheme {
        InventoryItem(
            inventoryIssue = AssetInventory(
                id = "0",
                isFixed = false,
                item = AssetInventory.InventoryItem.getMockedList().first(),
                count = AssetInventory.InventoryCount(
                    total = 5,
                    missing = 2
                )
            ),
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewFixed() {
    HKTheme {
        InventoryItem(
            inventoryIssue = AssetInventory(
                id = "0",
                isFixed = true,
                item = AssetInventory.InventoryItem.getMockedList().first(),
                count = AssetInventory.InventoryCount(
                    total = 5,
                    missing = 2
                )
            ),
        )
    }
}
