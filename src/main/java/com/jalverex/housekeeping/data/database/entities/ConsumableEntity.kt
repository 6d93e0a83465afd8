/*
 * Database row tying a consumable type to an asset type, with integer min and max bounds and a
 * deletion flag.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

data class ConsumableEntity constructor(
    val id: String,
    val isDeleted: Boolean,

    val assetTypeId: String,

    val consumableTypeId: String,

    val min: Int,
    val max: Int,
) : BaseDatabaseEntity()
