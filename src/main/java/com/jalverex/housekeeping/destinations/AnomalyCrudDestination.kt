/*
 * Registers the anomaly create/edit screen as a navigation destination with two required path
 * arguments, flowId and assetId, and an optional query argument, anomalyId. Callers navigate
 * through invoke, which serializes all three into a concrete route. The screen's side reads them
 * back through the argsFrom overloads, which fail on a missing flowId or assetId but let anomalyId
 * be null, and Content passes them to AnomalyCrud.
 */
package com.jalverex.housekeeping.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.jalverex.housekeeping.presentation.screen.anomaly_crud.AnomalyCrud
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object AnomalyCrudDestination : BaseRoute(), TypedDestinationSpec<AnomalyCrudDestinationNavArgs> {
    override val baseRoute: String get() = "anomaly_crud"
    /**
     * Pattern "anomaly_crud/{flowId}/{assetId}?anomalyId={anomalyId}": the path segments are
     * required, while the query form lets anomalyId be left out. Placeholder names must match the
     * keys in arguments and argsFrom; 7 is only an initial buffer capacity.
     */
    override val route: String = buildString(
        7
    ) {
        append(baseRoute)
        append('/')
        append('{')
        append("flowId")
        append('}')
        append('/')
        append('{')
        append("assetId")
        append('}')
        append('?')
        append("anomalyId=")
        append('{')
        append("anomalyId")
        append('}')
    }
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): AnomalyCrudDestinationNavArgs =
        super.argsFrom(navBackStackEntry)

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks
    override val label: CharSequence?
        get() = super.label
    override val style: DestinationStyle
        get() = super.style
    override operator fun invoke(navArgs: AnomalyCrudDestinationNavArgs): Direction {
        val args = navArgs
        // Named arguments are needed here because anomalyId comes first and has a default.
        return invoke(
            anomalyId = args.anomalyId,
            flowId = args.flowId,
            assetId = args.assetId
        )
    }
    /**
     * For example, invoke(flowId = "F", assetId = "A") gives "anomaly_crud/" plus the serialized
     * F, "/", the serialized A and "?anomalyId=" followed by whatever serializeValue returns for
     * null; the query key is appended even when no anomaly is given.
     */
    operator fun invoke(
        anomalyId: String? = null,
        flowId: String,
        assetId: String
    ): Direction = Direction(
        buildString(10) {
            append(baseRoute)
            append('/')
            append(stringNavType.serializeValue("flowId", flowId))
            append('/')
            append(stringNavType.serializeValue("assetId", assetId))
            append("?anomalyId=")
            append(stringNavType.serializeValue("anomalyId", anomalyId))
        }
    )
    override val arguments: List<NamedNavArgument>
        get() = listOf(
        navArgument("anomalyId") {
            type = stringNavType
            nullable = true
            defaultValue = null
        },
        navArgument("flowId") {
            type = stringNavType
        },
        navArgument("assetId") {
            type = stringNavType
        }
        )
    @Composable
    override fun DestinationScope<AnomalyCrudDestinationNavArgs>.Content() {
        // Destructuring is positional, so this order must follow the declaration order of the
        // properties of AnomalyCrudDestinationNavArgs.
        val (anomalyId, flowId, assetId) = navArgs
        AnomalyCrud(
            navigator = destinationsNavigator,
            anomalyId = anomalyId,
            flowId = flowId,
            assetId = assetId,
        )
    }
    override fun argsFrom(bundle: Bundle?): AnomalyCrudDestinationNavArgs {
        // No elvis check here: an absent anomalyId simply becomes null, unlike the two mandatory
        // keys below.
        val anomalyId = stringNavType.safeGet(bundle, "anomalyId")
        val flowId = stringNavType.safeGet(bundle, "flowId")
            ?: throw RuntimeException("'flowId' argument is mandatory, but was not present!")
        val assetId = stringNavType.safeGet(bundle, "assetId")
            ?: throw RuntimeException("'assetId' argument is mandatory, but was not present!")
        return AnomalyCrudDestinationNavArgs(
            anomalyId = anomalyId,
            flowId = flowId,
            assetId = assetId,
        )
    }
    override fun argsFrom(savedStateHandle: SavedStateHandle): AnomalyCrudDestinationNavArgs {
        val anomalyId = stringNavType.get(savedStateHandle, "anomalyId")
        val flowId = stringNavType.get(savedStateHandle, "flowId")
            ?: throw RuntimeException("'flowId' argument is mandatory, but was not present!")

        val assetId = stringNavType.get(savedStateHandle, "assetId")
            ?: throw RuntimeException("'assetId' argument is mandatory, but was not present!")
        return AnomalyCrudDestinationNavArgs(
            anomalyId = anomalyId,
            flowId = flowId,
            assetId = assetId,
        )
    }
    override fun toString(): String = "AnomalyCrudDestination"
}
