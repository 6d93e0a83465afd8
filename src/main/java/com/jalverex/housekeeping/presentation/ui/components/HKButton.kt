/*
 * Draws a tappable rounded button whose tinted background, border, spinner, icon and label all
 * take one content color. That color is the caller's color while enabled and Material's disabled
 * content color otherwise. While loading, the spinner animates in, the icon animates out, the
 * label stays, and taps are ignored. The private previews render it under HKTheme in the normal,
 * disabled, loading, icon with label, and icon-only states.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun HKButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Painter? = null,
    color: Color = MaterialTheme.colorScheme.primary,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Once disabled, the color passed in is ignored, so every disabled button looks the same
    // whatever color it was given. Loading alone does not change the color.
    val contentColor = if (!isEnabled) ButtonDefaults.buttonColors().disabledContentColor else color
    // remember keeps one shape across recompositions, and clip, background and border all use it,
    // so their corners line up.
    val shape = remember { RoundedCornerShape(8.dp) }
    // Modifier order matters here. Clip comes before clickable, so the press ripple stays inside
    // the rounded corners. Padding comes last, so the padded area is inside the tap target. The
    // fill is the content color at 20% alpha, with a solid 1dp border of the same color.
    Row(
        modifier = modifier
            .clip(shape)
            .background(contentColor.copy(alpha = 0.2f), shape)
            .border(1.dp, contentColor, shape)
            .clickable(enabled = isEnabled && !isLoading, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner takes the icon's place only while loading, and both animate with the default
        // AnimatedVisibility transitions.
        AnimatedVisibility(visible = isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = contentColor,
                strokeWidth = 2.dp,
            )
        }
        // A given icon is still hidden during loading, so the spinner never sits beside it.
        AnimatedVisibility(
            visible = !isLoading && icon != null
        ) {
            // The icon may already be null while the exit animation runs, so nothing is drawn then.
            icon?.let { Icon(painter = it, contentDescription = null, tint = contentColor) }
        }

        // The label is not animated and stays visible while loading. With text null, only the icon
        // or spinner shows.
        text?.let {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp),
                text = it,
                style = MaterialTheme.typography.labelLarge,
                color = contentColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    HKTheme {
        HKButton(
            text = "Sign in",
            icon = painterResource(R.drawable.ic_logout),
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDisabled() {
    HKTheme {
        HKButton(
            text = "Disabled button",
            icon = painterResource(R.drawable.ic_logout),
            isEnabled = false,
            onClick = {}
        )
    }
}

/**
 * Shows the spinner with the label and no icon. Taps are off even though isEnabled keeps its
 * default of true.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLoading() {
    HKTheme {
        HKButton(
            text = "Loading button",
            icon = painterResource(R.drawable.ic_logout),
            isLoading = true,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewWithIcon()  {
    HKTheme {
        HKButton(
            modifier = Modifier.padding(vertical = 16.dp),
            icon = painterResource(R.drawable.ic_tune),
            text = stringResource(R.string.anomaly_crud_attachment_title),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            onClick = {}
        )
    }
}

/**
 * With text null, the button holds only the tinted icon inside its padding.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOnlyIcon()  {
    HKTheme {
        HKButton(
            modifier = Modifier.padding(vertical = 16.dp),
            icon = painterResource(R.drawable.ic_tune),
            text = null,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            onClick = {}
        )
    }
}
