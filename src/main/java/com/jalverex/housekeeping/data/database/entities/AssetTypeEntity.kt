/*
 * Stores an asset type row as plain data with no methods: an id, a code, a translated description
 * and an isDeleted flag.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

data class AssetTypeEntity(
    val id: String,
    val isDeleted: Boolean,
    val code: String,
    val description: TranslatedStringDTO
) : BaseDatabaseEntity()
