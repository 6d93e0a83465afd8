/*
 * Renders the flow detail screen from a FlowDetailState and sends user actions out through two
 * callbacks: onEvent for UI events such as opening an anomaly or the inventory, and
 * onBusinessEvent for changes the state holder applies. A fixed header shows the flow code. A
 * scrollable middle column shows the info card and up to five optional sections, each drawn only
 * when its list is non-empty. A save button is pinned at the bottom. Anomaly lists are filtered
 * and sorted here on every recomposition, while the selected filters live in state and change only
 * through events.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.FlowDetailInfoCard
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyFilterType
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyList
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly_source.AnomalySourceList
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly.ConsumableAnomalyList
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly_source.ConsumableAnomalySourceList
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.tool.ToolList
import com.jalverex.housekeeping.presentation.ui.components.ConfirmDialog
import com.jalverex.housekeeping.presentation.ui.components.HKButton
import com.jalverex.housekeeping.presentation.ui.components.HKHeader
import com.jalverex.housekeeping.presentation.ui.components.LoadingDialog
import com.jalverex.housekeeping.presentation.ui.theme.ConfirmGreen
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.utils.verticalFade

/**
 * The defaults let the screen be built with no arguments, as the preview does, giving an empty
 * state and no-op callbacks.
 */
