/*
 * Pairs an api string with a lastSuccess Date as one stored row, with no logic.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import java.util.Date

data class ApiTimestampEntity(
    val api: String,
    val lastSuccess: Date
) : BaseDatabaseEntity()
