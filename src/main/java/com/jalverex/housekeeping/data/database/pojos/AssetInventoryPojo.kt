/*
 * Room result that pairs one asset row with a list of consumable rows, each carrying its type,
 * matched through the asset's asset_type_id column.
 */
package com.jalverex.housekeeping.data.database.pojos

import androidx.room.Embedded
import androidx.room.Relation
import com.jalverex.housekeeping.data.database.entities.AssetEntity

data class AssetInventoryPojo(
    @Embedded var assetEntity: AssetEntity,

    @Relation(
        parentColumn = "asset_type_id",
        entityColumn = "consumable_type_id",
    )
    val consumables: List<AssetTypeComposablePojo>
)
