/*
 * Builds the presentation Flow from a flow row and its related asset, user, engagement, anomaly
 * and schedule rows, ignoring child rows marked isDeleted. toFlow first derives the activity type,
 * and that type chooses how getExpectedMinutes computes the expected duration. The first live
 * asset supplies the unit fields, while dates and status come from the latest live engagement, the
 * latest live schedule and user assignment.
 */
package com.jalverex.housekeeping.data.database.pojos

import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import com.jalverex.housekeeping.data.database.entities.FlowEntity
import com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity
import com.jalverex.housekeeping.data.database.entities.FlowTypeEntity
import com.jalverex.housekeeping.data.database.entities.FlowUserEntity
import com.jalverex.housekeeping.data.model.presentation.ActivityType
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.data.utils.toLocalDateTime

data class FlowPojo(
    val flowEntity: FlowEntity,
    val flowAssets: List<FlowAssetPojo>,
    val flowUsers: List<FlowUserEntity>,
    val flowEngages: List<FlowEngageEntity>,
    val flowAnomalies: List<FlowAnomalyPojo>,
    val flowConsumableAnomalies: List<FlowConsumableAnomalyEntity>,
    val flowSchedules: List<FlowScheduleEntity>,
    val flowType: FlowTypeEntity
) {
    fun toFlow(): Flow {
        // Latest live engagement by start time; it supplies both realStartDate and the status below.
        val lastEngage = flowEngages.filterNot { it.isDeleted }.maxByOrNull { it.start }
        val activityType = getActivityType()
        val flowAsset = flowAssets.firstOrNull { !it.flowAssetEntity.isDeleted }
        // Requires at least one non-deleted asset, because the !! throws when flowAsset is null.
        val asset = flowAsset!!.assetPojo.asset
        val expectedTime = getExpectedMinutes(activityType)

        return Flow(
            id = flowEntity.id,
            code = flowEntity.code,
            assetId = asset.id,
            unitName = asset.description,
            unitCode = asset.code,
            type = activityType,
            expectedMinutes = expectedTime,
            realStartDate = lastEngage?.start?.toLocalDateTime(),
            expectedStartDate = flowSchedules.filterNot { it.isDeleted }.maxByOrNull { it.date }?.date?.toLocalDateTime(),
            status = when {
                // Checked first, so a flow whose users are all deleted, or that has no users (all
                // on an empty list is true), is NOT_ASSIGNED even if it has engagements.
                flowUsers.all { it.isDeleted } -> Flow.FlowStatus.NOT_ASSIGNED
                lastEngage == null -> Flow.FlowStatus.OPEN
                // An engagement without an end is still running.
                lastEngage.end == null -> Flow.FlowStatus.IN_PROGRESS
                else -> Flow.FlowStatus.CLOSED
            }
        )
    }

    /**
     * Priority order: a live operation on a live asset, then a live anomaly, then a live
     * consumable anomaly, otherwise UNKNOWN.
     */
    private fun getActivityType(): ActivityType {
        return when {
            flowAssets.filterNot { it.flowAssetEntity.isDeleted }.any { it.operationPojo.any { op -> !op.operationEntity.isDeleted } } -> {
                // Takes the first live operation in list order across the live assets; the
                // condition above guarantees that first finds one.
                flowAssets.filterNot { it.flowAssetEntity.isDeleted }.flatMap { it.operationPojo }.first { !it.operationEntity.isDeleted }.operationType.toActivityType()
            }
            flowAnomalies.any { !it.flowAnomalyEntity.isDeleted } -> ActivityType.ANOMALY
            flowConsumableAnomalies.any { !it.isDeleted } -> ActivityType.CONSUMABLE_ANOMALY
            else -> ActivityType.UNKNOWN
        }
    }

    private fun getExpectedMinutes(activityType: ActivityType): Int? {
        // For operation types, the minutes come from the first live operation on the first live
        // asset, matched by that asset's type id; no match gives null.
        return when {
            // Sums the expected times of the live anomalies, counting a missing time as 0; for
            // example, 15 and null give 15.
            activityType == ActivityType.ANOMALY -> flowAnomalies.filterNot { it.flowAnomalyEntity.isDeleted }.sumBy { it.anomalyPojo.anomalyType.expectedTime ?: 0 }
            activityType == ActivityType.CONSUMABLE_ANOMALY -> 10 // Static value for consumable anomalies
            activityType == ActivityType.UNKNOWN -> null
            else -> flowAssets
                    .first { !it.flowAssetEntity.isDeleted }
                    .operationPojo.firstOrNull { !it.operationEntity.isDeleted }
                    ?.assetTypeOperationTypes?.firstOrNull { it.assetTypeId == flowAssets.first { !it.flowAssetEntity.isDeleted }.assetPojo.assetType.id }?.expectedTime
        }
    }
}
