/*
 * Shows a dialog where the user sets how many units of a consumable anomaly's item were restored,
 * then confirms or cancels. The count starts at the anomaly's restoredQty and is held in local
 * state. A counter edits it against the missing quantity, and Continue hands the current value to
 * onConfirm. Cancel and any dismiss both call onCancel, and nothing is saved inside the dialog
 * itself.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKButton
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKCounter
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.confirmGreen

/**
 * The caller owns closing the dialog, because neither callback hides it here. onConfirm gets a
 * plain Int, and the caller has to apply it to the anomaly.
 */
@Composable
fun PartialSolveDialog(
    consumableAnomaly: ConsumableAnomaly,
    onConfirm: (Int) -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // This cast fails at runtime if the hosting activity is not an HKActivity. The saved language
    // only chooses which translation of the item name is shown.
    val language = (LocalActivity.current as HKActivity).savedLanguage
    // remember has no key, so the count is seeded only once. If consumableAnomaly changes while
    // the dialog stays composed, the old value is kept, for example 2 from a first restoredQty of
    // 2.
    var restored by remember { mutableStateOf(consumableAnomaly.restoredQty) }
    val max = consumableAnomaly.missingQty
    // Back or a tap outside the dialog discards counter edits, just like the Cancel button.
    Dialog(
        onDismissRequest = { onCancel() },
    ) {
        HKCard(content = {
            Column(
                modifier = Modifier
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    consumableAnomaly.item.name.getTranslation(language),
                    Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
                // Each counter change writes into restored, which recomposes the counter with the
                // new value.
                HKCounter(null, restored, max, { restored = it })
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    verticalAlignment = Alignment.Top,
                ) {
                    HKButton(
                        text = stringResource(R.string.cancel),
                        color = MaterialTheme.colorScheme.error,
                        onClick = { onCancel() },
                    )
                    // Sends whatever restored holds now, which is the starting restoredQty if the
                    // counter was never touched.
                    HKButton(
                        text = stringResource(R.string.continue_label),
                        color = confirmGreen,
                        onClick = {
                            onConfirm(restored)
                        },
                    )
                }
            }
        })
    }
}

@PreviewScreenSizes
@Composable
private fun Preview() {
    HKTheme {
    }
}
