/*
 * Holds a tag as an id with a key and a value, and compares tags by all three.
 */
package com.jalverex.housekeeping.data.model.presentation

data class Tag(val id: String, val key: String, val value: String)
