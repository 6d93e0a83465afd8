/*
 * Exposes a stream of FlowPojo lists as presentation Flow lists; each collect call collects the
 * wrapped flow through FailedToSyncCollector, which converts every emitted list.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.pojos.FlowPojo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FailedToSyncFlow(private val flow: Flow<List<FlowPojo>>) :
    Flow<List<com.jalverex.housekeeping.data.model.presentation.Flow>> {
    override suspend fun collect(collector: FlowCollector<List<com.jalverex.housekeeping.data.model.presentation.Flow>>) =
        flow.collect(FailedToSyncCollector(collector))
}
