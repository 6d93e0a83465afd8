package com.jalverex.housekeeping.presentation.screen.home.components

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.Flow

internal object ComposableSingletonsFlowErrorDialogKt {
  /**
   * Sets the download error and the flows together to show how both combine.
   */
  var lambda736009549: @Composable () -> Unit = @Composable {
    FlowErrorDialog(
      downloadError = true,
      flows = Flow.getMockedList(3)
    )
  }
  var lambda1941735994: @Composable () -> Unit = @Composable {
    FlowErrorDialog(
      downloadError = true
    )
  }
  /**
   * Same flows, with downloadError left at its default.
   */
  var lambda1106594912: @Composable () -> Unit = @Composable {
    FlowErrorDialog(
      flows = Flow.getMockedList(3)
    )
  }
}
