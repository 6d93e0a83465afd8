package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalverex.housekeeping.R

/**
 * Asks the user to confirm an action. Title and text default to the generic confirmation; back,
 * a tap outside and Cancel all call onDismiss.
 */
@Composable
fun ConfirmDialog(
    title: String = stringResource(R.string.dialog_confirm_title),
    text: String = stringResource(R.string.dialog_confirm_text),
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.continue_label)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
        title = { Text(title) },
        text = { Text(text) },
    )
}
