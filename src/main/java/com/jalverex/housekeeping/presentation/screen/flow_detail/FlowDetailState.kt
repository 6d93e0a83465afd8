/*
 * Bundles a flow with its anomaly lists, consumable-anomaly lists, their filters, tags and two
 * flags into one immutable value. Every field has a default, so FlowDetailState() gives a null
 * flow, empty lists, ALL filters and both flags false.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail

import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.data.model.presentation.Tag
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyFilterType

/**
 * Each anomaly kind has a source list, a second list and a filter, but nothing here ties them
 * together. Whoever builds or copies this state must keep the three values consistent.
 */
data class FlowDetailState(
    val flow: Flow? = null,
    val anomalySources: List<Anomaly> = emptyList(),
    val anomalies: List<Anomaly> = emptyList(),
    val anomalyFilter: AnomalyFilterType = AnomalyFilterType.ALL,
    val tags: List<Tag> = emptyList(),
    val consumableAnomalySources: List<ConsumableAnomaly> = emptyList(),
    val consumableAnomalies: List<ConsumableAnomaly> = emptyList(),
    val consumableAnomalyFilter: AnomalyFilterType = AnomalyFilterType.ALL,
    val isLoading: Boolean = false,
    val enableCompleteButton: Boolean = false,
) {
}
