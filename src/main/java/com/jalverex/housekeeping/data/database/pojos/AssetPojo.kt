/*
 * Room result that joins an asset row to its single type row by matching asset_type_id against the
 * type's id.
 */
package com.jalverex.housekeeping.data.database.pojos

import androidx.room.Embedded
import androidx.room.Relation
import com.jalverex.housekeeping.data.database.entities.AssetEntity
import com.jalverex.housekeeping.data.database.entities.AssetTypeEntity

data class AssetPojo(
    @Embedded val asset: AssetEntity,
    @Relation(
        parentColumn = "asset_type_id",
        entityColumn = "id",
    )
    val assetType: AssetTypeEntity
)
