/*
 * Defines the fixed "settings" route, which takes no arguments, and shows the Settings screen
 * there, handing it the scope's navigator so the screen can navigate onward.
 */
package com.jalverex.housekeeping.destinations

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.presentation.screen.settings.Settings
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object SettingsDestination: BaseRoute(), DirectionDestinationSpec {
    override val route: String = "settings"

    /**
     * The base route equals the full route because there are no arguments to append.
     */
    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Settings(destinationsNavigator)
    }

    /**
     * Returns the object itself, which already is a Direction with no arguments.
     */
    fun invoke(): Direction {
        return this
    }

    override fun toString(): String {
        return "SettingsDestination"
    }
}
