/*
 * Describes the flow detail screen as a navigation destination whose route carries a single
 * mandatory flowId string. Callers build a Direction through invoke, which serializes flowId into
 * the route path. The navigation host matches that path against the arguments list, and argsFrom
 * reads the value back from either a Bundle or a SavedStateHandle before Content hands it to
 * FlowDetail. The route pattern, the arguments list and the keys read in argsFrom all use the
 * literal "flowId", so they must change together.
 */
package com.jalverex.housekeeping.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetail
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * Generated destination spec Object for `flow_detail/{flowId}`.<br>
 * If you want to navigate with arguments @see [FlowDetailDestination.invoke]
 */
object FlowDetailDestination : BaseRoute(), TypedDestinationSpec<FlowDetailDestinationNavArgs> {
  override fun argsFrom(bundle: Bundle?): FlowDetailDestinationNavArgs {
    // A missing flowId throws a RuntimeException instead of producing a null id.
    val flowId = stringNavType.safeGet(bundle, "flowId") ?: throw RuntimeException("'flowId' argument is mandatory, but was not present!")
    return FlowDetailDestinationNavArgs(flowId = flowId)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): FlowDetailDestinationNavArgs {
    val flowId = stringNavType.get(savedStateHandle, "flowId") ?: throw RuntimeException("'flowId' argument is mandatory, but was not present!")
    return FlowDetailDestinationNavArgs(flowId = flowId)
  }

  override val baseRoute: String = "flow_detail"

  override val route: String = "$baseRoute/{flowId}"

  override fun invoke(navArgs: FlowDetailDestinationNavArgs): Direction = with(navArgs) {
    invoke(flowId)
  }

  /**
   * The value is serialized through stringNavType before being appended as a path segment, e.g.
   * flowId "f1" yields route "flow_detail/f1".
   */
  operator fun invoke(flowId: String): Direction = Direction(
      route = baseRoute +
          "/${stringNavType.serializeValue("flowId", flowId)}"
  )

  override val arguments: List<NamedNavArgument> get() = listOf(navArgument("flowId") {
    type = stringNavType
  })

  @Composable
  override fun DestinationScope<FlowDetailDestinationNavArgs>.Content() {
    val flowId = navArgs.flowId
    FlowDetail(
        navigator = destinationsNavigator,
        flowId = flowId
    )
  }

  override fun toString(): String = "FlowDetailDestination"
}
