/*
 * Holds two composable lambdas that render ConsumableAnomalySourceList, one given the full mocked
 * list and one an empty list.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly_source

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly

val ConsumableAnomalySourceListPreview : @Composable () -> Unit = { ConsumableAnomalySourceList(
    anomalies = ConsumableAnomaly.getMockedList()
) }

/**
 * Covers how the list renders when it receives no anomalies.
 */
val ConsumableAnomalySourceListEmptyPreview : @Composable () -> Unit = { ConsumableAnomalySourceList(
    anomalies = emptyList()
) }
