/*
 * Generic envelope for network replies: a status plus any errors, around a payload whose type the
 * caller picks.
 */
package com.jalverex.housekeeping.data.network.dto.get

data class BaseResponseDTO<CONTENT>(
        val success: Boolean,
        val status: Int,
        val errors: List<ErrorDto>,
        val content: CONTENT
){
    data class ErrorDto(
            val message: String,
            val stackTrace: String
    )
}
