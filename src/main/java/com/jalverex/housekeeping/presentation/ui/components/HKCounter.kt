package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R

/**
 * Stateless counter with minus and plus buttons: it shows `currentValue` and passes the value one
 * lower or higher to `onValueChange`, for the caller to feed back. A null `minValue` counts down to
 * 0; a null `maxValue` leaves no upper bound. A button is disabled at its bound.
 */
@Composable
fun HKCounter(
    minValue: Int? = null,
    currentValue: Int,
    maxValue: Int? = null,
    onValueChange: (Int) -> Unit = {},
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = { onValueChange(currentValue - 1) },
            enabled = currentValue > (minValue ?: 0)
        ) {
            Icon(painter = painterResource(R.drawable.ic_remove), contentDescription = "remove")
        }
        Text(text = currentValue.toString(), style = MaterialTheme.typography.titleMedium)
        IconButton(
            onClick = { onValueChange(currentValue + 1) },
            enabled = maxValue == null || currentValue < maxValue
        ) {
            Icon(painter = painterResource(R.drawable.ic_add), contentDescription = "add")
        }
    }
}
