/*
 * Holds the screen state: syncState stays null until it is set, and loginError starts as false.
 */
package com.jalverex.housekeeping.presentation.screen.splash

data class SplashState(
    val syncState: Pair<Int, Float>? = null,
    val loginError: Boolean = false,
)
