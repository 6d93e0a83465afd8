/*
 * Registers the Home screen as a destination with the fixed route "home" and no arguments, so the
 * object itself serves as the Direction that navigates to it, and Content passes the destinations
 * navigator to Home.
 */
package com.jalverex.housekeeping.destinations

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.presentation.screen.home.Home
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Generated top level destination spec Object for `home`.<br>
 * See [DirectionDestinationSpec] for more info.<br>
 */
object HomeDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "home"

  override val route: String = "$baseRoute"

  /**
   * Returns the object itself because a route without placeholders needs no per-call Direction.
   */
  operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    Home(
        navigator = destinationsNavigator
    )
  }

  override fun toString(): String = "HomeDestination"
}
