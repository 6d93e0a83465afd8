/*
 * Describes the InventoryCrud screen as a destination whose route carries two mandatory path
 * segments, assetId followed by flowId. invoke builds the Direction by serializing both values in
 * that order. argsFrom rebuilds the nav args from a Bundle or a SavedStateHandle, and Content
 * forwards them with the navigator to InventoryCrud. The order of placeholders in route must match
 * the order in which invoke appends the segments, otherwise the two values would be swapped on
 * arrival.
 */
package com.jalverex.housekeeping.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrud
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * Generated destination spec Object for `inventory_crud/{assetId}/{flowId}`.<br>
 * If you want to navigate with arguments @see [InventoryCrudDestination.invoke]
 */
object InventoryCrudDestination : BaseRoute(), TypedDestinationSpec<InventoryCrudDestinationNavArgs> {
  override fun argsFrom(bundle: Bundle?): InventoryCrudDestinationNavArgs {
    // assetId is checked first, so when both keys are missing the exception names assetId.
    val assetId = stringNavType.safeGet(bundle, "assetId") ?: throw RuntimeException("'assetId' argument is mandatory, but was not present!")
    val flowId = stringNavType.safeGet(bundle, "flowId") ?: throw RuntimeException("'flowId' argument is mandatory, but was not present!")
    return InventoryCrudDestinationNavArgs(assetId = assetId, flowId = flowId)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): InventoryCrudDestinationNavArgs {
    val assetId = stringNavType.get(savedStateHandle, "assetId") ?: throw RuntimeException("'assetId' argument is mandatory, but was not present!")
    val flowId = stringNavType.get(savedStateHandle, "flowId") ?: throw RuntimeException("'flowId' argument is mandatory, but was not present!")
    return InventoryCrudDestinationNavArgs(assetId = assetId, flowId = flowId)
  }

  override val baseRoute: String = "inventory_crud"

  override val route: String = "$baseRoute/{assetId}/{flowId}"

  override fun invoke(navArgs: InventoryCrudDestinationNavArgs): Direction = with(navArgs) {
    invoke(assetId, flowId)
  }

  /**
   * Example: assetId "a1" and flowId "f2" give "inventory_crud/a1/f2", which the route pattern
   * splits back into assetId=a1 and flowId=f2.
   */
  operator fun invoke(assetId: String, flowId: String): Direction = Direction(
      route = baseRoute +
          "/${stringNavType.serializeValue("assetId", assetId)}/${stringNavType.serializeValue("flowId", flowId)}"
  )

  /**
   * Both arguments are declared with only a type and no default, which matches the mandatory
   * checks in argsFrom.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(navArgument("assetId") {
    type = stringNavType
  }, navArgument("flowId") {
    type = stringNavType
  })

  @Composable
  override fun DestinationScope<InventoryCrudDestinationNavArgs>.Content() {
    val assetId = navArgs.assetId
    val flowId = navArgs.flowId
    InventoryCrud(
        navigator = destinationsNavigator,
        assetId = assetId,
        flowId = flowId
    )
  }

  override fun toString(): String = "InventoryCrudDestination"
}
