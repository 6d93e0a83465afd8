/*
 * Frames composable content in a box filled with the theme surface color and outlined by a 1dp
 * theme-outline border, with both using one 8dp rounded shape.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun HKBorderedContainter(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Remembered so recompositions reuse one shape, and shared by background and border so the
    // fill and outline corners match.
    val shape = remember { RoundedCornerShape(8.dp) }
    // Modifier order matters: the caller's modifier sits outside the fill and border, and padding
    // comes last so content is inset 8dp inside the border.
    Box(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.surface, shape = shape)
            .border(width = 1.dp, color = MaterialTheme.colorScheme.outline, shape = shape)
            .padding(8.dp),

        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}


@PreviewScreenSizes
@Preview
@Composable
private fun Preview() {
    HKTheme {

    }
}
