/*
 * Splits splash events into UI events sent by the content, business events passed to the view
 * model, and navigation events consumed by the screen.
 */
package com.jalverex.housekeeping.presentation.screen.splash

sealed class SplashEvent {

    sealed class UIEvent : SplashEvent() {
        data object Login : UIEvent()
    }

    sealed class BusinessEvent : SplashEvent() {

    }

    sealed class NavigationEvent : SplashEvent() {
        data object NavigateToHome : NavigationEvent()
    }

}
