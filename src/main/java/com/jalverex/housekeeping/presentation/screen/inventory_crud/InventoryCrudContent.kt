/*
 * Renders the inventory editing screen: a header and title, a scrollable card with a search bar
 * and a filtered, name-sorted list of inventory rows, then reset and save buttons below. The
 * search text lives only in local composition state, while the item list arrives through state.
 * Each row edit, reset and save is sent out as a business event, so the caller owns every change
 * to the data. Names are matched and sorted in the language read from the hosting activity.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.screen.inventory_crud.components.InventoryItem
import com.jalverex.housekeeping.presentation.ui.components.HKButton
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKHeader
import com.jalverex.housekeeping.presentation.ui.components.HKLabel
import com.jalverex.housekeeping.presentation.ui.components.HKSearchBar
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.confirmGreen
import com.jalverex.housekeeping.presentation.ui.utils.verticalFade

@Composable
fun InventoryCrudContent(
    modifier: Modifier = Modifier,
    state: InventoryCrudState = InventoryCrudState(),
    onEvent: (InventoryCrudEvent.UIEvent) -> Unit = {},
    onBusinessEvent: (InventoryCrudEvent.BusinessEvent) -> Unit = {},
) {
    // The cast requires the screen to be hosted in an HKActivity, since the saved language is read
    // from it. With any other host, the cast fails at composition.
    val activity = LocalActivity.current as HKActivity
    val language = activity.savedLanguage
    // remember keeps the query across recompositions but not across activity recreation, so the
    // search bar starts empty again after something like a rotation.
    var searchText by remember { mutableStateOf("") }

    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        HKHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
        HKLabel(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.inventory_crud_title),
        )
        // weight(1f) gives this scrolling column all the height left after the header, label,
        // buttons and spacers. That keeps the reset and save buttons on screen however long the
        // list grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalFade()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            HKCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Column(
                    modifier = Modifier.padding(vertical = 16.dp),
                ) {
                    HKSearchBar(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = searchText,
                        onTextChanged = { searchText = it }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    HorizontalDivider()
                    // An empty query keeps every item. Otherwise an item stays only if its
                    // translated name contains the query, ignoring case, so "tow" keeps both
                    // "Towels" and "Bath towel". Sorting on the lowercased name puts "apron"
                    // before "Bath", where a plain sort would put capitals first.
                    val items = state.items
                        .filter { searchText.isEmpty() || it.item.name.getTranslation(language).contains(searchText, ignoreCase = true) }
                        .sortedBy { it.item.name.getTranslation(language).lowercase() }
                    // The empty message appears both when state has no items and when the query
                    // matches none of them.
                    if (items.isEmpty()) {
                        Text(
                            text = stringResource(R.string.inventory_crud_empty),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center,
                        )
                    } else {
                        // Each row's callbacks capture that row's id. A count or fixed change is
                        // therefore reported for the item the user touched, whatever its position
                        // after filtering and sorting.
                        items.forEach { inventory ->
                            InventoryItem(
                                inventoryIssue = inventory,
                                onCountChange = { count ->
                                    onBusinessEvent(InventoryCrudEvent.BusinessEvent.OnCountChange(inventory.id, count))
                                },
                                onFixedChange = { fixed ->
                                    onBusinessEvent(InventoryCrudEvent.BusinessEvent.OnFixedChange(inventory.id, fixed))
                                },
                            )
                            HorizontalDivider()
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // This checks the full state.items list, not the filtered one. An item hidden by the
        // search still enables reset if its count is missing. For example, missing counts of 0, 0
        // and 2 give true, and all zeros give false.
        val enableReset = state.items.any { it.count.missing > 0 }
        HKButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.reset),
            icon = painterResource(R.drawable.ic_undo),
            color = MaterialTheme.colorScheme.primary,
            isEnabled = enableReset,
            onClick = { onBusinessEvent(InventoryCrudEvent.BusinessEvent.OnReset) },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Unlike reset, save is given no isEnabled argument, so it does not depend on any item's
        // count.
        HKButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.save),
            icon = painterResource(R.drawable.ic_save),
            color = confirmGreen,
            onClick = { onBusinessEvent(InventoryCrudEvent.BusinessEvent.OnSave) },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The preview uses the default empty state and no-op callbacks, so it shows the empty-list message
 * and buttons that emit nothing.
 */
@Composable
@Preview
private fun Preview() {
    HKTheme {
        InventoryCrudContent()
    }
}
