package com.jalverex.housekeeping.presentation.screen.home.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalverex.housekeeping.R

/**
 * Tells the user that notifications are off; Continue calls onConfirm, which asks for the
 * permission. Back and outside taps do not close it.
 */
@Composable
fun NotificationDialog(onConfirm: () -> Unit = {}) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.continue_label)) }
        },
        title = { Text(stringResource(R.string.notification_dialog_title)) },
        text = { Text(stringResource(R.string.notification_dialog_text)) },
    )
}
