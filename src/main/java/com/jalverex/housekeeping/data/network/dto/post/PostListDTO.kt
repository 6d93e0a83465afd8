/*
 * Wraps a generic entity payload with parameters whose conflict handling defaults to "Throw".
 */
package com.jalverex.housekeeping.data.network.dto.post

data class PostListDTO<DATA>(
    val parameters: Parameters = Parameters(conflictHandling = "Throw"),
    val entities: DATA,
){
    data class Parameters(
        val conflictHandling: String
    )
}
