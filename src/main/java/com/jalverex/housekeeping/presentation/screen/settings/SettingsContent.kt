package com.jalverex.housekeeping.presentation.screen.settings

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.business.repositories.SettingRepository
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.screen.settings.components.SettingItem
import com.jalverex.housekeeping.presentation.ui.components.ConfirmDialog
import com.jalverex.housekeeping.presentation.ui.components.HKButton
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKHeader
import com.jalverex.housekeeping.presentation.ui.components.HKSpinner
import com.jalverex.housekeeping.presentation.ui.components.LoadingDialog
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.confirmGreen

/**
 * Stateless settings screen that draws everything from state and reports user actions upward. In
 * the code shown, every action reaches the caller through onBusinessEvent. All parameters have
 * defaults, so it can be called with no arguments, as the preview does. Only the two dialog flags
 * are kept locally. Loading, languages, version, environment and developer settings all come from
 * SettingsState, so the caller must send a new state for any of them to change on screen.
 */
@Composable
fun SettingsContent(
    modifier: Modifier = Modifier,
    state: SettingsState = SettingsState(),
    onEvent: (SettingsEvent.UIEvent) -> Unit = {},
    onBusinessEvent: (SettingsEvent.BusinessEvent) -> Unit = {}
) {
    // Language selection requires this screen to be hosted in an HKActivity. Elsewhere, as in the
    // preview, activity is null and no SelectLanguage is sent. The activity is passed on with
    // SelectLanguage.
    val activity = LocalActivity.current as? HKActivity
    // Visibility of the reset-flow confirmation, held in plain remember rather than in
    // SettingsState. Because it is not rememberSaveable, an open dialog is closed again if the
    // composition is recreated, for example after a configuration change.
    var showConfirmResetFlowDialog by remember { mutableStateOf(false) }
    // Same pattern as the flag above, for the reset-database confirmation. The two flags are
    // independent, and each is set only by its own card's button.
    var showConfirmResetDatabaseDialog by remember { mutableStateOf(false) }

    // Check Notifications state
    val isNotificationsEnabled: Boolean = (ContextCompat.checkSelfPermission(LocalContext.current, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)

    // Dialog for reset flow
    if(showConfirmResetFlowDialog) {
        // Confirming clears the flag before sending ClickResetFlow, so the dialog leaves
        // composition on the next frame whatever the caller does with the event. Dismissing only
        // clears the flag and sends nothing.
        ConfirmDialog(
            onDismiss = {
                showConfirmResetFlowDialog = false
            },
            onConfirm = {
                showConfirmResetFlowDialog = false
                onBusinessEvent(SettingsEvent.BusinessEvent.ClickResetFlow)
            }
        )
    }

    // Dialog for reset database
    if(showConfirmResetDatabaseDialog) {
        // Mirrors the reset-flow dialog. ClickResetDatabase is emitted only from this confirm
        // callback, never straight from the card button.
        ConfirmDialog(
            onDismiss = {
                showConfirmResetDatabaseDialog = false
            },
            onConfirm = {
                showConfirmResetDatabaseDialog = false
                onBusinessEvent(SettingsEvent.BusinessEvent.ClickResetDatabase)
            }
        )
    }

    // Loading dialog
    if(state.isLoading) {
        // Drawn whenever state.isLoading is true, alongside the content below. It goes away only
        // when the caller sends a state with isLoading set to false.
        LoadingDialog()
    }

    // Content
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        HKHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )

        // Main section
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Language card
            HKCard(
                content = {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.settings_language_title),
                            style = MaterialTheme.typography.titleSmall
                        )

                        // Languages spinner
                        HKSpinner(
                            items = state.supportedLanguages.map {
                                // The spinner works on the value strings, not on the language
                                // objects. A selected string is mapped back with first { it.value
                                // == language }. Since the items come from the same
                                // supportedLanguages list, a match always exists. If two languages
                                // shared a value, the first one in the list would be sent.
                                // selectedItem is null when state.selectedLanguage is null.
                                it.value
                            },
                            selectedItem = state.selectedLanguage?.value,
                            onItemSelected = { language ->
                                activity?.let { onBusinessEvent(SettingsEvent.BusinessEvent.SelectLanguage(it, state.supportedLanguages.first { it.value == language })) }
                            }
                        )

                    }
                }
            )

            // App information card
            HKCard(
                content = {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.settings_app_title),
                            style = MaterialTheme.typography.titleSmall
                        )
                        // Version
                        Text(
                            text = stringResource(R.string.settings_app_version, state.appVersion),
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // Environment label translation
                        val environment = when (state.environment) {
                            "ENV_STG" -> stringResource(R.string.environment_stg)
                            "ENV_QA" -> stringResource(R.string.environment_qa)
                            else -> stringResource(R.string.environment_prod)
                        }
                        // The environment code is turned into a localized label before it is
                        // formatted into the line. Only the exact codes "ENV_STG" and "ENV_QA" get
                        // their own labels. Any other value, including an empty or unknown one, is
                        // shown with the production label; for example, "ENV_DEV" would display as
                        // production.
                        Text(
                            text = stringResource(R.string.settings_app_environment, environment),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            )

            // Notification card
            HKCard(
                content = {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.settings_notification_title),
                            style = MaterialTheme.typography.titleSmall
                        )

                        // Shows the notification permission state from isNotificationsEnabled.
                        // That value comes from a plain checkSelfPermission call during
                        // composition, not from observable state. A permission change made
                        // elsewhere therefore appears only after something else makes this screen
                        // recompose.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.settings_notification_state),
                                style = MaterialTheme.typography.bodyMedium,
                            )

                            // Status
                            val color = if(isNotificationsEnabled) confirmGreen else MaterialTheme.colorScheme.error
                            // The colour and the wording switch on the same boolean: confirmGreen
                            // with the enabled text, or the theme's error colour with the disabled
                            // text.
                            Text(
                                text = if(isNotificationsEnabled) {
                                    stringResource(R.string.settings_notification_enabled)
                                } else {
                                    stringResource(R.string.settings_notification_disabled)
                                },
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = color
                                ),
                            )
                        }
                    }
                }
            )

            // Contact issue card
            HKCard(
                content = {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.settings_issue_title),
                            style = MaterialTheme.typography.titleSmall
                        )

                        Text(
                            text = stringResource(R.string.settings_issue_text),
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // The parent column already adds 8dp between items. This spacer is itself
                        // an item, so the gap from the text to the button is 8 + 8 + 8 = 24dp.
                        Spacer(Modifier.height(8.dp))

                        // Unlike the two reset cards, sending the log needs no confirmation;
                        // ClickSendLog is emitted straight from the click.
                        HKButton(
                            text = stringResource(R.string.settings_issue_button),
                            modifier = Modifier.align(Alignment.End),
                            onClick = {
                                onBusinessEvent(SettingsEvent.BusinessEvent.ClickSendLog)
                            }
                        )

                    }
                }
            )

            // Reset flow
            HKCard(
                content = {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.settings_reset_flow_title),
                            style = MaterialTheme.typography.titleSmall
                        )

                        Text(
                            text = stringResource(R.string.settings_reset_flow_text),
                            style = MaterialTheme.typography.bodyMedium
                        )

                        Spacer(Modifier.height(8.dp))

                        // The button only opens the confirmation dialog. The reset-flow event is
                        // sent later, from that dialog's confirm callback.
                        HKButton(
                            text = stringResource(R.string.settings_reset_flow_button),
                            modifier = Modifier.align(Alignment.End),
                            onClick = {
                                // Open dialog
                                showConfirmResetFlowDialog = true
                            }
                        )
                    }
                }
            )

            // Reset database
            HKCard(
                content = {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.settings_reset_database_title),
                            style = MaterialTheme.typography.titleSmall
                        )

                        Text(
                            text = stringResource(R.string.settings_reset_database_text),
                            style = MaterialTheme.typography.bodyMedium
                        )

                        Spacer(Modifier.height(8.dp))

                        // As with reset flow, the click only raises
                        // showConfirmResetDatabaseDialog, and ClickResetDatabase waits for
                        // confirmation.
                        HKButton(
                            text = stringResource(R.string.settings_reset_database_button),
                            modifier = Modifier.align(Alignment.End),
                            onClick = {
                                // Open dialog
                                showConfirmResetDatabaseDialog = true
                            }
                        )
                    }
                }
            )

            // Technical settings
            if(state.showSettings && !state.settings.isEmpty()) {
                // The developer card appears only when both conditions hold. If showSettings is
                // true but the list is empty, nothing is drawn, so there is no card holding just
                // the buttons.
                HKCard(
                    content = {
                        Column(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This title is a literal string, not a resource, so it stays the same
                            // whatever language is selected.
                            Text(
                                text = "[DEVELOPER OPTIONS] Settings",
                                style = MaterialTheme.typography.titleSmall
                            )

                            // This column uses Arrangement.Top with no spacing, unlike the other
                            // cards. The explicit 8dp spacers are therefore the only gaps around
                            // the list of settings.
                            Spacer(Modifier.height(8.dp))

                            // Editability is found by matching each setting.key against the
                            // databaseKey of SettingRepository.Key entries. A key with no matching
                            // entry gets false, so unknown settings are shown but cannot be
                            // edited. The first matching entry decides.
                            state.settings.forEach { setting ->
                                val editable = SettingRepository.Key.entries.firstOrNull { it.databaseKey == setting.key } ?.editable ?: false
                                // Every value change is sent right away as its own UpdateSetting,
                                // carrying setting.id and the new value. Nothing is batched here;
                                // SaveSettings is a separate event, sent only from the save button
                                // below.
                                SettingItem(
                                    setting = setting,
                                    editable = editable,
                                    onValueChange = { value ->
                                        onBusinessEvent(SettingsEvent.BusinessEvent.UpdateSetting(setting.id, value))
                                    }
                                )
                            }

                            // The end-aligned row below holds two buttons. ResetSettings is sent
                            // directly on click with no confirmation dialog, unlike the reset-flow
                            // and reset-database cards above. SaveSettings is sent from the second
                            // button.
                            Spacer(Modifier.height(8.dp))

                            // Save button
                            Row(
                                modifier =  Modifier.align(Alignment.End),
                                horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.End),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Reset settings
                                HKButton(
                                    text = stringResource(R.string.settings_reset_database_button),
                                    color = MaterialTheme.colorScheme.error,
                                    onClick = {
                                        onBusinessEvent(SettingsEvent.BusinessEvent.ResetSettings)
                                    }
                                )

                                // Save settings
                                HKButton(
                                    text = stringResource(R.string.save),
                                    onClick = {
                                        onBusinessEvent(SettingsEvent.BusinessEvent.SaveSettings)
                                    }
                                )
                            }

                        }
                    }
                )
            }

            // Last item in the scrolling column, so the final card does not sit flush against the
            // bottom edge when scrolled to the end.
            Spacer(Modifier.height(16.dp))
        }
        
    }
}

@Preview
@Composable
private fun Preview() {
    HKTheme {
        // Uses all defaults: an empty SettingsState and no-op callbacks. In the preview,
        // LocalActivity is not an HKActivity, so picking a language sends nothing.
        SettingsContent()
    }
}
