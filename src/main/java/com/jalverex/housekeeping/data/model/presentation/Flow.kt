/*
 * Holds one housekeeping activity for a unit: its ids, translated unit name, activity type,
 * expected duration in minutes, optional start dates and a mutable status. The derived values come
 * from these fields: the tool buttons from the type, a duration label from expectedMinutes, and an
 * end time from realStartDate plus that duration.
 */
package com.jalverex.housekeeping.data.model.presentation

import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import java.time.LocalDateTime
import kotlin.random.Random

data class Flow(
    val id: String,
    val code: String,
    val assetId: String,
    val unitName: TranslatedStringDTO,
    val unitCode: String,
    val type: ActivityType,
    val expectedMinutes: Int?,
    var realStartDate: LocalDateTime? = null,
    var expectedStartDate: LocalDateTime? = null,
    var status: FlowStatus
) {
    /**
     * Anomaly, consumable anomaly and unknown types show no tools; every other type gets the
     * shared cleaning tools.
     */
    fun getToolButton(): List<Tool> = when (type) {
        ActivityType.ANOMALY,
        ActivityType.CONSUMABLE_ANOMALY,
        ActivityType.UNKNOWN -> { listOf() }
        else -> Tool.cleaningTools
    }
    /**
     * For example, 135 gives 2 and 15, so "2h 15m"; 120 gives "2h"; 0 gives "0m"; null gives "-".
     */
    fun getExpectedHours(): String = expectedMinutes?.let {
        val hours = it / 60
        val minutes = it % 60
        when {
            hours > 0 && minutes > 0 -> "${hours}h ${minutes}m"
            hours > 0 -> "${hours}h"
            minutes > 0 -> "${minutes}m"
            else -> "0m"
        }
    } ?: "-"
    /**
     * Null until realStartDate is set; a null expectedMinutes adds zero, so the end equals the
     * start.
     */
    fun getExpectedEndDate(): LocalDateTime?{
        return realStartDate?.plusMinutes(expectedMinutes?.toLong() ?: 0)
    }
    enum class FlowStatus {
        NOT_ASSIGNED,
        OPEN,
        IN_PROGRESS,
        CLOSED,
    }
    companion object {
        /**
         * Mock durations are multiples of 15 from 0 to 135, and the dates stay null.
         */
        fun getMockedList(size: Int = 5) = List(size){
            Flow(
                id = it.toString(),
                code = "code$it",
                unitName = TranslatedStringDTO(default = "Bungalow $it", translations = mapOf("it" to "Bungalow $it")),
                unitCode = it.toString(),
                type = ActivityType.getMockedObj(),
                assetId = "assetId",
                expectedMinutes = Random.nextInt(10)*15,
                status = FlowStatus.entries.toTypedArray().random()
            )
        }
    }
}
