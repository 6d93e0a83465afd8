/*
 * A date scheduled for a flow, referenced by flowId, with a deletion flag.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import java.util.Date

data class FlowScheduleEntity(
    val id: String,
    val isDeleted: Boolean,
    //Other fields
    val flowId: String,
    val date: Date
) : BaseDatabaseEntity()