@Composable
fun FlowDetailContent(
    modifier: Modifier = Modifier,
    state: FlowDetailState = FlowDetailState(),
    onEvent: (FlowDetailEvent.UIEvent) -> Unit = {},
    onBusinessEvent: (FlowDetailEvent.BusinessEvent) -> Unit = {}
) {
    // The current activity must be an HKActivity. Its saved language tag picks the translated item
    // name used to sort both consumable lists.
    val languageTag = (LocalActivity.current as HKActivity).savedLanguage
    // Dialog visibility is kept locally rather than in FlowDetailState, so only this composable
    // opens and closes the confirm dialog.
    var showConfirmDialog by remember { mutableStateOf(false) }
    if (showConfirmDialog) {
        // Completing the flow takes two steps: the save button only opens this dialog, and
        // OnCompleteClick is sent only when the user confirms.
        ConfirmDialog(
            onConfirm = remember(onBusinessEvent) {
                {
                    // The dialog is hidden before the event is forwarded, so it closes even if
                    // handling the event triggers loading or navigation.
                    showConfirmDialog = false
                    onBusinessEvent(FlowDetailEvent.BusinessEvent.OnCompleteClick)
                }
            },
            onDismiss = remember {
                { showConfirmDialog = false }
            }
        )
    }
    // The loading dialog is independent of the confirm dialog; both are drawn if the user confirms
    // while isLoading is already true.
    if (state.isLoading) LoadingDialog()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HKHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // weight(1f) gives this column the header width left over from the header's own
            // content, and End alignment pushes the code label to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = stringResource(R.string.activity_item_code_label),
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    )
                )
                // A dash is shown while no flow is loaded.
                Text(
                    text = state.flow?.code ?: "-",
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    )
                )
            }
        }
        // weight(1f) makes the scrollable area take all height between the header and the bottom
        // button, so the button stays visible however long the lists get.
        Column(
            modifier = Modifier
                .verticalFade()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            FlowDetailInfoCard(
                modifier = Modifier.padding(horizontal = 16.dp),
                flow = state.flow,
                tags = state.tags
            )
            // The section appears only when a flow exists and has at least one tool button. That
            // guarantees the non-null assertions below when this branch runs. The click handler is
            // re-created when state changes, so it always reads the current flow.
            if (state.flow?.getToolButton().isNullOrEmpty().not()) {
                Spacer(modifier = Modifier.height(16.dp))
                ToolList(
                    tools = state.flow!!.getToolButton(),
                    onToolClick = remember(onEvent, state) {
                        { tool ->
                            onEvent(tool.getEvent(state.flow!!))
                        }
                    }
                )
            }
            // Clicking a source sends that anomaly together with the flow's assetId, so state.flow
            // must be non-null whenever anomalySources is non-empty.
            if (state.anomalySources.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                AnomalySourceList(
                    anomalies = state.anomalySources,
                    onAnomalyClick = { onEvent(FlowDetailEvent.UIEvent.OnAnomalyClick(it, state.flow!!.assetId)) }
                )
            }
            // Visibility depends on the unfiltered list. For example, if every anomaly is SOLVED
            // and the filter is UNCOMPLETED, the section still shows with an empty list, so the
            // user can switch the filter back.
            if (state.anomalies.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                AnomalyList(
                    filterType = state.anomalyFilter,
                    anomalies = when (state.anomalyFilter) {
                        // ALL passes the list unchanged. COMPLETED and UNCOMPLETED split it on
                        // SOLVED status, so each anomaly matches exactly one of those two filters.
                        AnomalyFilterType.ALL -> state.anomalies
                        AnomalyFilterType.COMPLETED -> state.anomalies
                            .filter { it.status == Anomaly.AnomalyStatus.SOLVED }
                        AnomalyFilterType.UNCOMPLETED -> state.anomalies
                            .filter { it.status != Anomaly.AnomalyStatus.SOLVED }
                    },
                    onAnomalyClick = remember(onEvent) {
                        {
                            // The clicked anomaly must carry a flowAnomalyId; its absence throws
                            // here.
                            onEvent(
                                FlowDetailEvent.UIEvent.OnFlowAnomalyClick(
                                    flowAnomalyId = it.flowAnomalyId!!
                                )
                            )
                        }
                    },
                    onAnomalyStatusChange = remember(onBusinessEvent) {
                        { anomaly, status ->
                            onBusinessEvent(
                                FlowDetailEvent.BusinessEvent.OnAnomalyStatusChange(
                                    anomaly = anomaly,
                                    status = status
                                )
                            )
                        }
                    },
                    onFilterChange = remember(onBusinessEvent) {
                        {
                            // The new filter is only requested here. The section redraws with it
                            // once the state holder updates anomalyFilter.
                            onBusinessEvent(
                                FlowDetailEvent.BusinessEvent.OnAnomalyFilterChange(
                                    filterType = it
                                )
                            )
                        }
                    }
                )
            }
            // Sources are sorted by lowercased translated name, so "apple" sorts before "Banana"
            // regardless of case.
            if (state.consumableAnomalySources.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                ConsumableAnomalySourceList(
                    anomalies = state.consumableAnomalySources
                        .sortedBy {
                            it.item
                                .name
                                .getTranslation(languageTag)
                                .lowercase()
                        },
                    onAnomalyClick = remember(onEvent, state) {
                        {
                            // Clicking any consumable source opens the inventory for the flow's
                            // asset, not for the clicked item, so the anomaly itself is not used.
                            onEvent(
                                FlowDetailEvent.UIEvent.OnInventoryClick(
                                    assetId = state.flow!!.assetId
                                )
                            )
                        }
                    }
                )
            }
            // As with anomalies, the section's visibility uses the unfiltered list, so a filter
            // that matches nothing still leaves its filter controls reachable.
            if (state.consumableAnomalies.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                ConsumableAnomalyList(
                    filterType = state.consumableAnomalyFilter,
                    anomalies = when (state.consumableAnomalyFilter) {
                        // The sort after this when applies to all three branches. Each filter
                        // result is ordered by lowercased translated item name.
                        AnomalyFilterType.ALL -> state.consumableAnomalies
                        // Consumable completion is quantity-based: missing 3 and restored 3 counts
                        // as completed, restored 1 as uncompleted. Restored 4 against missing 3
                        // also counts as completed.
                        AnomalyFilterType.COMPLETED -> state.consumableAnomalies
                            .filter { it.restoredQty >= it.missingQty }
                        AnomalyFilterType.UNCOMPLETED -> state.consumableAnomalies
                            .filter { it.restoredQty < it.missingQty }
                    }.sortedBy {
                        it.item
                            .name
                            .getTranslation(languageTag)
                            .lowercase()
                    },
                    onAnomalyClick = remember(onEvent, state) {
                        {
                            // This handler matches the one for consumable sources above and
                            // navigates to the asset inventory.
                            onEvent(
                                FlowDetailEvent.UIEvent.OnInventoryClick(
                                    assetId = state.flow!!.assetId
                                )
                            )
                        }
                    },
                    onAnomalyRestoredChange = remember(onBusinessEvent) {
                        { anomaly, restored ->
                            onBusinessEvent(
                                FlowDetailEvent.BusinessEvent.OnConsumableAnomalyRestoredChange(
                                    anomaly = anomaly,
                                    restored = restored
                                )
                            )
                        }
                    },
                    onFilterChange = remember(onBusinessEvent) {
                        {
                            onBusinessEvent(
                                FlowDetailEvent.BusinessEvent.OnConsumableAnomalyFilterChange(
                                    filterType = it
                                )
                            )
                        }
                    }
                )
            }
            // This spacer is inside the scroll column, so it adds bottom margin after the last
            // visible section.
            Spacer(modifier = Modifier.height(16.dp))
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The button sits outside the scroll area and is always enabled. Pressing it only sets the
        // flag that shows the confirm dialog above.
        HKButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.activity_detail_save_button),
            icon = painterResource(R.drawable.ic_save),
            color = ConfirmGreen,
            onClick = {
                showConfirmDialog = true
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The preview draws the screen with its default empty state inside the app theme.
 */
@Preview
@Composable
private fun Preview() {
    HKTheme {
        FlowDetailContent()
    }
}
