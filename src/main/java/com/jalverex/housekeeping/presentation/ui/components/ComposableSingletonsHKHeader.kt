/*
 * Holds two fixed composable lambdas; the first draws HKHeader using only its default arguments.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.runtime.Composable

public object `ComposableSingletons$HKHeaderKt` {
  internal val `lambda$449265261`: @Composable () -> Unit = {
    HKHeader()
  }

  // Empty content, renders nothing
  internal val `lambda$1167288427`: @Composable () -> Unit = {
  }
}
