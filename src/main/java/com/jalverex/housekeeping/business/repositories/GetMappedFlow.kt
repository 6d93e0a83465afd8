/*
 * Exposes a stream of nullable FlowPojo as nullable presentation Flow; each collect call collects
 * the wrapped flow through GetMappedCollector, so nulls pass through unchanged.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.pojos.FlowPojo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetMappedFlow(private val flow: Flow<FlowPojo?>) :
    Flow<com.jalverex.housekeeping.data.model.presentation.Flow?> {
    override suspend fun collect(collector: FlowCollector<com.jalverex.housekeeping.data.model.presentation.Flow?>) =
        flow.collect(GetMappedCollector(collector))
}
