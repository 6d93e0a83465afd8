/*
 * Draws an icon inside a thin circular outline, either loading it from a path with Coil or tinting
 * a supplied painter. PreviewLight shows the component under HKTheme in the design preview.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun HKCircleIcon(
    modifier: Modifier = Modifier,
    size: Dp = 20.dp,
    iconPainter: Painter? = null,
    iconPath: String? = null,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // The border comes before the padding, so the 6dp gap sits inside the ring. Unless the
    // modifier sets a size, the outer diameter is the icon size plus 12dp, so the 20dp default
    // gives 32dp.
    Box(
        modifier = modifier
            .border(1.dp, color = color, CircleShape)
            .padding(6.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // When both sources are given, iconPath wins. When neither is given, only the empty ring
        // is drawn.
        if (iconPath != null) {
            // The loaded image keeps its own colors; only the painter branch applies the tint.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(iconPath).build(),
                contentDescription = "icon",
                modifier = Modifier.size(size),
                contentScale = ContentScale.Inside,
            )
        } else if (iconPainter != null) {
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier.size(size),
                tint = color,
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun PreviewLight() {
    HKTheme {
        // The preview passes no icon source, so it shows just the outlined circle.
        HKCircleIcon()
    }
}
