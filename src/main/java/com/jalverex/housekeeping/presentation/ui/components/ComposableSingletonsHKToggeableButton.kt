/*
 * Holds composable lambdas rendering HKButton in four setups (text with icon, icon only, disabled
 * text, plain text), with every other argument left at its default.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalverex.housekeeping.R

public object ComposableSingletonsHKToggeableButton {
  internal val lambda1092391231: @Composable () -> Unit = { HKButton(
        text = "Example",
        icon = painterResource(R.drawable.ic_logout)
    ) }

  /**
   * Passes no text argument, so only the logout icon is supplied.
   */
  internal val lambda1350745063: @Composable () -> Unit = { HKButton(
        icon = painterResource(R.drawable.ic_logout)
    ) }

  internal val lambda1493252034: @Composable () -> Unit = { HKButton(
        text = "Example",
        isEnabled = false
    ) }

  internal val lambda206941150: @Composable () -> Unit = { HKButton(
        text = "Example"
    ) }
}
