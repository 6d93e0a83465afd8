/*
 * Holds a server link between a role and a flow type and maps it to RoleFlowTypeEntity.
 */
package com.jalverex.housekeeping.data.network.dto.get

import com.jalverex.housekeeping.data.database.entities.RoleFlowTypeEntity

data class RoleFlowTypeDTO (
    val id: String,
    val isDeleted: Boolean,
    val roleId: String,
    val flowTypeId: String
) {
    /**
     * Named arguments make field order irrelevant, and deleted rows are mapped too.
     */
    fun toEntity(): RoleFlowTypeEntity {
        return RoleFlowTypeEntity(
            id = id,
            isDeleted = isDeleted,
            flowTypeId = flowTypeId,
            roleId = roleId
        )
    }
}
