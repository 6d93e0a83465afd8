package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.runtime.Composable

public object `ComposableSingletons$HKEditTextKt` {
  /**
   * Label reads "Error" while useIsError keeps its default; the error state is exercised by
   * another lambda.
   */
  internal val `lambda$319193541`: @Composable () -> Unit = {
    HKEditText(hint = "Example", label = "Error")
  }

  internal val `lambda$-1670498146`: @Composable () -> Unit = {
    HKEditText(hint = "Password", isPasswordField = true)
  }

  internal val `lambda$1573719459`: @Composable () -> Unit = {
    HKEditText(hint = "Example")
  }

  internal val `lambda$357436074`: @Composable () -> Unit = {
    HKEditText(hint = "Example", useIsError = true)
  }
}
