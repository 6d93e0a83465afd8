/*
 * Wraps content in a Material 3 card with elevated-card elevation, a container color that defaults
 * to the theme surface, and optional click handling.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun HKCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    color: Color = MaterialTheme.colorScheme.surface,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
        colors = CardDefaults.cardColors().copy(
            containerColor = color
        ),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

@PreviewScreenSizes
@Preview
@Composable
private fun Preview() {
    HKTheme {

    }
}
