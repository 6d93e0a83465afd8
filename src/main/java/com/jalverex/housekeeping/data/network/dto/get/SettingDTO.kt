/*
 * Holds a key/value setting from the server and maps it to SettingEntity.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.SettingEntity

data class SettingDTO (
    val id: String,
    val isDeleted: Boolean,
    val key: String,
    val value: String
) {
    /**
     * Copies all four fields as they are, including the isDeleted flag.
     */
    fun toEntity(): SettingEntity {
        return SettingEntity(
            id = id,
            isDeleted = isDeleted,
            key = key,
            value = value
        )
    }
}
