/*
 * Shows the settings screen by passing the view model's state to SettingsContent and sending its
 * UI events back to onBusinessEvent. Two collectors handle one-off events from the view model:
 * navigation events open the splash screen, and business events show toasts or open an email
 * chooser. Business events the screen does not handle here go back to the view model.
 */
package com.jalverex.housekeeping.presentation.screen.settings

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.destinations.SettingsDestination
import com.jalverex.housekeeping.destinations.SplashDestination
import com.jalverex.housekeeping.presentation.HKActivity
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination<RootGraph>
@Composable
fun Settings(
    navigator: DestinationsNavigator,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    // The screen must be hosted by HKActivity, since any other activity makes this cast throw.
    val activity = LocalActivity.current as HKActivity

    // The constant key starts this collector once when the screen enters composition, and it is
    // cancelled when the screen leaves.
    LaunchedEffect(true) {
        viewModel.navigationEvent.collect { navigationEvent ->
            when (navigationEvent) {
                is SettingsEvent.NavigationEvent.GoToSplash -> {
                    navigator.navigate(SplashDestination) {
                        // Because inclusive is set, settings is also removed from the back stack,
                        // so going back from splash never returns here.
                        popUpTo(SettingsDestination) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    }

    LaunchedEffect(true) {
        viewModel.businessEvent.collect {
            when (it) {
                is SettingsEvent.BusinessEvent.ShowError -> {
                    Toast.makeText(activity, it.error, Toast.LENGTH_SHORT).show()
                }

                is SettingsEvent.BusinessEvent.SendEmail -> {
                    activity.startActivity(
                        Intent.createChooser(it.intent, activity.getString(R.string.settings_issue_chooser))
                    )
                }

                is SettingsEvent.BusinessEvent.OnSettingsSaved -> {
                    Toast.makeText(
                        activity,
                        R.string.settings_saved,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    // Any business event other than the three above is sent back to the view model
                    // through the same entry point as UI actions.
                    viewModel.onBusinessEvent(it)
                }
            }
        }
    }

    LaunchedEffect(true) {
        viewModel.getSelectedLanguage(activity)
    }

    // Each new state value recomposes the content.
    SettingsContent(
        state = state
    ) { viewModel.onBusinessEvent(it) }
}
