/*
 * Holds a composable lambda that renders ConsumableAnomalyItem with the first entry of the mocked
 * ConsumableAnomaly list.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly

val ConsumableAnomalyItemPreview : @Composable () -> Unit = { ConsumableAnomalyItem(
    anomaly = ConsumableAnomaly.getMockedList().first()
) }
