/*
 * Holds shared composable lambdas: a search icon, an icon button that reuses it, and an
 * HKSearchBar call with default arguments.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.jalverex.housekeeping.R

public object ComposableSingletonsHKSearchBar {
  internal val lambda1341746066: @Composable () -> Unit = { Icon(
    painter = painterResource(R.drawable.ic_search),
    contentDescription = "Toggle visibility"
) }

  /**
   * The remembered click handler does nothing, so the button only displays the icon.
   */
  internal val lambda1517925136: @Composable () -> Unit = { IconButton(onClick = remember { { } }, content = lambda1341746066) }

  internal val lambda378739703: @Composable () -> Unit = { HKSearchBar() }
}
