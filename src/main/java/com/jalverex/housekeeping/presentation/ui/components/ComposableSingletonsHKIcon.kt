/*
 * Holds one fixed composable lambda that loads the ic_hourglass drawable through painterResource
 * and passes that painter to HKIcon.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalverex.housekeeping.R

public object `ComposableSingletons$HKIconKt` {
  internal val `lambda$1070827889`: @Composable () -> Unit = {
    HKIcon(iconPainter = painterResource(R.drawable.ic_hourglass))
  }
}
