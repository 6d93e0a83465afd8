/*
 * Maps FlowEntity.Status to and from its databaseValue text.
 */
package com.jalverex.housekeeping.data.database.converter

import androidx.room.TypeConverter
import com.jalverex.housekeeping.data.database.entities.FlowEntity

class FlowStatusConverter {
    @TypeConverter
    fun fromString(value: String?): FlowEntity.Status? {
        return try {
            // first throws when no status has this databaseValue, and the catch turns that into
            // null, so an unknown stored value reads back as a null status.
            value?.let { string ->
                FlowEntity.Status.entries.first { it.databaseValue == string }
            }
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun toString(value: FlowEntity.Status?): String? {
        return value?.databaseValue
    }
}
