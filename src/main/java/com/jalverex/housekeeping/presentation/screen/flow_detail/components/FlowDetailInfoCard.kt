/*
 * Renders a card of read-only details for one flow: a title row with the unit name and type icon,
 * a pair of equal-height boxes for type and start time, then one box per tag. Tags are sorted by
 * key, and only those whose key matches an entry of TagRepository.Key are shown; the rest are
 * dropped. Translated texts all use the hosting activity's savedLanguage, and every missing value
 * falls back to "-".
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.business.repositories.TagRepository
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.data.model.presentation.Tag
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKIcon
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.utils.format

/**
 * A null flow still draws the full card layout, with each flow-derived field showing "-". Tags are
 * passed separately and render whether or not flow is null.
 */
@Composable
fun FlowDetailInfoCard(modifier : Modifier = Modifier, flow : Flow?, tags: List<Tag> = emptyList()) {

    // The cast requires this composable to be hosted by an HKActivity, because savedLanguage is
    // read from it for every translation below.
    val context = LocalActivity.current as HKActivity

    HKCard(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            //Title
            Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.Top) {
                // The weight of 1f lets the name take all width left over after the 32dp icon, so
                // long names wrap instead of pushing the icon out.
                Text(
                    flow?.unitName?.getTranslation(context.savedLanguage) ?: "-",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Normal)
                )
                // The icon is drawn only for a non-null flow. Both a resource painter and a file
                // path are passed, and either may be null, leaving HKIcon to pick the source.
                flow?.let {
                    HKIcon(Modifier.size(32.dp),
                        it.type.iconResource?.let { iconRes -> painterResource(iconRes) },
                        it.type.iconFile?.absolutePath,
                        it.type.color)
                }
            }

            //Top part
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                //Type
                FlowInfoBox(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    iconResource = painterResource(R.drawable.ic_info),
                    title = stringResource(R.string.activity_detail_type_title)
                ) {
                    // The parent row measures at IntrinsicSize.Min, and each box uses
                    // fillMaxHeight, so both boxes match the taller one. This Box fills that space
                    // so the text stays centred even when the other box is taller.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(flow?.type?.title?.getTranslation(context.savedLanguage) ?: "-", style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                    }
                }

                //Time
                FlowInfoBox(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    iconResource = painterResource(R.drawable.ic_schedule),
                    title = stringResource(R.string.activity_detail_time_start_title)
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 24-hour pattern, so a start at 2:05 pm shows as "14:05". A null flow
                        // or a null realStartDate shows "-".
                        Text(flow?.realStartDate?.format("HH:mm") ?: "-", style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                    }
                }
            }

            //Tags
            tags.sortedBy { it.key }.forEach { tag ->
                TagRepository.Key.entries.find { it.key == tag.key }?.let { tagKey ->
                    FlowInfoBox(
                        modifier = Modifier
                            .fillMaxWidth(),
                        iconResource = tagKey.iconRes?.let { painterResource(it) },
                        title = stringResource(tagKey.titleRes)
                    ) {
                        // A key's optional formatter turns the raw value into display text for the
                        // saved language. When the key has no formatter, the stored value is shown
                        // unchanged.
                        Text(tagKey.toString?.invoke(tag.value, context.savedLanguage) ?: tag.value, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }

        }
    }
}

/**
 * The theme wrapper is given an empty body, so this preview draws nothing from the card.
 */
@Composable
@Preview
private fun Preview() {
    HKTheme() {
    }
}

/**
 * As above, the body is empty, so no null-flow card is actually rendered here.
 */
@Composable
@Preview
private fun PreviewNull() {
    HKTheme() {
    }
}
