package com.jalverex.housekeeping.presentation.screen.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.presentation.screen.home.components.FlowCard

/**
 * An assigned flow. With the "enable only first" setting, only the first assigned flow can be
 * tapped; the others are shown disabled.
 */
@Composable
fun AssignedFlowItem(flow: Flow, state: HomeState, onEvent: (HomeEvent.UIEvent) -> Unit) {
    FlowCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        flow = flow,
        onClick = { onEvent(HomeEvent.UIEvent.FlowClicked(flow)) },
        enabled = !state.enableOnlyFirst || state.assignedFlows.first() == flow
    )
}

/**
 * A flow nobody is assigned to; tapping it offers to take it over.
 */
@Composable
fun FreeFlowItem(flow: Flow, onEvent: (HomeEvent.UIEvent) -> Unit) {
    FlowCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        flow = flow,
        onClick = { onEvent(HomeEvent.UIEvent.FlowClicked(flow)) }
    )
}

/**
 * Space below the last flow, so that it can be scrolled clear of the screen's bottom edge.
 */
@Composable
fun homeFooter() {
    Spacer(modifier = Modifier.height(32.dp))
}
