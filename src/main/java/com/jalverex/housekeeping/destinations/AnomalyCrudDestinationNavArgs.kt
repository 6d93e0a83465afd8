package com.jalverex.housekeeping.destinations

/**
 * NavArgs for [com.jalverex.housekeeping.destinations.AnomalyCrudDestination]
 */
data class AnomalyCrudDestinationNavArgs(
  val anomalyId: String? = null,
  val flowId: String,
  val assetId: String,
)
