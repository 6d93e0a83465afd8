/*
 * Holds shared request header names and a JSON media-type value as compile-time constants.
 */
package com.jalverex.housekeeping.data.network.header

object HeaderBuilder {
    object KEYS {
        const val AUTHORIZATION = "Authorization"
        const val CONTENT_TYPE = "Content-Type"
    }

    object VALUES {
        const val ACCEPT_JSON = "application/json"
    }
}
