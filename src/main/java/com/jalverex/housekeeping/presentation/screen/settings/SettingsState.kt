/*
 * Immutable snapshot of the settings screen, defaulting to "-" text, empty lists and no selected
 * language so it can render before real values are supplied.
 */
package com.jalverex.housekeeping.presentation.screen.settings

import com.jalverex.housekeeping.data.database.entities.SupportedLanguageEntity
import com.jalverex.housekeeping.data.model.presentation.Setting

/**
 * selectedLanguage is nullable, so null means no language is chosen yet.
 */
data class SettingsState(
    val appVersion: String = "-",
    val environment: String = "-",
    val notificationEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val supportedLanguages: List<SupportedLanguageEntity> = emptyList(),
    val selectedLanguage: SupportedLanguageEntity? = null,
    val showSettings: Boolean = false,
    val settings: List<Setting> = emptyList()
)
