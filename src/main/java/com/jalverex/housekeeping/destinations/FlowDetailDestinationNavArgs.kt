package com.jalverex.housekeeping.destinations

/**
 * NavArgs for [com.jalverex.housekeeping.destinations.FlowDetailDestination]
 */
data class FlowDetailDestinationNavArgs(
  val flowId: String,
)
