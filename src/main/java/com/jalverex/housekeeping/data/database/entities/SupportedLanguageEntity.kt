package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

/**
 * key is the language code, value its name.
 */
data class SupportedLanguageEntity(
    val key: String,
    val value: String,
) : BaseDatabaseEntity()
