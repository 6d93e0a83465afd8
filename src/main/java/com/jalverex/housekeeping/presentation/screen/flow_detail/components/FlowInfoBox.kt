/*
 * Lays out one titled section inside a bordered container. A header row holds an optional tinted
 * icon and a label-styled title, and the caller's content follows below, with 8dp gaps throughout.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.presentation.ui.components.HKBorderedContainter

/**
 * Bordered box of the flow info card: a small icon (when given) and a title above the content.
 */
@Composable
fun FlowInfoBox(
    modifier: Modifier = Modifier,
    iconResource: Painter? = null,
    title: String,
    content: @Composable () -> Unit
) {
    HKBorderedContainter(modifier = modifier) {
        // The 8dp spacing applies between the header row and whatever the content emits.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without a painter the row holds only the title, so the title starts at the row's
                // edge with no 8dp gap before it.
                iconResource?.let {
                    // A null contentDescription leaves the icon out of accessibility output, and
                    // the title beside it carries the meaning.
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
                Text(text = title, style = MaterialTheme.typography.labelMedium)
            }
            // The content runs inside the Column, so each element it emits becomes a separate
            // child stacked with the same 8dp spacing.
            content()
        }
    }
}
