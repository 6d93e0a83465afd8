/*
 * Stores a link between a flow and an asset, with a deletion flag and no DTO mapping.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

data class FlowAssetEntity(
    val id: String,
    val isDeleted: Boolean,
    val flowId: String,
    val assetId: String
): BaseDatabaseEntity()
