/*
 * Holds composable lambdas as fields of one object, so each call site reuses the same instance: a
 * lazy-list spacer item and two HomeContent renderings built from a fixed HomeState.
 */
package com.jalverex.housekeeping.presentation.screen.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.data.model.presentation.Flow

internal object ComposableSingletonsHomeContent {
  /**
   * Meant as the content of a lazy list item, adding an 8dp vertical gap between neighbouring
   * items.
   */
  val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(8.dp)) }

  val homeContentDefaultFlows: @Composable () -> Unit = {
    HomeContent(
        state = HomeState("Alex", "01/01/2024", Flow.getMockedList()),
    )
  }

  /**
   * Differs from homeContentDefaultFlows only in passing 0 to getMockedList, which fills
   * assignedFlows.
   */
  val homeContentMockedFlows: @Composable () -> Unit = {
    HomeContent(
        state = HomeState("Alex", "01/01/2024", Flow.getMockedList(0)),
    )
  }
}
