/*
 * Shows one flow's details, found by flowId, as a navigation destination. On entering composition
 * it asks the view model to load the flow and keeps two collectors running: navigation events go
 * back one screen, and business events return to the view model. FlowDetailContent draws the view
 * model's state and turns UI events into navigation to the anomaly and inventory screens.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.jalverex.housekeeping.destinations.AnomalyCompileDestination
import com.jalverex.housekeeping.destinations.AnomalyCrudDestination
import com.jalverex.housekeeping.destinations.InventoryCrudDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination<RootGraph>
@Composable
fun FlowDetail(
    navigator: DestinationsNavigator,
    viewModel: FlowDetailViewModel = hiltViewModel(),
    flowId: String
) {
    // Reading state.value in the call below makes each new state recompose the content.
    val state = viewModel.state.collectAsState()

    // A constant key runs each effect once per entry into composition, and recomposition does not
    // restart it.
    LaunchedEffect(key1 = true) {
        viewModel.loadData(flowId)
    }

    LaunchedEffect(key1 = true) {
        viewModel.navigationEvent.collect { event ->
            when (event) {
                FlowDetailEvent.NavigationEvent.GoBack -> {
                    navigator.navigateUp()
                }
            }
        }
    }

    // Events from the view model reach the same onBusinessEvent handler that the content calls.
    LaunchedEffect(key1 = true) {
        viewModel.businessEvent.collect {
            viewModel.onBusinessEvent(it)
        }
    }

    // An anomaly click with no anomaly passes a null anomalyId.
    FlowDetailContent(
        state = state.value,
        onEvent = {
            when (it) {
                is FlowDetailEvent.UIEvent.OnAnomalyClick -> {
                    // Both crud destinations get this screen's flowId.
                    navigator.navigate(
                        AnomalyCrudDestination(
                            anomalyId = it.anomaly?.id,
                            flowId = flowId,
                            assetId = it.assetId
                        )
                    )
                }

                is FlowDetailEvent.UIEvent.OnInventoryClick -> {
                    navigator.navigate(
                        InventoryCrudDestination(
                            assetId = it.assetId,
                            flowId = flowId
                        )
                    )
                }

                is FlowDetailEvent.UIEvent.OnFlowAnomalyClick -> {
                    // Only the flow anomaly id is passed here, not this screen's flowId.
                    navigator.navigate(
                        AnomalyCompileDestination(
                            flowAnomalyId = it.flowAnomalyId
                        )
                    )
                }
            }
        },
        onBusinessEvent = {
            viewModel.onBusinessEvent(it)
        }
    )
}
