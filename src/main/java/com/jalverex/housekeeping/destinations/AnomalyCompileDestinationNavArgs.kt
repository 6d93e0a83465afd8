/*
 * Typed holder for the one argument AnomalyCompileDestination carries.
 */
package com.jalverex.housekeeping.destinations

data class AnomalyCompileDestinationNavArgs(
    val flowAnomalyId: String,
)
