/*
 * Home screen that connects HomeViewModel to HomeContent, collects the view model's state, and
 * listens to its navigation and business event streams. A tapped flow is routed by its status:
 * unassigned flows ask to confirm auto-assignment, open flows either go through a QR check or ask
 * to confirm starting, and in-progress flows open their detail screen. Each confirmation dialog is
 * driven by a remembered nullable Flow that shows the dialog while non-null and is cleared on
 * confirm or dismiss.
 */
package com.jalverex.housekeeping.presentation.screen.home

import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.business.exceptions.QrCodeException
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.destinations.FlowDetailDestination
import com.jalverex.housekeeping.destinations.HomeDestination
import com.jalverex.housekeeping.destinations.SettingsDestination
import com.jalverex.housekeeping.destinations.SplashDestination
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.ConfirmDialog
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
@Destination<RootGraph>
fun Home(
    navigator: DestinationsNavigator,
    viewModel: HomeViewModel = hiltViewModel()
) {
    // The cast throws unless the host activity is an HKActivity, which supplies the Toast context
    // and the saved language for translated titles.
    val activity = LocalActivity.current as HKActivity
    val state = viewModel.state.collectAsState()
    var ongoingFlow by remember { mutableStateOf<Flow?>(null) }
    var autoAssignFlow by remember { mutableStateOf<Flow?>(null) }

    // The constant key starts the collection once when Home enters composition, so recomposition
    // does not restart it.
    LaunchedEffect(true) {
        viewModel.navigationEvent.collect {
            when(it) {
                is HomeEvent.NavigationEvent.GoToFlowDetail -> {
                    goToDetail(navigator, it.flowId)
                }
                HomeEvent.NavigationEvent.RestartApp -> {
                    // Popping Home inclusively means Back from the splash screen cannot return to
                    // this Home instance.
                    navigator.navigate(SplashDestination) {
                        popUpTo(HomeDestination) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    }

    LaunchedEffect(true) {
        // Only scan failures are handled here as a Toast; every other business event is passed
        // back to viewModel.onBusinessEvent.
        viewModel.businessEvent.collect { event ->
            when (event) {
                is HomeEvent.BusinessEvent.ScanFailed -> {
                    Toast.makeText(
                        activity, when (event.e) {
                            QrCodeException.ScanFailed -> com.jalverex.housekeeping.R.string.qr_error_scan_failed
                            QrCodeException.WrongCode -> com.jalverex.housekeeping.R.string.qr_error_wrong_code
                            QrCodeException.NoData -> com.jalverex.housekeeping.R.string.qr_error_no_data
                        }, Toast.LENGTH_SHORT
                    ).show()
                }

                else -> viewModel.onBusinessEvent(event)
            }
        }
    }


    ongoingFlow?.let { flow ->
        ConfirmDialog(text = stringResource(R.string.confirm_ongoing_dialog_text, flow.type.title.getTranslation(activity.savedLanguage) + " " + flow.unitName.getTranslation(activity.savedLanguage)),
            onConfirm = remember(viewModel) {{
                // The lambda reads the dialog state at click time, and the dialog only exists
                // while that state is non-null.
                viewModel.setOngoing(ongoingFlow!!)
                ongoingFlow = null
            }},
            onDismiss = remember{{
                ongoingFlow = null
            }})
    }
    autoAssignFlow?.let { flow ->
        ConfirmDialog(text = stringResource(R.string.confirm_autoassign_dialog_text, flow.type.title.getTranslation(activity.savedLanguage) + " " + flow.unitName.getTranslation(activity.savedLanguage)),
            onConfirm = remember(viewModel) {{
                viewModel.autoAssign(autoAssignFlow!!)
                autoAssignFlow = null
            }},
            onDismiss = remember{{
                autoAssignFlow = null
            }})
    }

    HomeContent(
        state = state.value,
        onEvent = remember(state, viewModel, navigator) {{
            when(it) {
                HomeEvent.UIEvent.SettingsClicked -> navigator.navigate(SettingsDestination)
                HomeEvent.UIEvent.RefreshFlows -> viewModel.refreshActivities(true)
                is HomeEvent.UIEvent.FlowClicked -> {

                    println(it.flow.status.name)
                    when(it.flow.status) {
                        // Unassigned flows are not assigned straight away; setting this state
                        // shows the auto-assign confirmation dialog.
                        Flow.FlowStatus.NOT_ASSIGNED -> autoAssignFlow = it.flow
                        Flow.FlowStatus.OPEN -> {
                            // When a QR scan is required, no confirmation dialog is shown, and
                            // setOngoing runs only from the callback passed to checkQRCode.
                            if(state.value.mustScanQrCode) {
                                viewModel.checkQRCode(it.flow) {
                                    viewModel.setOngoing(it.flow)
                                }
                            }
                            else {
                                ongoingFlow = it.flow
                            }
                        }
                        // Flows with any status other than these three are ignored.
                        Flow.FlowStatus.IN_PROGRESS -> goToDetail(navigator, it.flow.id)
                        else -> {}
                    }
                }
            }
        }},
        onBusinessEvent = remember(viewModel) {{
            viewModel.onBusinessEvent(it)
        }}
    )
}

private fun goToDetail(navigator: DestinationsNavigator, flowId: String) {
    // popUpTo with inclusive false keeps Home on the back stack and removes whatever sits above
    // it, so Back from the detail screen lands on Home.
    navigator.navigate(FlowDetailDestination(flowId)) {
        popUpTo(HomeDestination) {
            inclusive = false
        }
    }
}
