package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput

/**
 * What ZoomableBox hands its content: the zoom factor and the pan offsets in pixels, for a
 * graphicsLayer on the content.
 */
class ZoomableBoxScope(val scale: Float, val offsetX: Float, val offsetY: Float)

/**
 * Box that turns pinch and drag gestures into a zoom from 1x to 4x and a pan kept inside the
 * zoomed content; the content draws itself with the values it receives.
 */
@Composable
fun ZoomableBox(
    modifier: Modifier = Modifier,
    content: @Composable ZoomableBoxScope.() -> Unit
) {
    var scale by remember { mutableFloatStateOf(1f) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    Box(
        modifier = modifier
            .clipToBounds()
            .pointerInput(Unit) {
                detectTransformGestures { _, pan, zoom, _ ->
                    scale = (scale * zoom).coerceIn(1f, 4f)
                    // The zoomed content overhangs the box by (scale - 1) / 2 of its size on each
                    // side, which is as far as it may be panned.
                    val maxX = size.width * (scale - 1) / 2
                    val maxY = size.height * (scale - 1) / 2
                    offsetX = (offsetX + pan.x * scale).coerceIn(-maxX, maxX)
                    offsetY = (offsetY + pan.y * scale).coerceIn(-maxY, maxY)
                }
            }
    ) {
        ZoomableBoxScope(scale, offsetX, offsetY).content()
    }
}
