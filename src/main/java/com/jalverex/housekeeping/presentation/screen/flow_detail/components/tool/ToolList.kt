/*
 * Renders a titled, full-width row of tool tiles, one tile per entry in the given list, and passes
 * the tapped tool back to the caller. Each tile takes its label, icon and color from the tool's
 * resource ids and color.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.tool

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Tool
import com.jalverex.housekeeping.presentation.ui.components.HKLabel
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun ToolList(
    modifier: Modifier = Modifier,
    tools: List<Tool>,
    onToolClick: (Tool) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HKLabel(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.activity_detail_tools_title)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The row's height is its intrinsic minimum, so fillMaxHeight on each tile resolves to the
        // tallest tile's height and all tiles come out equally tall.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each tile has weight 1, so the width left after the 8 dp gaps is split evenly; with
            // three tools, each tile gets a third. An empty list still shows the title and spacer
            // above an empty row.
            tools.forEach { tool ->
                ToolItem(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    text = stringResource(tool.textRes),
                    icon = painterResource(tool.iconRes),
                    color = tool.color,
                    onClick = { onToolClick.invoke(tool) }
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The theme wrapper lets the tiles resolve theme values in the preview, which uses the mocked
    // tool list.
    HKTheme {
        ToolList(tools = Tool.mockedList)
    }
}
