/*
 * Turns a stored key/value setting into a typed value, using the key's declared type in
 * SettingRepository.
 */
package com.jalverex.housekeeping.data.model.presentation

import com.jalverex.housekeeping.business.repositories.SettingRepository

data class Setting(
    val id : String,
    val key: String,
    val value: String,
) {
    fun getFormattedValue(): Any {
        // first throws if no Key has this databaseKey.
        val selectedKey = SettingRepository.Key.entries.first { it.databaseKey == key }
        return when (selectedKey.type) {
            // Any casing of "true", or exactly "1", gives true; anything else gives false.
            SettingRepository.Key.Type.BOOLEAN -> value.lowercase() == "true" || value == "1"
            SettingRepository.Key.Type.STRING -> value
        }
    }
}
