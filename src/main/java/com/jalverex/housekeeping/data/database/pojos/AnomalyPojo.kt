/*
 * Room result class that loads an anomaly row together with its type, its attachments and any flow
 * rows tied to its id, then flattens them into the presentation Anomaly. Room fills each @Relation
 * field with separate queries keyed on the embedded row's columns, so callers only read the
 * finished object and call toAnomaly.
 */
package com.jalverex.housekeeping.data.database.pojos

import androidx.room.Embedded
import androidx.room.Relation
import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity
import com.jalverex.housekeeping.data.model.presentation.Anomaly

/**
 * Attachments are matched by comparing attached_id with the anomaly id. Both flow relations use
 * anomaly_id and are nullable, so an anomaly with no flow rows gets null for source and
 * flowAnomaly.
 */
data class AnomalyPojo(
    @Embedded var anomalyEntity: AnomalyEntity,
    @Relation(
        parentColumn = "type_id",
        entityColumn = "id",
    )
    val anomalyType: AnomalyTypeEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "attached_id",
    )
    val attachments: List<AttachmentEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "anomaly_id",
    )
    val source: FlowAnomalySourceEntity?,

    @Relation(
        parentColumn = "id",
        entityColumn = "anomaly_id",
    )
    val flowAnomaly: FlowAnomalyEntity?
) {

    /**
     * flowAnomalyId is null when no flow row is linked, and type copies only the id and
     * description of the type row.
     */
    fun toAnomaly(): Anomaly {
        // Status stays IN_PROGRESS until a linked flow row has completedAt set; isSuccess then
        // picks SOLVED or NOT_SOLVED. Attachments marked deleted are left out of photos.
        return Anomaly(
            id = anomalyEntity.id,
            flowAnomalyId = flowAnomaly?.id,
            type = Anomaly.AnomalyType(anomalyType.id, anomalyType.description),
            description = anomalyEntity.description,
            photos = attachments.filter { !it.isDeleted }.map { it.toAttachment() },
            status = if (flowAnomaly == null) Anomaly.AnomalyStatus.IN_PROGRESS
            else if (flowAnomaly.completedAt == null) Anomaly.AnomalyStatus.IN_PROGRESS
            else if (flowAnomaly.isSuccess) Anomaly.AnomalyStatus.SOLVED
            else Anomaly.AnomalyStatus.NOT_SOLVED
        )
    }
}
