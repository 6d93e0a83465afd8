/*
 * Room result that embeds a consumable row with its type row, matched by consumable_type_id;
 * ConsumableAnomalyPojo loads it as a nested relation.
 */
package com.jalverex.housekeeping.data.database.pojos

import androidx.room.Embedded
import androidx.room.Relation
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity

data class ConsumablePojo(
    @Embedded
    val consumable: ConsumableEntity,
    @Relation(
        parentColumn = "consumable_type_id",
        entityColumn = "id",
    )
    val consumableType: ConsumableTypeEntity
)
