/*
 * Room result that gathers a consumable anomaly, the consumable it concerns with that consumable's
 * type, and any flow rows tied to the anomaly id. It then maps them to the presentation
 * ConsumableAnomaly. The consumable relation nests a second relation, so Room resolves the type
 * through ConsumablePojo.
 */
package com.jalverex.housekeeping.data.database.pojos

import androidx.room.Embedded
import androidx.room.Relation
import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly

/**
 * entity = ConsumableEntity::class is needed because the field's type is a POJO rather than an
 * entity, so Room must be told which table to query.
 */
data class ConsumableAnomalyPojo(
    @Embedded var consumableAnomalyEntity: ConsumableAnomalyEntity,

    @Relation(
        parentColumn = "consumable_id",
        entityColumn = "id",
        entity = ConsumableEntity::class
    )
    val consumable: ConsumablePojo,

    @Relation(
        parentColumn = "id",
        entityColumn = "anomaly_id",
    )
    val source: FlowConsumableAnomalySourceEntity?,

    @Relation(
        parentColumn = "id",
        entityColumn = "anomaly_id",
    )
    val flowAnomaly: FlowConsumableAnomalyEntity?
) {
    fun toConsumableAnomaly(): ConsumableAnomaly {
        // isFixed holds only on exact equality. Quantity 3 with restored 3 is fixed, restored 2 is
        // not, and restored above quantity is not fixed either.
        return ConsumableAnomaly(
            consumableAnomalyEntity.id,
            flowAnomaly?.id,
            ConsumableAnomaly.InventoryItem(
                consumable.consumableType.id,
                consumable.consumableType.description
            ),
            missingQty = consumableAnomalyEntity.quantity,
            restoredQty = consumableAnomalyEntity.restored,
            isFixed = consumableAnomalyEntity.quantity == consumableAnomalyEntity.restored
        )
    }
}
