/*
 * Re-emits each AnomalyPojo list from the wrapped flow as a list of Anomaly, converting elements
 * with toAnomaly only while something collects.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.pojos.AnomalyPojo
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnomalyFlowAnomaliesMapFlow(
    private val flow: Flow<List<AnomalyPojo>>
): Flow<List<Anomaly>> {

    override suspend fun collect(collector: FlowCollector<List<Anomaly>>) {
        // One output list per input list, in the same order; an empty list passes through as an
        // empty list.
        flow.collect {
            collector.emit(
                it.map { anomalyPojo ->
                    anomalyPojo.toAnomaly()
                }
            )
        }
    }
}
