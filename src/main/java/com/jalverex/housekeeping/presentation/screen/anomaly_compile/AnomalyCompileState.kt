/*
 * Holds the screen's anomaly, which stays null until something sets it.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_compile

import com.jalverex.housekeeping.data.model.presentation.Anomaly

data class AnomalyCompileState(
    val anomaly: Anomaly? = null
)
