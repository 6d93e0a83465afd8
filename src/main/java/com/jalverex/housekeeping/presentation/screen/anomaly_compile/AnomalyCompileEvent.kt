package com.jalverex.housekeeping.presentation.screen.anomaly_compile

import com.jalverex.housekeeping.data.model.presentation.Anomaly

/**
 * Events are split into UI, business and navigation subtypes so each screen collector handles only
 * its own group.
 */
sealed class AnomalyCompileEvent{
    /**
     * Handles UI events that are related to user actions which needs some changes on ui like change text or open a modal.
     */
    sealed class UIEvent : AnomalyCompileEvent() {
    }

    /**
     * For business logic like data fetching or data submission.
     */
    sealed class BusinessEvent : AnomalyCompileEvent() {
        /**
         * Carries the newly selected status for the view model to apply.
         */
        data class OnAnomalyStatusChange(val status: Anomaly.AnomalyStatus) : BusinessEvent()
    }

    /**
     * For navigation events like navigate prev or navigate to another screen.
      */
    sealed class NavigationEvent : AnomalyCompileEvent() {

    }
}
