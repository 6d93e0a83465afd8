package com.jalverex.housekeeping.presentation.screen.home.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWelcomeCardKt {
  /**
   * The two variants differ only in enableLogout, isolating that flag's effect.
   */
  var lambda869969022: @Composable () -> Unit = @Composable {
    WelcomeCard(
      name = "Elena",
      enableLogout = false
    )
  }
  var lambda268550403: @Composable () -> Unit = @Composable {
    WelcomeCard(
      name = "Elena",
      enableLogout = true
    )
  }
}
