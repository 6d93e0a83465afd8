/*
 * Holds a flow anomaly entity and its anomaly pojo together as one immutable value.
 */
package com.jalverex.housekeeping.data.database.pojos

import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity

data class FlowAnomalyPojo(
    val flowAnomalyEntity: FlowAnomalyEntity,
    val anomalyPojo: AnomalyPojo
)
