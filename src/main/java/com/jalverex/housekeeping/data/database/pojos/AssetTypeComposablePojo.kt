/*
 * Room result that embeds a consumable row and attaches its type by consumable_type_id; it is the
 * element type of AssetInventoryPojo's consumables list.
 */
package com.jalverex.housekeeping.data.database.pojos

import androidx.room.Embedded
import androidx.room.Relation
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity

data class AssetTypeComposablePojo(
    @Embedded
    val consumableEntity: ConsumableEntity,
    @Relation(
        parentColumn = "consumable_type_id",
        entityColumn = "id",
    )
    val consumableType: ConsumableTypeEntity
)
