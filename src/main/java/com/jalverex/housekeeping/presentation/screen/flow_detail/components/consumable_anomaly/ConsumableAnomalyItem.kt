/*
 * Renders one consumable anomaly as a card with the item's translated name, a restored/missing
 * count and toggle buttons that report a new restored quantity through onRestoredChange. The
 * composable keeps no quantity of its own. Each button's lit state comes from anomaly.restoredQty,
 * so the card changes only when the caller supplies an updated anomaly. Partial resolution goes
 * through a dialog: the partial button stores the anomaly in local state, which shows
 * PartialSolveDialog, and confirming or cancelling clears that state again.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly.components.PartialSolveDialog
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKToggableButton
import com.jalverex.housekeeping.presentation.ui.theme.CampingOrange
import com.jalverex.housekeeping.presentation.ui.theme.ConfirmGreen
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

/**
 * The callback always receives an absolute restored quantity, never a delta: 0 for unsolved,
 * missingQty for solved, or the dialog's value for partial. With the default no-op callback, taps
 * change nothing on screen.
 */
@Composable
fun ConsumableAnomalyItem(
    modifier: Modifier = Modifier,
    anomaly: ConsumableAnomaly,
    onRestoredChange: (Int) -> Unit = {}
) {

    // Requires the hosting activity to be an HKActivity, because the cast fails for any other
    // host.
    val activity = LocalActivity.current as HKActivity
    // Selects which translation of the item name is shown in the header.
    val language = activity.savedLanguage

    // A non-null value means the partial dialog is open. The remember call keeps it across
    // recompositions of this item only.
    var anomalyToPartialSolve by remember { mutableStateOf<ConsumableAnomaly?>(null) }

    // The dialog is composed apart from the card, so it appears over the screen whenever the state
    // is set, whatever the card shows.
    anomalyToPartialSolve?.let {
        // Confirm forwards the chosen quantity unchanged and then closes the dialog. Cancel closes
        // it without calling onRestoredChange, so the anomaly keeps its previous restoredQty.
        PartialSolveDialog(
            consumableAnomaly = it,
            onConfirm = { restoredQty ->
                onRestoredChange(restoredQty)
                anomalyToPartialSolve = null
            },
            onCancel = {
                anomalyToPartialSolve = null
            },
        )
    }

    HKCard(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        content = {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // header row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weight 1f lets the name take all width left after the count, so long names
                    // wrap while the count stays at the right edge.
                    Text(
                        text = anomaly.item.name.getTranslation(language),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // Shows progress as restored over missing, for example "2/5" when two of five
                    // missing items are back.
                    Text(
                        text = "${anomaly.restoredQty}/${anomaly.missingQty}",
                        style = MaterialTheme.typography.labelLarge
                    )
                }

                // status input row

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // selector row
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // not resolved (cancel)
                        HKToggableButton(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            text = stringResource(R.string.activity_detail_status_unsolved),
                            icon = painterResource(id = R.drawable.ic_cancel),
                            color = MaterialTheme.colorScheme.error,
                            isOn = anomaly.restoredQty == 0,
                            onClick = {
                                onRestoredChange(0)
                            }
                        )

                        // resolved (done)
                        HKToggableButton(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            text = stringResource(R.string.activity_detail_status_solved),
                            icon = painterResource(id = R.drawable.ic_check_circle),
                            color = ConfirmGreen,
                            isOn = anomaly.restoredQty == anomaly.missingQty,
                            onClick = {
                                onRestoredChange(anomaly.missingQty)
                            }
                        )
                    }

                    // Partial is offered only when a value strictly between 0 and missingQty
                    // exists. With missingQty 1 there is none, so only the two main buttons
                    // appear. Example: with missingQty 3 and restoredQty 1, partial is lit and
                    // unsolved and solved are not, because 1 is neither 0 nor 3.
                    if (anomaly.missingQty > 1) {
                        // pending -> partially solved
                        HKToggableButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            text = stringResource(R.string.activity_detail_status_partial),
                            icon = painterResource(id = R.drawable.ic_pending),
                            color = CampingOrange,
                            isOn = anomaly.restoredQty > 0 && anomaly.restoredQty < anomaly.missingQty,
                            onClick = {
                                anomalyToPartialSolve = anomaly
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Preview at API level 35 with a background. It wraps HKTheme around an empty body, so no anomaly
 * item is drawn.
 */
@Preview(
    showBackground = true,
    apiLevel = 35
)
@Composable
private fun Preview() {
    // Nothing is placed inside the theme, so the preview shows only the background.
    HKTheme {
    }
}
