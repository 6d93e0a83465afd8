/*
 * A Compose button that shows an on/off state as a rounded, outlined, lightly filled box with an
 * optional icon and label, and reports the flipped value when tapped. It keeps no state of its
 * own: the caller passes isOn and must feed the Boolean given to onClick back in as the next isOn
 * for the look to change. The previews render it on, off and with only an icon.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun HKToggableButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Painter? = null,
    color: Color = MaterialTheme.colorScheme.primary,
    isOn: Boolean = true,
    onClick: (Boolean) -> Unit = {}
) {
    // Remembered so that clip, background and border share one shape instance across
    // recompositions.
    val shape = remember { RoundedCornerShape(8.dp) }
    // When off, the color argument is ignored and the theme's disabled button content color is
    // used. This one color drives the icon tint, the text, the border and the 20% alpha fill.
    val contentColor = if (!isOn) ButtonDefaults.buttonColors().disabledContentColor else color
    // Keyed on both onClick and isOn so the lambda never sends a stale inverse. For example, isOn
    // = true calls onClick(false).
    val onClickAction = remember(onClick, isOn) { { onClick(!isOn) } }
    // Clip comes before clickable so the ripple stays inside the rounded corners. Padding comes
    // after clickable, so taps on the padding still count.
    Row(
        modifier
            .clip(shape)
            .background(contentColor.copy(alpha = 0.2f), shape)
            .border(1.dp, contentColor, shape)
            .clickable(onClick = onClickAction)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = contentColor
        )
        // If both text and icon are null, the Row shows only its padding, border and fill.
        if (text != null)
            Text(
                text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = contentColor,
                style = MaterialTheme.typography.labelLarge, textAlign = TextAlign.Center,
            )

    }
}

@Preview
@Composable
private fun Preview() {
    // The theme wrapper lets the MaterialTheme color and typography lookups inside the button
    // resolve.
    HKTheme {
        HKToggableButton(
            modifier = Modifier,
            text = "Kitchen",
            icon = painterResource(R.drawable.ic_check_circle),
            color = MaterialTheme.colorScheme.secondary,
            isOn = true,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewDisabled() {
    HKTheme {
        HKToggableButton(
            modifier = Modifier,
            text = "Kitchen",
            icon = painterResource(R.drawable.ic_check_circle),
            color = MaterialTheme.colorScheme.secondary,
            isOn = false,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewWithIcon() {
    HKTheme {
        HKToggableButton(
            modifier = Modifier,
            text = "Kitchen",
            icon = painterResource(R.drawable.ic_check_circle),
            color = MaterialTheme.colorScheme.secondary,
            isOn = true,
            onClick = {}
        )
    }
}

/**
 * Passing null text leaves only the icon inside the padded box.
 */
@Preview
@Composable
private fun PreviewOnlyIcon() {
    HKTheme {
        HKToggableButton(
            modifier = Modifier,
            text = null,
            icon = painterResource(R.drawable.ic_check_circle),
            color = MaterialTheme.colorScheme.secondary,
            isOn = true,
            onClick = {}
        )
    }
}
