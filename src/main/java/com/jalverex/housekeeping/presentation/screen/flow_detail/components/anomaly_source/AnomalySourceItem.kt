/*
 * Renders one anomaly as a card: its translated type title, a divider, an optional translated
 * description and a horizontally scrolling row of its photos. The display language is read from
 * the hosting activity, so the card must be shown inside an HKActivity.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly_source

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.utils.horizontalFade

@Composable
fun AnomalySourceItem(
    modifier: Modifier = Modifier,
    anomaly: Anomaly,
) {
    // The cast fails if the composable is hosted by any other activity or by no activity.
    val language = (LocalActivity.current as HKActivity).savedLanguage
    HKCard(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        // The caller's modifier is reused here, so whatever it sets applies to both the card and
        // this column.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = anomaly.type.title.getTranslation(language),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.labelLarge,
            )
            HorizontalDivider(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // The description is skipped when it is null, has no translation, or is blank, so no
            // empty text line takes up space.
            anomaly.description?.getTranslation(language)?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalFade(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The spacer is 8dp wide (4dp padding on each side), and the row adds 8dp between
                // items, so the first photo starts 16dp in and lines up with the text above. The
                // trailing spacer mirrors this at the end. With no photos, the row holds only the
                // two spacers.
                item { Spacer(Modifier.padding(4.dp)) }
                items(anomaly.photos) { photo ->
                    AnomalySourcePhotoItem(photo = photo)
                }
                item { Spacer(Modifier.padding(4.dp)) }
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    HKTheme {
        // The preview anomaly has no description and no photos, so it shows the title, the divider
        // and an empty row.
        val dummy = Anomaly(
            id = "0",
            type = Anomaly.AnomalyType.mockedList.first(),
            description = null,
            photos = listOf(),
        )
        AnomalySourceItem(anomaly = dummy)
    }
}
