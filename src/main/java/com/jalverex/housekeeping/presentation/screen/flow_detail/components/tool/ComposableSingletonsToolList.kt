/*
 * Holds one composable lambda, built once under a fixed key and untracked, that renders ToolList
 * with Tool.mockedList and is cast to Function2<Composer, Int, Unit> like the ToolItem lambdas.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.tool

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalverex.housekeeping.data.model.presentation.Tool

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ToolListKt` {
    internal val `lambda$_1327482907` = composableLambdaInstance(
        key = -1327482907,
        tracked = false,
        block = @Composable {
            ToolList(tools = Tool.mockedList)
        }
    ) as Function2<Composer, Int, Unit>
}
