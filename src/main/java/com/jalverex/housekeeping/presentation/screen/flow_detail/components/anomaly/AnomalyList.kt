/*
 * Renders an anomalies section: a title row with a filter button, then either an empty-state
 * message or one AnomalyItem per anomaly, separated by 8dp gaps. The composable holds only one
 * piece of local state, whether the filter dialog is open. The selected filter type belongs to the
 * caller, which passes it in and receives changes through onFilterChange. The anomalies list is
 * drawn as given and is not filtered by filterType here. Clicks and status changes are sent back
 * to the caller together with the anomaly they belong to.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.presentation.ui.components.HKIcon
import com.jalverex.housekeeping.presentation.ui.components.HKLabel
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun AnomalyList(
    modifier: Modifier = Modifier,
    filterType: AnomalyFilterType,
    anomalies: List<Anomaly>,
    onAnomalyClick: ((Anomaly) -> Unit)? = null,
    onAnomalyStatusChange: (Anomaly, Anomaly.AnomalyStatus) -> Unit = { _, _ -> },
    onFilterChange: (AnomalyFilterType) -> Unit = {},
) {
    // remember keeps this flag across recompositions, but it resets when the composable leaves the
    // composition.
    var showFilterDialog by remember { mutableStateOf(false) }

    if (showFilterDialog) {
        // The dialog is shown the current filter so it can mark it. Within this code, the flag is
        // cleared only in onDismiss.
        AnomalyFilterDialog(
            anomalyFilterType = filterType,
            onFilterChange = { onFilterChange(it) },
            onDismiss = { showFilterDialog = false },
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HKLabel(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.activity_detail_anomalies_title),
            )
            // The 4dp padding is applied before the 28dp size, and clip comes before clickable, so
            // the touch ripple stays inside a 28dp circle.
            HKIcon(
                modifier = Modifier
                    .padding(4.dp)
                    .size(28.dp)
                    .clip(CircleShape)
                    .clickable { showFilterDialog = true },
                iconPainter = painterResource(R.drawable.ic_tune),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        Spacer(Modifier.height(8.dp))
        if (anomalies.isEmpty()) {
            Text(
                text = stringResource(R.string.activity_detail_anomalies_empty),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
            )
        } else {
            // With a null onAnomalyClick, clickable is disabled, so items show no ripple and
            // ignore taps. Each status callback passes along the anomaly it was created for.
            anomalies.forEachIndexed { index, anomaly ->
                AnomalyItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = onAnomalyClick != null) { onAnomalyClick?.invoke(anomaly) },
                    anomaly = anomaly,
                    onStatusChange = { onAnomalyStatusChange(anomaly, it) },
                )
                // Spacers go only between items. With 3 anomalies, lastIndex is 2, so gaps follow
                // indices 0 and 1 only.
                if (index != anomalies.lastIndex) {
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun PreviewEmpty() = HKTheme {
    // The Card gives the preview a surface background, as the section would have on screen.
    Card {
        AnomalyList(
            modifier = Modifier.padding(vertical = 16.dp),
            filterType = AnomalyFilterType.ALL,
            anomalies = emptyList(),
            onAnomalyClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewList() = HKTheme {
    // This preview uses mocked anomalies to show the non-empty layout with its gaps between items.
    Card {
        AnomalyList(
            modifier = Modifier.padding(vertical = 16.dp),
            filterType = AnomalyFilterType.ALL,
            anomalies = Anomaly.mockedList,
            onAnomalyClick = {},
        )
    }
}
