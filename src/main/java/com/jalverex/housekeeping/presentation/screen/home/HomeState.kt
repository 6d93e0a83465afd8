/*
 * Holds the home screen's immutable state; every field has a default, so HomeState() describes an
 * empty, idle screen and changes can be made with copy.
 */
package com.jalverex.housekeeping.presentation.screen.home

import com.jalverex.housekeeping.data.model.presentation.Flow

data class HomeState(
  val userName: String = "",
  val today: String = "",
  val assignedFlows: List<Flow> = emptyList(),
  val freeFlows: List<Flow> = emptyList(),
  val notSyncedFlows: List<Flow> = emptyList(),
  val isRefreshing: Boolean = false,
  val downloadError: Boolean = false,
  val canLogout: Boolean = false,
  val isLoading: Boolean = false,
  val mustScanQrCode: Boolean = false,
  val enableOnlyFirst: Boolean = false,
)
