/*
 * Turns any object into JSON with Gson, using lowercase underscore-separated field names and a UTC
 * adapter for Date values, and defines a plain string key/value pair.
 */
package com.jalverex.housekeeping.data.model

import com.jalverex.housekeeping.data.network.GsonUTCDateAdapter
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.util.Date

fun Any.toJsonString(): String {

    // A new Gson instance is built on every call.
    val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .apply {
            registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
        }
        .create()

    return gson.toJson(this)
}

data class KeyValue(val key: String, val value: String)
