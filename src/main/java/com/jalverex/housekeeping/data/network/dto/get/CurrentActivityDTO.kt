/*
 * Holds the current activity's type id inside a nested type object.
 */
package com.jalverex.housekeeping.data.network.dto.get

data class CurrentActivityDTO (
    val type: CurrentActivityTypeDTO
) {
    data class CurrentActivityTypeDTO(
        val activityTypeId: String
    )
}
