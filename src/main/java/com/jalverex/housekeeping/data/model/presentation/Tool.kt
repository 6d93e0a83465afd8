/*
 * Describes a toolbar button on the flow detail screen: its text, icon, colour and a function that
 * builds the UI event for a given Flow. The private constructor means only the companion's fixed
 * lists create instances, and Flow.getToolButton hands out cleaningTools. When a button is
 * clicked, getEvent turns the flow's assetId into an anomaly or inventory event.
 */
package com.jalverex.housekeeping.data.model.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetailEvent
import com.jalverex.housekeeping.presentation.ui.theme.Blue
import com.jalverex.housekeeping.presentation.ui.theme.CampingOrange

/**
 * getEvent is the last parameter, so each tool below passes it as a trailing lambda.
 */
data class Tool private constructor(
    @StringRes
    val textRes: Int,
    @DrawableRes
    val iconRes: Int,
    val color: Color,
    val getEvent: (Flow) -> FlowDetailEvent.UIEvent
) {
    companion object {
        /**
         * The order matters because mockedList reads these by index. The anomaly tool sends no
         * anomaly (a new one is reported).
         */
        val cleaningTools = listOf(
            Tool(
                textRes = R.string.activity_detail_anomaly_button,
                iconRes = R.drawable.ic_warning,
                color = CampingOrange,
            ) { flow ->
                FlowDetailEvent.UIEvent.OnAnomalyClick(
                    anomaly = null,
                    assetId = flow.assetId
                )
            },
            Tool(
                textRes = R.string.activity_detail_inventory_button,
                iconRes = R.drawable.ic_list,
                color = Blue
            ) { flow ->
                FlowDetailEvent.UIEvent.OnInventoryClick(
                    assetId = flow.assetId
                )
            }
        )
        /**
         * The getter builds a new list on every access, holding the same two instances as
         * cleaningTools.
         */
        val mockedList: List<Tool>
            get() = listOf(
                cleaningTools[0],
                cleaningTools[1],
            )
    }
}
