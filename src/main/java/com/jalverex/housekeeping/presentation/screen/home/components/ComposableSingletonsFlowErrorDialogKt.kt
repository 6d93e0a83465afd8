package com.jalverex.housekeeping.presentation.screen.home.components

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.Flow

internal object ComposableSingletonsFlowErrorDialogKt {
  /**
   * Sets isLoading and error together to show how both combine.
   */
  var lambda736009549: @Composable () -> Unit = @Composable {
    FlowErrorDialog(
      isLoading = true,
      error = Flow.getMockedList(3)
    )
  }
  var lambda1941735994: @Composable () -> Unit = @Composable {
    FlowErrorDialog(
      isLoading = true
    )
  }
  /**
   * Same error list, with isLoading left at its default.
   */
  var lambda1106594912: @Composable () -> Unit = @Composable {
    FlowErrorDialog(
      error = Flow.getMockedList(3)
    )
  }
}
