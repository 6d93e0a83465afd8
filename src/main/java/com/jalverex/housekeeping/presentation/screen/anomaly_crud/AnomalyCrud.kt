/*
 * Shows an anomaly screen as a navigation destination and drives its content from a Hilt view
 * model. Three effects keyed on a constant start once the screen enters composition. One navigates
 * up on save, one loads data for the given ids, and one feeds business events from the view model
 * back into it.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
@Destination<RootGraph>
fun AnomalyCrud(
    navigator: DestinationsNavigator,
    anomalyId: String? = null,

    flowId: String,
    assetId: String,

    viewModel: AnomalyCrudViewModel = hiltViewModel()
) {
    // Reading value here recomposes the screen whenever the state flow emits.
    val state = viewModel.state.collectAsState().value

    // The constant key keeps each effect from restarting on recomposition; it is cancelled when
    // the screen leaves composition.
    LaunchedEffect(true) {
        viewModel.navigationEvent.collect { event ->
            when (event) {
                is AnomalyCrudEvent.NavigationEvent.OnSave -> navigator.navigateUp()
            }
        }
    }

    LaunchedEffect(true) {
        // A null anomalyId is passed through as is.
        viewModel.loadData(anomalyId, flowId, assetId)
    }

    LaunchedEffect(true) {
        // This is the same handler that the content's onBusinessEvent calls.
        viewModel.businessEvent.collect {
            viewModel.onBusinessEvent(it)
        }
    }

    AnomalyCrudContent(
        state = state,
        onEvent = {
            // UI events are not handled at this level
        },
        onBusinessEvent = {
            viewModel.onBusinessEvent(it)
        }
    )
}
