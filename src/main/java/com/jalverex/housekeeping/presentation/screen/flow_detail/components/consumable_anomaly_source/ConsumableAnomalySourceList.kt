/*
 * Renders a titled section of consumable anomalies: a label and an 8dp gap come first, then either
 * an empty-state text or a card whose column stacks one clickable item per anomaly, with dividers
 * between rows. Each row's click passes that row's anomaly to the caller's callback, which
 * defaults to doing nothing. Two previews show the filled and empty cases inside the app theme.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly_source

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKLabel
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

/**
 * Titled list of [ConsumableAnomaly] rows shown in a card, or an empty-state text when there are none.
 */
@Composable
fun ConsumableAnomalySourceList(
    modifier: Modifier = Modifier,
    anomalies: List<ConsumableAnomaly>,
    onAnomalyClick: (ConsumableAnomaly) -> Unit = {}
) {
    // The caller's modifier applies only to this outer column; every child starts from a fresh
    // Modifier, so caller padding or sizing never reaches the rows directly.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp horizontal padding here matches the card's padding below, so the title lines up
        // with the card edge.
        HKLabel(
            text = stringResource(R.string.activity_detail_inventory_title),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // With no anomalies no card is drawn at all; the message's 32dp start padding indents it
        // past the 16dp title.
        if (anomalies.isEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 32.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                text = stringResource(R.string.activity_detail_inventory_empty),
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            // Dividers and rows live in a spacedBy(8dp) column, so each divider also gets 8dp of
            // space above and below it.
            HKCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                content = {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                    ) {
                        // The index is only needed to decide where dividers go.
                        anomalies.forEachIndexed { index, anomaly ->
                            ConsumableAnomalySourceItem(
                                consumableAnomaly = anomaly,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The lambda captures this iteration's anomaly, so each
                                        // row reports its own item rather than a shared one.
                                        onAnomalyClick(anomaly)
                                    }
                            )

                            // Dividers go only between rows: with 3 anomalies lastIndex is 2, so
                            // dividers follow indices 0 and 1, giving two dividers and none after
                            // the last row.
                            if (index != anomalies.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                    thickness = 1.dp,
                                    color = MaterialTheme.colorScheme.outline
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Preview of the list built from ConsumableAnomaly.getMockedList(1), wrapped in HKTheme and a
 * Surface.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewList() {
    HKTheme {
        Surface {
            ConsumableAnomalySourceList(
                anomalies = ConsumableAnomaly.getMockedList(1)
            )
        }
    }
}

/**
 * Preview of the empty branch, where only the title and the empty-state text appear.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewEmpty() {
    HKTheme {
        Surface {
            ConsumableAnomalySourceList(anomalies = emptyList())
        }
    }
}
