/*
 * Wraps a list of string ids in one data object.
 */
package com.jalverex.housekeeping.data.network.dto.delete

data class DeleteListDTO(
    val ids: List<String>,
)
