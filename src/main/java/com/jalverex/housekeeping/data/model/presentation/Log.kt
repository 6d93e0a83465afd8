/*
 * Holds one log entry: a timestamp taken at creation, a severity level, a message, an optional
 * throwable and key-value extras.
 */
package com.jalverex.housekeeping.data.model.presentation

import com.jalverex.housekeeping.data.model.KeyValue
import java.util.Date

data class Log(
    val date: Date = Date(),
    val level: Level,
    val message: String,
    val exception: Throwable? = null,
    val extraData: List<KeyValue> = listOf()
) {
    /**
     * value is the display label for each level.
     */
    enum class Level(val value: String) {
        INFO("Info"),
        VERBOSE("Verbose"),
        API("Api"),
        WARNING("Warning"),
        ERROR("Error"),
    }
}
