/*
 * Stores a flow with its type, code and status, and ties each status to the text that represents
 * it in the database.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

/**
 * These strings are the stored form; changing one breaks matching with rows already saved.
 */
const val FLOW_STATUS_CONFIGURATION = "CONFIGURATION"
const val FLOW_STATUS_EXECUTION = "EXECUTION"
const val FLOW_STATUS_CLOSED = "CLOSED"

data class FlowEntity(
    val id: String,
    val isDeleted: Boolean,
    //Other fields
    val typeId: String,
    val code: String,
    val status: Status,
    //Production entity fields
    val isSynchronized: Boolean,
) : BaseDatabaseEntity(){

    /**
     * databaseValue maps each constant to its stored text, e.g. EXECUTION to "EXECUTION".
     */
    enum class Status(val databaseValue: String) {
        CONFIGURATION(FLOW_STATUS_CONFIGURATION),
        EXECUTION(FLOW_STATUS_EXECUTION),
        CLOSED(FLOW_STATUS_CLOSED)
    }
}
