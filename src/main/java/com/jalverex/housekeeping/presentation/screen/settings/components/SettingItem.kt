/*
 * Renders one settings row: the setting's key as a label above a full-width text field holding its
 * value. Each edit goes straight to the caller through onValueChange, and a preview shows one
 * sample row.
 */
package com.jalverex.housekeeping.presentation.screen.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalverex.housekeeping.data.model.presentation.Setting
import com.jalverex.housekeeping.presentation.ui.components.HKEditText
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

/**
 * The row keeps no text state of its own, since the field reads only setting.value, so the caller
 * must update the Setting from onValueChange.
 */
@Composable
fun SettingItem(
    modifier: Modifier = Modifier,
    setting: Setting,
    editable: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // Zero horizontal padding lets the row span the caller's width, while the 8dp spacing
    // separates the label from the field.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = setting.key,
            style = MaterialTheme.typography.bodyMedium
        )
        // editable is passed through as isEnabled, so the same row serves both editable and fixed
        // values.
        HKEditText(
            Modifier.fillMaxWidth(),
            value = setting.value,
            isEnabled = editable,
            onValueChange = onValueChange
        )
    }
}

@Preview
@Composable
private fun Preview() {
    HKTheme {
        SettingItem(
            setting = Setting("1", "App:ShowSettings", "true"),
            onValueChange = {}
        )
    }
}
