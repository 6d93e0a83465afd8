/*
 * Holds three composable lambdas that each render FlowCard with the first entry of
 * Flow.getMockedList(), differing only in one setting each: the defaults, disabled, or an expected
 * start set to the current time.
 */
package com.jalverex.housekeeping.presentation.screen.home.components

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.Flow
import java.time.LocalDateTime

internal object ComposableSingletonsFlowCardKt {
  var lambda912463228: @Composable () -> Unit = @Composable {
    FlowCard(
      flow = Flow.getMockedList().first()
    )
  }
  /**
   * Same flow as the first variant, so only the enabled flag changes.
   */
  var lambda2096193184: @Composable () -> Unit = @Composable {
    FlowCard(
      flow = Flow.getMockedList().first(),
      enabled = false
    )
  }
  /**
   * now() is read on every composition, so this variant's expected start changes each time.
   */
  var lambda915300281: @Composable () -> Unit = @Composable {
    FlowCard(
      flow = Flow.getMockedList().first().copy(expectedStartDate = LocalDateTime.now())
    )
  }
}
