/*
 * Holds one fixed composable lambda that draws HKLabel with the text "Example".
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.runtime.Composable

public object `ComposableSingletons$HKLabelKt` {
  internal val `lambda$-1937929152`: @Composable () -> Unit = {
    HKLabel(text = "Example")
  }
}
