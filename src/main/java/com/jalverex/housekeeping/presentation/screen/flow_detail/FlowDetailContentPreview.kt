/*
 * Shows FlowDetailContent with its default arguments in an Android Studio preview, drawn on a
 * Surface inside a full device frame.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    apiLevel = 33,
    showSystemUi = true,
)
@Composable
private fun FlowDetailContentPreview() {
    Surface {
        FlowDetailContent()
    }
}
