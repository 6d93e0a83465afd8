package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.entities.RoleFlowTypeEntity
import com.jalverex.housekeeping.data.database.entities.UserEntity
import com.jalverex.housekeeping.data.database.pojos.FlowPojo
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.data.model.presentation.Setting

class GetAllTransform {
    /**
     * Sorting runs on the pojos, before mapping, because the comparator needs their user links.
     */
    suspend operator fun invoke(
        user: UserEntity?,
        flowTypeToShow: List<RoleFlowTypeEntity>,
        canAutoAssign: Setting?,
        flows: List<FlowPojo>
    ): List<Flow> = flows
        // 1. It must have assets
        .filter { it.flowAssets.any { assets -> !assets.flowAssetEntity.isDeleted } }
        // 2. It must be of the same flow type as the user
        .filter { it.flowType.id in flowTypeToShow.map { typeId -> typeId.flowTypeId } }
        // 3. Check if it can be assigned. Or is already assigned to this user.
        .filter {
            // Deleted user links are ignored. An unlinked flow passes only when the auto-assign
            // setting is true; a missing setting counts as false. A flow linked to this user
            // always passes.
            val userAssociatedFlows = it.flowUsers.filter { flowPojo -> !flowPojo.isDeleted }
            ((canAutoAssign?.getFormattedValue() as Boolean? ?: false)
                    && userAssociatedFlows.isEmpty())
                    || userAssociatedFlows.any { flowPojo -> flowPojo.userId == user?.id }
        }
        .sortedWith(UserIndexComparator(user?.id))
        // Map
        .map { it.toFlow() }
}
