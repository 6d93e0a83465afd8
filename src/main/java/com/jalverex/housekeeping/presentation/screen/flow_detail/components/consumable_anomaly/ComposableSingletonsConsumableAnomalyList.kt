/*
 * Holds two composable lambdas that render ConsumableAnomalyList under the ALL filter, one given
 * the mocked anomalies and one given none.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyFilterType

val ConsumableAnomalyListPreview : @Composable () -> Unit = { ConsumableAnomalyList(
    filterType = AnomalyFilterType.ALL,
    anomalies = ConsumableAnomaly.getMockedList()
) }

/**
 * Passing emptyList() exercises the list's empty case without any mocked data.
 */
val ConsumableAnomalyListEmptyPreview : @Composable () -> Unit = { ConsumableAnomalyList(
    filterType = AnomalyFilterType.ALL,
    anomalies = emptyList()
) }
