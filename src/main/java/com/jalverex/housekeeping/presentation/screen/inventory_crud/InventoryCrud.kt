/*
 * Screen destination that asks the view model to load data for the given flowId and assetId,
 * renders InventoryCrudContent from the collected state, and navigates up on save or cancel.
 * Business events from both the content and the view model's own businessEvent flow go to
 * onBusinessEvent.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination<RootGraph>
@Composable
fun InventoryCrud(
    navigator: DestinationsNavigator,
    viewModel: InventoryCrudViewModel = hiltViewModel(),
    assetId: String,
    flowId: String
) {
    val state = viewModel.state.collectAsState()
    // The constant key runs each effect once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(true) {
        viewModel.loadData(flowId, assetId)
    }
    LaunchedEffect(true) {
        viewModel.navigationEvent.collect {
            when (it) {
                is InventoryCrudEvent.NavigationEvent.OnSave -> navigator.navigateUp()
            }
        }
    }
    LaunchedEffect(true) {
        viewModel.businessEvent.collect { viewModel.onBusinessEvent(it) }
    }
    InventoryCrudContent(
        state = state.value,
        onEvent = {
            when (it) {
                InventoryCrudEvent.UIEvent.OnCancel -> navigator.navigateUp()
            }
        },
        onBusinessEvent = { viewModel.onBusinessEvent(it) }
    )
}
