/*
 * Shows a dialog that reports unsynced flows, a download failure, or both, and lets the user
 * cancel or start a sync. FlowErrorDialog lays out a card with a title, an optional bulleted list
 * of flows, an optional download-error message and two buttons. Cancel and dismissal requests both
 * go to onDismiss, and the sync button goes to onDoSync. Flow labels are translated with the
 * hosting activity's saved language, so the dialog needs an HKActivity host. Three previews render
 * it under the app theme.
 */
package com.jalverex.housekeeping.presentation.screen.home.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKButton
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.confirmGreen

@Composable
fun FlowErrorDialog(
    downloadError: Boolean = false,
    flows: List<Flow> = listOf(),
    onDoSync:() -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The cast fails during composition if the current activity is not an HKActivity, including
    // when there is none, so this dialog can only be shown from that activity.
    val context = LocalActivity.current as HKActivity
    Dialog(
        onDismissRequest = { onDismiss() },
    ) {
        HKCard {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.flow_error_dialog_title),
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Normal)
                )
                if (flows.isNotEmpty()) {
                    // The list is built with joinToString, with each entry being the translated
                    // type title, a space and the translated unit name. For flows labelled "A" and
                    // "B" it yields "• A\n• B", which is passed as the format argument of the
                    // unsync text.
                    Text(
                        text = stringResource(
                            R.string.unsync_dialog_text,
                            flows.joinToString(
                                separator = "\n\u2022 ",
                                prefix = "\u2022 "
                            ) {
                                "${
                                    it.type.title.getTranslation(
                                        language = context.savedLanguage
                                    )
                                } ${
                                    it.unitName.getTranslation(
                                        language = context.savedLanguage
                                    )
                                }"
                            }
                        ),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // This check is independent of the flow list, so both messages can appear
                // together. With neither, only the title and buttons show.
                if (downloadError)
                    Text(
                        text = stringResource(R.string.download_error_dialog_text),
                        style = MaterialTheme.typography.bodyMedium
                    )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel uses the same callback as tapping outside the dialog, so both ways of
                    // closing behave identically.
                    HKButton(
                        text = stringResource(R.string.cancel),
                        color = MaterialTheme.colorScheme.error,
                        onClick = { onDismiss() }
                    )
                    // This only calls onDoSync and does not call onDismiss, so closing the dialog
                    // after a sync is left to the caller.
                    HKButton(
                        text = stringResource(R.string.unsync_dialog_sync_button),
                        color = confirmGreen,
                        onClick = { onDoSync() }
                    )
                }

            }
        }
    }
}

@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun PreviewFlow() {
    HKTheme {
        // The defaults give an empty flow list and no download error, so this preview shows just
        // the title and buttons.
        FlowErrorDialog()
    }
}

@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun PreviewDownload() {
    HKTheme {
        FlowErrorDialog(downloadError = true)
    }
}

@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun PreviewBoth() {
    HKTheme {
        // Only downloadError is set here, so the flow list stays empty.
        FlowErrorDialog(
            downloadError = true
        )
    }
}
