/*
 * Shows a modal dialog that lists every AnomalyFilterType as a labelled switch, with only the one
 * equal to anomalyFilterType switched on. The caller owns the selection. The dialog reports a
 * newly chosen type through onFilterChange and a dismiss request through onDismiss. It must be
 * recomposed with the new anomalyFilterType before the switches move.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun AnomalyFilterDialog(
    anomalyFilterType: AnomalyFilterType,
    onFilterChange: (AnomalyFilterType) -> Unit,
    onDismiss: () -> Unit
) {
    // Tapping outside or pressing back only calls onDismiss. The dialog never hides itself, so the
    // caller has to stop composing it.
    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        HKCard(content = {
            Column(
                modifier = Modifier
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.anomaly_filter_title),
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
                Spacer(Modifier.height(16.dp))
                // One row is built per enum constant, in declaration order, so a new constant gets
                // a row with no change here. With the current three, the rows read ALL, COMPLETED,
                // UNCOMPLETED.
                for (filterType in AnomalyFilterType.entries) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The weight lets the label take all width left over, keeping each switch
                        // at the row's right edge even for long labels.
                        Text(
                            text = stringResource(filterType.textRes),
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // Only switching a filter on selects it; switching the active one off does nothing
                        Switch(
                            checked = anomalyFilterType == filterType,
                            onCheckedChange = { if (it) onFilterChange(filterType) }
                        )
                    }
                }
            }
        })
    }
}

/**
 * Renders with ALL selected and no-op callbacks, so toggling in the preview never moves the
 * switches.
 */
@Preview
@Composable
private fun Preview() {
    HKTheme {
        AnomalyFilterDialog(
            anomalyFilterType = AnomalyFilterType.ALL,
            onFilterChange = {},
            onDismiss = {}
        )
    }
}
