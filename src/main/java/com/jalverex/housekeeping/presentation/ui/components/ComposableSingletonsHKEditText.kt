package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.runtime.Composable

public object `ComposableSingletons$HKEditTextKt` {
  /**
   * Not in the error state; the error state is exercised by another lambda.
   */
  internal val `lambda$319193541`: @Composable () -> Unit = {
    HKEditText(value = "Example")
  }

  internal val `lambda$-1670498146`: @Composable () -> Unit = {
    HKEditText(value = "Password", isPassword = true)
  }

  internal val `lambda$1573719459`: @Composable () -> Unit = {
    HKEditText(value = "Example")
  }

  internal val `lambda$357436074`: @Composable () -> Unit = {
    HKEditText(value = "Example", errorString = "")
  }
}
