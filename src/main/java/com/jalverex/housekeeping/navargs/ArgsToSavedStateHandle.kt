/*
 * Writes the fields of each destination's navigation-argument class into a SavedStateHandle, one
 * string entry per field under a key spelled like the field. Each function stores through
 * stringNavType and returns the same handle it was given, or a fresh empty one by default, so it
 * can fill an existing handle or build one alone.
 */
package com.jalverex.housekeeping.navargs

import androidx.lifecycle.SavedStateHandle
import com.jalverex.housekeeping.destinations.AnomalyCompileDestinationNavArgs
import com.jalverex.housekeeping.destinations.AnomalyCrudDestinationNavArgs
import com.jalverex.housekeeping.destinations.FlowDetailDestinationNavArgs
import com.jalverex.housekeeping.destinations.InventoryCrudDestinationNavArgs
import com.ramcosta.composedestinations.navargs.primitives.stringNavType

public fun AnomalyCompileDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
  // Only the inner scope is used: put comes from stringNavType and takes the handle as an explicit
  // argument.
  with(handle) {
    with(stringNavType) {
      put(handle, "flowAnomalyId", flowAnomalyId)
    }
  }
  return handle
}

public fun InventoryCrudDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
  with(handle) {
    with(stringNavType) {
      put(handle, "assetId", assetId)
      put(handle, "flowId", flowId)
    }
  }
  return handle
}

public fun FlowDetailDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
  with(handle) {
    with(stringNavType) {
      put(handle, "flowId", flowId)
    }
  }
  return handle
}

public fun AnomalyCrudDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
  with(handle) {
    with(stringNavType) {
      put(handle, "anomalyId", anomalyId)
      put(handle, "flowId", flowId)
      put(handle, "assetId", assetId)
    }
  }
  return handle
}
