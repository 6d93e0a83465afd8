/*
 * Sorts home screen events into three sealed groups: screen actions, navigation requests, and
 * business actions carrying a Context or a QR-code failure, so a when over any group can be
 * exhaustive.
 */
package com.jalverex.housekeeping.presentation.screen.home

import android.content.Context

import com.jalverex.housekeeping.business.exceptions.QrCodeException
import com.jalverex.housekeeping.data.model.presentation.Flow

sealed class HomeEvent {

  sealed class UIEvent : HomeEvent() {
    data object RefreshFlows : UIEvent()

    data object SettingsClicked : UIEvent()

    data class FlowClicked(val flow: Flow) : UIEvent()
  }

  sealed class NavigationEvent : HomeEvent() {
    data object RestartApp : NavigationEvent()

    /**
     * Carries only the flow id, unlike FlowClicked, which holds the whole Flow.
     */
    data class GoToFlowDetail(val flowId: String) : NavigationEvent()
  }

  sealed class BusinessEvent : HomeEvent() {
    data class LogoutClicked(val context: Context) : BusinessEvent()

    data class ScanFailed(val e: QrCodeException) : BusinessEvent()
  }
}
