/*
 * Draws a titled block of consumable anomalies with a filter icon, and puts a placeholder text in
 * place of the rows when the list is empty. The only local state is whether the filter dialog is
 * open. Row clicks, restored-value changes and filter choices all leave through callbacks, so the
 * caller owns the data and the active filter. The icon sets the dialog flag, the dialog reports a
 * choice, and the caller supplies the new list.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly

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
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyFilterDialog
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyFilterType
import com.jalverex.housekeeping.presentation.ui.components.HKIcon
import com.jalverex.housekeeping.presentation.ui.components.HKLabel
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

/**
 * Row clicks are on only when onAnomalyClick is non-null. The other two callbacks default to
 * no-ops, so a caller can ignore restore edits or filter changes.
 */
@Composable
fun ConsumableAnomalyList(
    modifier: Modifier = Modifier,

    filterType: AnomalyFilterType,
    anomalies: List<ConsumableAnomaly>,

    onAnomalyClick: ((ConsumableAnomaly) -> Unit)? = null,
    onAnomalyRestoredChange: (ConsumableAnomaly, Int) -> Unit = {_,_->},
    onFilterChange: (AnomalyFilterType) -> Unit = {},
) {
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open dialog closes on rotation.
    var showFilterDialog by remember{ mutableStateOf(false) }
    if(showFilterDialog) {
        // The list is not filtered here. The selection goes out through onFilterChange, and the
        // caller must pass back the matching anomalies and the new filterType. The dialog closes
        // only through onDismiss.
        AnomalyFilterDialog(
            anomalyFilterType = filterType,
            onFilterChange = { onFilterChange(it) },
            onDismiss = {
                showFilterDialog = false
            }
        )
    }
    // The column stacks the header, an 8 dp gap, and then either the placeholder or the rows.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all width the icon leaves free, which pushes the icon to
            // the row's end.
            HKLabel(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.activity_detail_consumable_anomalies_title),
            )
            // Filter button: opens the filter dialog
            HKIcon(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp, top = 4.dp, bottom = 4.dp)
                    .size(28.dp)
                    .clip(CircleShape)
                    .clickable {
                        // Changing this state recomposes the function, and the if block above then
                        // composes the dialog.
                        showFilterDialog = true
                    },
                iconPainter = painterResource(R.drawable.ic_tune),
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        Spacer(Modifier.height(8.dp))
        // An empty list shows only the placeholder text, indented 32 dp from the start.
        if(anomalies.isEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 16.dp, bottom = 16.dp, top = 0.dp),
                text = stringResource(R.string.activity_detail_consumable_anomalies_empty),
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            // Every item is composed at once, since this is a plain loop and not a lazy list. Each
            // lambda captures its own anomaly, so the callbacks report the row that was touched.
            anomalies.forEachIndexed{index, anomaly ->
                ConsumableAnomalyItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = onAnomalyClick != null) { onAnomalyClick?.invoke(anomaly) },
                    anomaly = anomaly,
                    onRestoredChange = { onAnomalyRestoredChange(anomaly, it) }
                )
                // Gaps go only between rows, so three anomalies get two 8 dp spacers and none
                // follows the last.
                if (index != anomalies.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * The two annotations render this preview for each screen size and for both light and dark themes.
 */
@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun PreviewEmpty() {
    HKTheme {
    }
}

@Composable
private fun PreviewList() {
    HKTheme {
    }
}
