/*
 * Device payload whose type defaults to "Android"; token may be null.
 */
package com.jalverex.housekeeping.data.network.dto.post

data class PostDeviceDTO(
    val requestedId: String,
    val type: String = "Android",
    val token: String?,
    val userId: String
)
