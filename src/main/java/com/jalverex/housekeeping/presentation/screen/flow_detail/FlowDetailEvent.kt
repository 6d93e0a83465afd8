/*
 * Defines the closed set of events the flow detail screen can raise, split into business,
 * navigation and UI interaction branches. Because every level is sealed, a `when` over these types
 * can be checked for exhaustiveness and branch on a whole category or on a single event.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail

import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyFilterType

/**
 * Sealed class defining events for the FlowDetail screen.
 */
sealed class FlowDetailEvent {

    // Business events
    sealed class BusinessEvent : FlowDetailEvent() {
        data object OnCompleteClick : BusinessEvent()
        /**
         * The target status travels separately from the anomaly object it applies to.
         */
        data class OnAnomalyStatusChange(val anomaly: Anomaly, val status: Anomaly.AnomalyStatus) : BusinessEvent()
        data class OnAnomalyFilterChange(val filterType: AnomalyFilterType) : BusinessEvent()
        data class OnConsumableAnomalyFilterChange(val filterType: AnomalyFilterType) : BusinessEvent()
        /**
         * `restored` is a plain Int, and no range is enforced here.
         */
        data class OnConsumableAnomalyRestoredChange(val anomaly: ConsumableAnomaly, val restored: Int) : BusinessEvent()
    }

    // Navigation events
    sealed class NavigationEvent : FlowDetailEvent() {
        data object GoBack : NavigationEvent()
    }

    // UI interaction events
    sealed class UIEvent : FlowDetailEvent() {
        data class OnInventoryClick(val assetId: String) : UIEvent()
        /**
         * `anomaly` defaults to null, so the event can be built from an assetId alone.
         */
        data class OnAnomalyClick(val anomaly: Anomaly? = null, val assetId: String) : UIEvent()
        data class OnFlowAnomalyClick(val flowAnomalyId: String) : UIEvent()
    }
}
