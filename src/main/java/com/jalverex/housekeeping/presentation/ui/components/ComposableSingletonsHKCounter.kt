/*
 * Holds four fixed composable lambdas, each drawing HKCounter with a set currentValue and, in two
 * of them, an explicit maxValue.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.runtime.Composable

public object `ComposableSingletons$HKCounterKt` {
  internal val `lambda$-2004253546`: @Composable () -> Unit = {
    HKCounter(currentValue = 5, maxValue = 10)
  }

  /**
   * Here and in the next lambda, maxValue is left to HKCounter's own default.
   */
  internal val `lambda$-1963784968`: @Composable () -> Unit = {
    HKCounter(currentValue = 10)
  }

  internal val `lambda$1935400524`: @Composable () -> Unit = {
    HKCounter(currentValue = 0)
  }

  internal val `lambda$174798202`: @Composable () -> Unit = {
    HKCounter(currentValue = 10, maxValue = 10)
  }
}
