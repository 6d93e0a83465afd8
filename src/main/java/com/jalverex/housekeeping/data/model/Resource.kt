/*
 * Wraps an operation's outcome as Success or Error; both may carry data, and Error keeps its
 * Throwable.
 */
package com.jalverex.housekeeping.data.model

sealed class Resource<T>(
    val data: T? = null,
    message: String? = null,
) {
    class Success<T>(data: T? = null) : Resource<T>(data)

    class Error<T>(val e: Throwable, data: T? = null) :
        Resource<T>(data, e.message ?: "generic error")
}
