/*
 * Converts Date values to and from fixed-pattern UTC text so Room can store them as strings.
 */
package com.jalverex.housekeeping.data.database.converter

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateConverter {

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZZZZZ", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Synchronized because the shared SimpleDateFormat holds mutable parsing state and is not
     * thread-safe. A string that cannot be parsed gives null instead of an exception.
     */
    @Synchronized
    @TypeConverter
    fun fromString(value: String?): Date? {
        return try {
            value?.let {
                format.parse(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    @Synchronized
    @TypeConverter
    fun dateToString(value: Date?): String? {
        return value?.let {
            format.format(it)
        }
    }
}
