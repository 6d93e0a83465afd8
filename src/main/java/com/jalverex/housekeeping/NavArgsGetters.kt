/*
 * Finds the destination that owns a given navigation-arguments class and asks it to read those
 * arguments from a NavBackStackEntry or a SavedStateHandle. The reified extension functions
 * capture T's class and pass it to the Class-based overloads. Those overloads look up the
 * destination and cast its result back to T.
 */
package com.jalverex.housekeeping

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.jalverex.housekeeping.destinations.AnomalyCompileDestination
import com.jalverex.housekeeping.destinations.AnomalyCompileDestinationNavArgs
import com.jalverex.housekeeping.destinations.AnomalyCrudDestination
import com.jalverex.housekeeping.destinations.AnomalyCrudDestinationNavArgs
import com.jalverex.housekeeping.destinations.FlowDetailDestination
import com.jalverex.housekeeping.destinations.FlowDetailDestinationNavArgs
import com.jalverex.housekeeping.destinations.InventoryCrudDestination
import com.jalverex.housekeeping.destinations.InventoryCrudDestinationNavArgs
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

public inline fun <reified T> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)

public inline fun <reified T> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

public fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
  // The unchecked cast holds only because the lookup below pairs each arguments class with the
  // destination that produces it.
  return destinationWithArgsType(argsClass).argsFrom(argsContainer) as T
}

public fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
  return destinationWithArgsType(argsClass).argsFrom(argsContainer) as T
}

/**
 * Matching is by exact Class equality, so only the four listed classes resolve. Any other class, a
 * subclass included, throws IllegalStateException through error().
 */
private fun <T> destinationWithArgsType(argsClass: Class<T>): TypedDestinationSpec<*> {
  return when (argsClass) {
    AnomalyCompileDestinationNavArgs::class.java -> AnomalyCompileDestination
    InventoryCrudDestinationNavArgs::class.java -> InventoryCrudDestination
    FlowDetailDestinationNavArgs::class.java -> FlowDetailDestination
    AnomalyCrudDestinationNavArgs::class.java -> AnomalyCrudDestination
    else -> error("Class $argsClass is not a destination arguments class known by this module!")
  }
}
