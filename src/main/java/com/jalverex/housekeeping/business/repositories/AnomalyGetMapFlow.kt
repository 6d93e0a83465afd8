/*
 * Maps a flow of nullable AnomalyPojo values to nullable Anomaly values, converting each present
 * value with toAnomaly.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.pojos.AnomalyPojo
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnomalyGetMapFlow(
    private val flow: Flow<AnomalyPojo?>
): Flow<Anomaly?> {

    override suspend fun collect(collector: FlowCollector<Anomaly?>) {
        flow.collect {
            // A null upstream value is emitted as null rather than skipped, so collectors still
            // get an emission when no pojo is present.
            collector.emit(
                it?.toAnomaly()
            )
        }
    }
}
