/*
 * Registers the anomaly-compile screen as a navigation destination keyed by one string argument,
 * flowAnomalyId. Outgoing navigation goes through invoke, which fills the argument into the route
 * path. Incoming navigation goes the other way through the argsFrom overloads, which read it back
 * from a Bundle or SavedStateHandle into AnomalyCompileDestinationNavArgs, and Content hands it to
 * the AnomalyCompile composable.
 */
package com.jalverex.housekeeping.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompile
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object AnomalyCompileDestination : BaseRoute(), TypedDestinationSpec<AnomalyCompileDestinationNavArgs> {
    override val baseRoute: String get() = "anomaly_compile"
    /**
     * Route pattern "anomaly_compile/{flowAnomalyId}"; the name inside the braces must match the
     * key used in arguments and in both argsFrom readers. The 2 passed to buildString is only an
     * initial capacity.
     */
    override val route: String = buildString(2) {
        append(baseRoute)
        append('/')
        append('{')
        append("flowAnomalyId")
        append('}')
    }
    override fun argsFrom(navBackStackEntry: NavBackStackEntry):
        AnomalyCompileDestinationNavArgs = super.argsFrom(navBackStackEntry)

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks
    override val label: CharSequence?
        get() = super.label
    override val style: DestinationStyle
        get() = super.style
    override operator fun invoke(navArgs: AnomalyCompileDestinationNavArgs): Direction {
        val args = navArgs
        return invoke(args.flowAnomalyId)
    }
    /**
     * Builds a concrete path, "anomaly_compile/" followed by the serialized id, filling the
     * placeholder declared in route.
     */
    operator fun invoke(flowAnomalyId: String): Direction = Direction(buildString {
        append(baseRoute)
        append('/')
        append(stringNavType.serializeValue("flowAnomalyId", flowAnomalyId))
    })
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("flowAnomalyId") {
                type = stringNavType
            })
    @Composable
    override fun DestinationScope<AnomalyCompileDestinationNavArgs>.Content() {
        // Destructures the single component, flowAnomalyId, and passes the navigator along so the
        // screen can navigate onward.
        val (flowAnomalyId) = navArgs
        AnomalyCompile(destinationsNavigator, flowAnomalyId = flowAnomalyId)
    }
    /**
     * A missing id fails fast with RuntimeException instead of yielding args without a value; the
     * SavedStateHandle overload below keeps the same rule.
     */
    override fun argsFrom(bundle: Bundle?): AnomalyCompileDestinationNavArgs {
        val flowAnomalyId = stringNavType.safeGet(bundle, "flowAnomalyId")
            ?: throw RuntimeException("'flowAnomalyId' argument is mandatory, but was not present!")
        return AnomalyCompileDestinationNavArgs(flowAnomalyId = flowAnomalyId)
    }
    override fun argsFrom(savedStateHandle: SavedStateHandle):
        AnomalyCompileDestinationNavArgs {
        val flowAnomalyId = stringNavType.get(savedStateHandle, "flowAnomalyId")
            ?: throw RuntimeException("'flowAnomalyId' argument is mandatory, but was not present!")
        return AnomalyCompileDestinationNavArgs(flowAnomalyId = flowAnomalyId)
    }
    override fun toString(): String = "AnomalyCompileDestination"
}
