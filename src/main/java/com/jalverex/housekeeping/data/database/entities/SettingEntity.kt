/*
 * Holds one stored key/value setting row and maps it to the presentation Setting model.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.model.presentation.Setting

data class SettingEntity(
    val id: String,
    val isDeleted: Boolean,
    val key: String,
    val value: String,
) : BaseDatabaseEntity() {

    /**
     * The isDeleted flag is not carried into Setting.
     */
    fun toSetting() = Setting(id, key, value)
}
