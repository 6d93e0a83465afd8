/*
 * Holds three composable lambdas that render a ToolItem labelled "Example". Each is built once
 * with its own fixed key and with tracked set to false. Each is stored as Function2<Composer, Int,
 * Unit> through an unchecked cast, which the suppression on the object silences.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.tool

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource

import com.jalverex.housekeeping.R

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ToolItemKt` {
    internal val `lambda$606756176` = composableLambdaInstance(
        key = 606756176,
        tracked = false,
        block = @Composable {
            ToolItem(text = "Example")
        }
    ) as Function2<Composer, Int, Unit>

    // Same item
    internal val `lambda$1502556980` = composableLambdaInstance(
        key = 1502556980,
        tracked = false,
        block = @Composable {
            ToolItem(
                text = "Example"
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val `lambda$_194561743` = composableLambdaInstance(
        key = -194561743,
        tracked = false,
        block = @Composable {
            // Only this variant adds an icon, and painterResource runs inside the block, so the
            // drawable is looked up each time the lambda composes.
            ToolItem(
                text = "Example",
                icon = painterResource(R.drawable.ic_logout)
            )
        }
    ) as Function2<Composer, Int, Unit>
}
