/*
 * Shows a single icon from one of two sources: a path loaded asynchronously through Coil, or a
 * ready Painter drawn as a tinted Material icon. The path wins when both are given, and nothing at
 * all is drawn when both are null.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun HKIcon(
    modifier: Modifier = Modifier,
    iconPainter: Painter? = null,
    iconPath: String? = null,
    color: Color = MaterialTheme.colorScheme.primary,
) {

    // The color tint applies only to the painter branch; a loaded image keeps its own colours and
    // is scaled down to fit but never enlarged (ContentScale.Inside).
    if (iconPath != null) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(iconPath)
                .build(),
            contentDescription = "icon",
            modifier = modifier,
            contentScale = ContentScale.Inside,
        )
    } else if (iconPainter != null) {
        // A null content description marks this icon as decorative for accessibility services.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            modifier = modifier,
            tint = color,
        )
    }
}

/**
 * With neither a path nor a painter passed, this preview draws nothing.
 */
@HKPreview
@Composable
private fun PreviewLight() {
    HKTheme {
        HKIcon()
    }
}
