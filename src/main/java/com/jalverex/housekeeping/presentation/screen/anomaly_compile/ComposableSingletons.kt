package com.jalverex.housekeeping.presentation.screen.anomaly_compile

import androidx.compose.runtime.Composable

/**
 * Keeps one lambda instance for the process instead of one per use.
 */
internal object ComposableSingletons {
    // Renders the anomaly compile content with all default arguments
    val lambda123830813: @Composable () -> Unit = {
        AnomalyCompileContent()
    }
}
