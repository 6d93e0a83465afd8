/*
 * Draws a photo tile: a 128dp square image loaded from a file path, with a delete bar directly
 * beneath it. The image rounds only its top corners and the bar only its bottom corners, so
 * together they read as one card. Tapping the image calls onClick. Tapping the bar calls onDelete
 * only while canDelete is true, and canDelete also switches the bar from the theme error colour to
 * the disabled button content colour.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import java.io.File

/**
 * Every parameter has a default, so the previews can call it with no arguments. With a null file
 * the request carries null data, and the image area shows its surfaceVariant background.
 */
@Composable
fun PhotoItem(
    modifier: Modifier = Modifier,
    file: File? = null,
    canDelete: Boolean = true,
    onClick: () -> Unit = {},
    onDelete: () -> Unit = {}
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(context).data(file?.absolutePath).build(),
            contentDescription = "photo",
            modifier = Modifier
                .size(128.dp)
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .clickable(enabled = true, onClick = onClick),
            contentScale = ContentScale.Crop
        )

        // This one colour feeds the bar's background at 20% alpha, its border, the icon tint and
        // the text. With canDelete false, the whole bar turns to the disabled content colour in a
        // single step.
        val errorColor = if (canDelete) MaterialTheme.colorScheme.error else ButtonDefaults.buttonColors().disabledContentColor
        // The shape never changes, so it is remembered across recompositions. Clip, background and
        // border share it so that the ripple and outline follow the same bottom corners.
        val shape = remember {
            RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
        }
        // The width matches the image's 128dp so the bar lines up under it. Clip comes before
        // clickable so the ripple stays inside the rounded corners.
        Row(
            modifier = Modifier
                .width(128.dp)
                .clip(shape)
                .clickable(enabled = canDelete, onClick = onDelete)
                .background(
                    color = errorColor.copy(alpha = 0.2f),
                    shape = shape
                )
                .border(
                    1.dp,
                    errorColor,
                    shape = shape
                )
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = errorColor
            )
            Text(
                text = stringResource(R.string.delete),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp),
                color = errorColor,
                style = MaterialTheme.typography.labelLarge
            )
        }

    }
}

@Preview(showBackground = true, name = "Default")
@Composable
private fun Preview() {
    HKTheme(darkTheme = false, dynamicColor = false) {
        PhotoItem()
    }
}

@Preview(showBackground = true, name = "Disabled")
@Composable
private fun PreviewDisabled() {
    HKTheme(darkTheme = false, dynamicColor = false) {
        // Shows the greyed-out bar that ignores taps.
        PhotoItem(
            canDelete = false
        )
    }
}
