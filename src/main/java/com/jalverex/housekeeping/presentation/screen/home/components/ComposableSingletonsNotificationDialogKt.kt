/*
 * Holds a single composable lambda that renders NotificationDialog with no arguments passed.
 */
package com.jalverex.housekeeping.presentation.screen.home.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationDialogKt {
  var lambda1095887079: @Composable () -> Unit = @Composable {
    NotificationDialog()
  }
}
