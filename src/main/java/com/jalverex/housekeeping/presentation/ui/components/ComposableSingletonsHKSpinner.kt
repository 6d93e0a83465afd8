/*
 * Holds two composable lambdas that each render HKSpinner with the same three sample string items.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.runtime.Composable

public object ComposableSingletonsHKSpinner {
  internal val lambda2023348057: @Composable () -> Unit = { HKSpinner(
        items = listOf("Value1", "Value2", "Value3")
    ) }

  /**
   * Makes the same call as the first lambda.
   */
  internal val lambda2063816635: @Composable () -> Unit = { HKSpinner(
        items = listOf("Value1", "Value2", "Value3")
    ) }
}
