/*
 * Draws a tappable tool tile with an optional 32dp icon above a centered label, inside an 8dp
 * rounded border. One content color drives the border, the 15%-alpha background, the icon tint and
 * the text. When disabled, that color becomes Material's disabled button content color and clicks
 * are turned off. Three light/dark previews show the plain, icon and disabled tiles.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.tool

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.presentation.ui.theme.HKIcon
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun ToolItem(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter? = null,
    color: Color = MaterialTheme.colorScheme.primary,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // A disabled tile ignores the passed color, so it always matches disabled Material buttons.
    val contentColor = if (isEnabled) color
                       else ButtonDefaults.buttonColors().disabledContentColor

    // The same shape instance survives recomposition and is shared by the clip, background and
    // border so their corners agree.
    val shape = remember { RoundedCornerShape(8.dp) }

    // Clipping comes before clickable so the ripple stays inside the rounded corners. Padding
    // comes last, so the 8dp inset sits inside both the border and the click area.
    Column(
        modifier = modifier
            .clip(shape)
            .background(contentColor.copy(alpha = .15f), shape)
            .border(1.dp, contentColor, shape)
            .clickable(
                enabled = isEnabled,
                onClick = onClick
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no icon only the label shows, and spacedBy with CenterVertically keeps it centered
        // vertically.
        icon?.let {
            Icon(
                modifier = Modifier
                    .size(32.dp),
                painter = icon,
                contentDescription = null,
                tint = contentColor
            )
        }
        // The full width plus center alignment keeps wrapped lines centered in the tile.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = contentColor,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    HKTheme {
        // A 56dp tile minus 8dp padding on each side leaves 40dp for content.
        ToolItem(
            modifier = Modifier
                .size(56.dp),
            text = "Tool Item"
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewWithIcon() {
    HKTheme {
        ToolItem(
            modifier = Modifier
                .size(56.dp),
            text = "Tool Item w/Icon",
            icon = rememberVectorPainter(HKIcon.Flow.Step.Interactive.Flow)
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewDisabled() {
    HKTheme {
        ToolItem(
            modifier = Modifier
                .size(56.dp),
            text = "Disabled Tool Item",
            isEnabled = false
        )
    }
}
