/*
 * Shows an anomaly screen reached through navigation: it observes view model state, collects
 * navigation and business events, requests loading of the anomaly with the given id, and forwards
 * business events from the content to the view model.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_compile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination<RootGraph>
@Composable
fun  AnomalyCompile(
    navigator: DestinationsNavigator,
    viewModel: AnomalyCompileViewModel = hiltViewModel(),
    flowAnomalyId: String,
) {
    // Recomposes the content whenever the view model publishes a new state.
    val state by viewModel.state.collectAsState()

    // NavigationEvent
    LaunchedEffect(key1 = true) {
        viewModel.navigationEvent.collect { event ->
            when (event) {
                else -> {}
            }
        }
    }

    // BusinessEvent
    LaunchedEffect(key1 = true) {
        viewModel.businessEvent.collect { event ->
            viewModel.onBusinessEvent(event)
        }
    }

    // Load Data
    LaunchedEffect(key1 = true) {
        // The constant key runs the load once per entry into composition rather than on every
        // recomposition.
        viewModel.loadData(flowAnomalyId)
    }

    // UI Update
    AnomalyCompileContent(
        state = state,
        onEvent = {
        },
        onBusinessEvent = {
            viewModel.onBusinessEvent(it)
        }
    )
}
