/*
 * Room row linking a role to a flow type by their ids, with a deletion flag.
 */
package com.jalverex.housekeeping.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

@Entity
data class RoleFlowTypeEntity (
    @PrimaryKey
    val id: String,
    val isDeleted: Boolean,
    val flowTypeId: String,
    val roleId: String
): BaseDatabaseEntity()
