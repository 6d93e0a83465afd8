package com.jalverex.housekeeping.presentation.screen.flow_detail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Flow

import java.time.LocalDateTime

/**
 * first() throws if the mocked list is empty. createdAt is replaced with the current time, so the
 * date shown depends on when the preview renders.
 */
internal val flowDetailInfoCardPreview = @Composable {
    FlowDetailInfoCard(
        resource = Flow.getMockedList().first().copy(createdAt = LocalDateTime.now())
    )
}

/**
 * Passing null shows how the card renders with no flow.
 */
internal val flowDetailInfoCardEmptyPreview = @Composable {
    FlowDetailInfoCard(
        resource = null
    )
}

internal val flowInfoBoxPreview = @Composable {
    FlowInfoBox(
        icon = painterResource(id = R.drawable.ic_info),
        description = "Example",
        descriptionComposable = {
            Text(text = "Example")
        }
    )
}
