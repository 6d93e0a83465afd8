/*
 * Shows a stored photo file in a modal dialog, with a full-width close bar under it. Coil loads
 * the image from the file's absolute path, and the image is drawn inside a ZoomableBox using the
 * scale and offset values in scope there. Every way of closing ends in the single onDismiss
 * callback: the dialog's own dismiss request, or a tap on the bar.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.jalverex.housekeeping.R
import java.io.File

@Composable
fun PhotoDialog(
    file: File,
    onDismiss: () -> Unit = {}
) {
    // With default dialog properties, a back press or a tap outside the dialog also calls
    // onDismiss. The default empty lambda makes those do nothing, so the caller must hide the
    // dialog itself.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The graphicsLayer transform below changes only drawing, not layout. Zooming and
            // panning therefore never resize the dialog.
            ZoomableBox(modifier = Modifier.padding(16.dp)) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(file.absolutePath)
                        .build(),
                    contentDescription = "photo",
                    modifier = Modifier
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            translationX = offsetX,
                            translationY = offsetY
                        )
                )
            }

            // The rounded bottom corners match the 16dp rounding of the Column's background.
            // remember keeps one shape instance across recompositions.
            val shape = remember { RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp) }
            // Keyed on onDismiss, this wrapper is rebuilt only when the callback changes.
            // clickable then sees the same lambda on each recomposition.
            val onClose = remember(onDismiss) { { onDismiss() } }

            // clip comes before clickable so the ripple stays inside the rounded shape. padding
            // comes last, so the padded area is both clickable and inside the border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .clickable(onClick = onClose)
                    .background(
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                        shape = shape
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.primary,
                        shape = shape
                    )
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no description because the Text beside it already labels the bar
                // for accessibility.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = stringResource(R.string.close),
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
