/*
 * Renders one row describing a consumable anomaly: the missing quantity, the item name translated
 * into the language saved on the hosting activity, and a green fixed label when the anomaly is
 * marked fixed.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.consumable_anomaly_source

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.confirmGreen

@Composable
fun ConsumableAnomalySourceItem(
    modifier: Modifier = Modifier,
    consumableAnomaly: ConsumableAnomaly
) {
    // The cast requires this composable to be hosted by HKActivity, because the saved language is
    // read from it; any other host activity makes the cast throw.
    val context = LocalActivity.current as HKActivity
    val language = context.savedLanguage
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A missing quantity of 3 is shown as "3x".
        Text("${consumableAnomaly.missingQty}x", style = MaterialTheme.typography.labelLarge)
        // The name takes all width left after the quantity and the optional label, so the fixed
        // label stays at the row's right edge.
        Text(
            consumableAnomaly.item.name.getTranslation(language),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium
        )
        // When the anomaly is not fixed, nothing follows the name.
        if (consumableAnomaly.isFixed)
            Text(stringResource(R.string.inventory_item_fixed_label), color = confirmGreen, style = MaterialTheme.typography.labelLarge)
    }
}

@Preview
@Composable
private fun Preview() {
    HKTheme {
    }
}
