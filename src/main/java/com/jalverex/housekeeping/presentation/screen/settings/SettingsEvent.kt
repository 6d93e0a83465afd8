/*
 * Models the settings screen's events as one sealed hierarchy with UI, navigation and business
 * branches, so the compiler can check that a when over any branch is exhaustive.
 */
package com.jalverex.housekeeping.presentation.screen.settings

import android.content.Intent
import com.jalverex.housekeeping.data.database.entities.SupportedLanguageEntity
import com.jalverex.housekeeping.presentation.HKActivity

sealed class SettingsEvent {
    sealed class UIEvent : SettingsEvent()
    sealed class NavigationEvent : SettingsEvent() {
        data object GoToSplash : NavigationEvent()
    }
    sealed class BusinessEvent : SettingsEvent() {
        /**
         * Payload-free events are data objects, so each exists once and prints by name.
         */
        data object SaveSettings : BusinessEvent()
        data object OnSettingsSaved : BusinessEvent()
        data object ResetSettings : BusinessEvent()
        data object ClickSendLog : BusinessEvent()
        data object ClickResetDatabase : BusinessEvent()
        data object ClickResetFlow : BusinessEvent()
        data class SendEmail(val intent: Intent) : BusinessEvent()
        data class ShowError(val error: String) : BusinessEvent()
        /**
         * Identifies the setting by its string id and passes the new value as a string.
         */
        data class UpdateSetting(val id: String, val value: String) : BusinessEvent()
        /**
         * Carries an HKActivity reference along with the chosen language.
         */
        data class SelectLanguage(val activity: HKActivity, val language: SupportedLanguageEntity) :
            BusinessEvent()
    }
}
