/*
 * Adapts a flow of single AnomalyPojo values into a flow of Anomaly, converting each value with
 * toAnomaly as it arrives, one emission per upstream emission.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.pojos.AnomalyPojo
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnomalyFlowAnomalyMapFlow(
    private val flow: Flow<AnomalyPojo>
): Flow<Anomaly> {

    override suspend fun collect(collector: FlowCollector<Anomaly>) {
        flow.collect {
            collector.emit(
                it.toAnomaly()
            )
        }
    }
}
