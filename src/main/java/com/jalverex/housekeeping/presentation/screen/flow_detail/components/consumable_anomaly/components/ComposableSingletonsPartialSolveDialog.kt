/*
 * Holds a composable lambda that renders PartialSolveDialog for the first mocked
 * ConsumableAnomaly, passing no other arguments.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly.components

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly

val PartialSolveDialogPreview : @Composable () -> Unit = { PartialSolveDialog(
    consumableAnomaly = ConsumableAnomaly.getMockedList().first()
) }
