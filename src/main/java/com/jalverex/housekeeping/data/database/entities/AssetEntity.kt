/*
 * Stores an asset row as plain data with no methods: an id, an optional parentId and rootId, a
 * typeId, a translated description, and hierarchy and code strings.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

data class AssetEntity(
    val id: String,
    val isDeleted: Boolean,
    val parentId: String?,
    val typeId: String,
    val description: TranslatedStringDTO,
    val hierarchy: String,
    val code: String,
    val rootId: String?
) : BaseDatabaseEntity()
