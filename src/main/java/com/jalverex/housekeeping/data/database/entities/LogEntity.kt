package com.jalverex.housekeeping.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.model.presentation.Log
import java.util.Date

@Entity
data class LogEntity(
    @PrimaryKey(true)
    val id: Int = 0,
    val date: Date,
    val level: String,
    val message: String,
    val extraData: String?,
    val exception: String?
): BaseDatabaseEntity() {
    companion object {
        /**
         * The exception's stack trace is kept only up to its first 1000 characters. Extra data is
         * flattened into one string, so two entries a=1 and b=2 give newline, tab, "a -> 1 |",
         * newline, tab, "b -> 2". With no entries it becomes null.
         */
        fun fromLog(log: Log) =
            LogEntity(
                date = log.date,
                level = log.level.value,
                message = log.message,
                exception = log.exception?.stackTraceToString()?.take(1000),
                extraData = if (log.extraData.isNotEmpty()) log.extraData.joinToString(" |\n\t", "\n\t") {
                    "${it.key} -> ${it.value}"
                } else null
            )
    }
}
