package com.jalverex.housekeeping.presentation.screen.flow_detail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Flow

import java.time.LocalDateTime

/**
 * first() throws if the mocked list is empty. realStartDate is replaced with the current time, so
 * the time shown depends on when the preview renders.
 */
internal val flowDetailInfoCardPreview = @Composable {
    FlowDetailInfoCard(
        flow = Flow.getMockedList().first().copy(realStartDate = LocalDateTime.now())
    )
}

/**
 * Passing null shows how the card renders with no flow.
 */
internal val flowDetailInfoCardEmptyPreview = @Composable {
    FlowDetailInfoCard(
        flow = null
    )
}

internal val flowInfoBoxPreview = @Composable {
    FlowInfoBox(
        iconResource = painterResource(id = R.drawable.ic_info),
        title = "Example",
        content = {
            Text(text = "Example")
        }
    )
}
