/*
 * Draws a home-screen card that summarizes one Flow. A strip on the left is tinted with the flow
 * type's color. A middle column holds the translated unit name, the type title and an optional
 * expected start date. A right column shows the flow code, with the status and type icons pinned
 * to the bottom. Translations use the language saved on the hosting HKActivity. When the card is
 * disabled it gets a gray container and no click handler. Three previews render the open,
 * in-progress and disabled states from mocked data.
 */
package com.jalverex.housekeeping.presentation.screen.home.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKIcon
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.campingOrange
import com.jalverex.housekeeping.presentation.ui.theme.disabledGray
import com.jalverex.housekeeping.presentation.ui.utils.format

@Composable
fun FlowCard(
    modifier: Modifier = Modifier,
    flow: Flow,
    onClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
    enabled: Boolean = true,
) {
    // The cast requires this card to be composed inside an HKActivity, because its savedLanguage
    // drives both translated texts below; a null or different activity makes the cast throw.
    val context = LocalActivity.current as HKActivity
    // Only the enabled flag picks the container color; the flow status has no effect on it.
    val containerColor =
        if (enabled) MaterialTheme.colorScheme.surface else disabledGray
    // The card's own modifier goes to the outer HKCard, while each inner child builds its layout
    // from a fresh Modifier.
    HKCard(
        modifier,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // This empty Box is the type color strip: 16 dp wide, as tall as the row, drawn at
                // half the alpha of the type color.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(16.dp)
                        .background(flow.type.color.copy(alpha = 0.5f)),
                    contentAlignment = Alignment.TopStart,
                ) { }
                // weight(1f) gives this text column all the width left after the 16 dp strip, the
                // right column and the 8 dp gaps, so long names take up the free space.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Text(
                            text = flow.unitName.getTranslation(context.savedLanguage),
                            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                    // The format string gets the type title already translated into the saved
                    // language.
                    Text(
                        text = stringResource(
                            R.string.activity_item_type_label,
                            flow.type.title.getTranslation(context.savedLanguage)
                        ),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The date line is drawn only when expectedStartDate is non-null; without it,
                    // the column holds just the name and type lines.
                    flow.expectedStartDate?.let { expectedStartDate ->
                        Text(
                            text = stringResource(
                                R.string.activity_item_expected_time_label,
                                expectedStartDate.format()
                            ),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // Code label, code value and icons are end-aligned so they line up on the right
                // edge of the card.
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,

                    ) {
                    // Label and value both use onSurface at 40% alpha, so the code reads as
                    // secondary text.
                    Text(
                        text = stringResource(R.string.activity_item_code_label),
                        style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onSurface.copy(
                            alpha = 0.4f)),
                    )
                    Text(
                        text = flow.code,
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.onSurface.copy(
                                alpha = 0.4f
                            )
                        ),
                    )
                    // This weighted spacer takes the column's leftover height and pushes the icon
                    // row to the bottom, which works because the parent row's height is fixed by
                    // IntrinsicSize.Min.
                    Box(modifier = Modifier.weight(1f))

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The orange hourglass appears only for IN_PROGRESS; every other status
                        // shows just the type icon.
                        if (flow.status == Flow.FlowStatus.IN_PROGRESS) {
                            HKIcon(
                                iconPainter = painterResource(R.drawable.ic_hourglass),
                                color = campingOrange
                            )
                        }
                        // Both the downloaded icon path and the bundled resource are handed over
                        HKIcon(
                            Modifier.size(22.dp),
                            flow.type.iconResource?.let {
                                // When the type has no resource id, null is passed here and only
                                // the file path remains as an image source.
                                painterResource(
                                    it
                                )
                            },
                            flow.type.iconFile?.absolutePath,
                            flow.type.color
                        )
                    }
                }
            }
        },
        onClick = if (enabled) {
            // When disabled, null is passed instead of the handler, so taps on the card do nothing
            // here.
            onClick
        } else null,
        color = containerColor
    )
}

@Preview
@Composable
private fun Preview() {
    HKTheme {
        // The first mocked flow is forced to OPEN, so this preview shows the card without the
        // hourglass.
        FlowCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            flow = Flow.getMockedList(1).first().copy(status = Flow.FlowStatus.OPEN),
            onClick = {},
            onInfoClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewOngoing() {
    HKTheme {
        // IN_PROGRESS is forced here, so this preview shows the hourglass beside the type icon.
        FlowCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            flow = Flow.getMockedList(1).first().copy(status = Flow.FlowStatus.IN_PROGRESS),
            onClick = {},
            onInfoClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewDisabled() {
    HKTheme {
        // enabled = false shows the disabledGray container, and the onClick given here is never
        // wired to the card.
        FlowCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            flow = Flow.getMockedList(1).first().copy(status = Flow.FlowStatus.OPEN),
            onClick = {},
            onInfoClick = {},
            enabled = false
        )
    }
}
