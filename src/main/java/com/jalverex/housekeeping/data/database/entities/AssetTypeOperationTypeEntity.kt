/*
 * Database row linking an asset type to an operation type, with a nullable expected time and a
 * deletion flag.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

data class AssetTypeOperationTypeEntity constructor(
    val id: String,
    val isDeleted: Boolean,
    val assetTypeId: String,
    val operationTypeId: String,
    val expectedTime: Int?,
) : BaseDatabaseEntity()
