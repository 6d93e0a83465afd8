/*
 * Renders the splash screen from the view model's state and starts the view model's init once the
 * screen enters composition. Three launched effects run side by side: one turns navigation events
 * into a move to Home, one hands business events back to the view model, and one calls init. The
 * content can also ask for Home directly, or send Login, which reruns init.
 */
package com.jalverex.housekeeping.presentation.screen.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.navOptions
import com.jalverex.housekeeping.destinations.HomeDestination
import com.jalverex.housekeeping.destinations.SplashDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination<RootGraph>(start = true)
@Composable
fun Splash(navigator: DestinationsNavigator, viewModel: SplashViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val splashState = viewModel.state.collectAsState()

    // A constant key means each effect starts once per entry into composition and is not restarted
    // by recomposition.
    LaunchedEffect(true) {
        viewModel.navigationEvent.collect { navigationEvent ->
            when (navigationEvent) {
                SplashEvent.NavigationEvent.NavigateToHome -> {
                    navigator.navigate(HomeDestination, navOptions {
                        // The inclusive pop removes Splash from the back stack, so pressing Back
                        // on Home does not return here.
                        popUpTo(SplashDestination.route) { inclusive = true }
                    })
                }
            }
        }
    }

    LaunchedEffect(true) {
        viewModel.businessEvent.collect { businessEvent ->
            viewModel.onBusinessEvent(businessEvent)
        }
    }

    LaunchedEffect(true) {
        viewModel.init(context)
    }

    SplashContent(state = splashState.value,
        onNavigationEvent = { navigationEvent ->
            when (navigationEvent) {
                SplashEvent.NavigationEvent.NavigateToHome -> {
                    navigator.navigate(HomeDestination, navOptions {
                        popUpTo(SplashDestination.route) { inclusive = true }
                    })
                }
            }
        },
        onEvent = { uiEvent ->
            when (uiEvent) {
                SplashEvent.UIEvent.Login -> viewModel.init(context)
            }
        })
}
