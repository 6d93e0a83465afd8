/*
 * Defines the argument-free "splash" route and renders the Splash screen with the scope's
 * navigator; the object itself serves as the Direction to navigate to.
 */
package com.jalverex.housekeeping.destinations

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.presentation.screen.splash.Splash
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object SplashDestination : BaseRoute(), DirectionDestinationSpec {
    override val route: String = "splash"
    /**
     * With no arguments, the base route and the route are the same string.
     */
    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Splash(destinationsNavigator)
    }

    /**
     * Lets callers write SplashDestination() to get a Direction; it returns this object unchanged.
     */
    operator fun invoke(): Direction {
        return this
    }

   override fun toString(): String {
      return "SplashDestination"
   }
}
