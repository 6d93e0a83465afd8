/*
 * Shows a bordered, tappable field with the current choice and an arrow, and a drop-down menu
 * anchored under it. The open or closed state lives here, but the selection does not: a pick goes
 * out through onItemSelected and shows only when the caller passes it back as selectedItem.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R

/**
 * Drop-down chooser over plain strings. It shows `selectedItem`, or a "select" hint when that is
 * null; picking an item closes the menu and passes the item to `onItemSelected`, and the caller
 * feeds the new selection back.
 */
@Composable
fun HKSpinner(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedItem: String? = null,
    onItemSelected: (String) -> Unit = {},
) {
    // This remembered flag is the only state the spinner keeps; it survives recomposition but
    // resets to closed when the spinner leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // The shape is remembered so that clip and border share one instance across recompositions.
    val shape = remember { RoundedCornerShape(8.dp) }
    // The Box gives DropdownMenu a parent to position against, so the menu opens at the field.
    Box(modifier = modifier) {
        // clip comes before clickable so the ripple stays inside the rounded corners, and padding
        // comes after it so the whole padded area opens the menu.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, MaterialTheme.colorScheme.outline, shape)
                .clickable { expanded = true }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = selectedItem ?: stringResource(R.string.select_option),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium
            )
            // The arrow points up while the menu is open and down while it is closed.
            Icon(
                painter = painterResource(if (expanded) R.drawable.ic_keyboard_arrow_up else R.drawable.ic_keyboard_arrow_down),
                contentDescription = null
            )
        }
        // Back or a tap outside only closes the menu and does not call onItemSelected.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // An empty list opens an empty menu, and duplicate strings give separate rows that
            // report the same value.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item) },
                    onClick = {
                        expanded = false
                        onItemSelected(item)
                    }
                )
            }
        }
    }
}
