/*
 * Declares the app's root navigation graph as a singleton spec: its route key, the destination it
 * opens on, the set of destinations it hosts and the transition style between them. The start
 * route is the splash destination, and the default start direction comes from the library's
 * defaultStartDirection() helper.
 */
package com.jalverex.housekeeping.navgraphs

import com.jalverex.housekeeping.destinations.AnomalyCompileDestination
import com.jalverex.housekeeping.destinations.AnomalyCrudDestination
import com.jalverex.housekeeping.destinations.FlowDetailDestination
import com.jalverex.housekeeping.destinations.HomeDestination
import com.jalverex.housekeeping.destinations.InventoryCrudDestination
import com.jalverex.housekeeping.destinations.SettingsDestination
import com.jalverex.housekeeping.destinations.SplashDestination
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.defaultStartDirection

public object RootNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
  override val route: String = "root"

  override val startRoute: TypedRoute<Unit> = SplashDestination

  override val defaultStartDirection: Direction = defaultStartDirection()

  /**
   * A getter, so each read builds a new list; the splash destination appears here as well as in
   * startRoute.
   */
  override val destinations: List<TypedDestinationSpec<*>>
    get() = listOf(
        AnomalyCompileDestination,
        AnomalyCrudDestination,
        FlowDetailDestination,
        HomeDestination,
        InventoryCrudDestination,
        SettingsDestination,
        SplashDestination
    )

  /**
   * NoTransitions makes changes between destinations appear without animation.
   */
  public override val defaultTransitions: NavHostAnimatedDestinationStyle = NoTransitions

  override fun toString(): String = "RootNavGraph"
}
