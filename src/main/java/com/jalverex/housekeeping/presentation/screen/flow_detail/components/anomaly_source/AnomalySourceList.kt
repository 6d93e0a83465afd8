/*
 * Renders a titled, full-width column listing anomalies, or a fallback message when there are
 * none. Each anomaly is drawn by AnomalySourceItem, whose click forwards that anomaly to an
 * optional callback. Two previews show the empty and populated states inside HKTheme.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly_source

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.presentation.ui.components.HKLabel
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

/**
 * The caller's modifier goes only on the outer Column and always gets fillMaxWidth added. Items
 * get their own fresh modifiers.
 */
@Composable
fun AnomalySourceList(
    modifier: Modifier = Modifier,
    anomalies: List<Anomaly>,
    onAnomalyClick: ((Anomaly) -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HKLabel(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.activity_detail_anomalies_source_title),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // An empty list replaces the items with a single message. Its start padding is 32dp
        // against the title's 16dp, so the text sits further in than the label.
        if (anomalies.isEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 16.dp, bottom = 16.dp),
                text = stringResource(R.string.activity_detail_anomalies_source_empty),
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            anomalies.forEachIndexed { index, anomaly ->
                AnomalySourceItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = onAnomalyClick != null) {
                            onAnomalyClick?.invoke(anomaly)
                        },
                    anomaly = anomaly,
                )

                // Gaps go only between items. For three anomalies, indices 0 and 1 add an 8dp
                // spacer and index 2 does not, giving two gaps and no trailing space.
                if (index != anomalies.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * No callback is passed here or in PreviewList, so the preview items are not clickable.
 */
@Preview
@Composable
private fun PreviewEmpty() {
    HKTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            AnomalySourceList(
                anomalies = emptyList(),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewList() {
    HKTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            AnomalySourceList(
                anomalies = Anomaly.mockedList,
            )
        }
    }
}
