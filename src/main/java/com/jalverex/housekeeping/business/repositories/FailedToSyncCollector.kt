/*
 * Adapts a collector of presentation Flow lists to accept FlowPojo lists, converting every element
 * with toFlow and forwarding each list in its original order.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.pojos.FlowPojo
import com.jalverex.housekeeping.data.model.presentation.Flow
import kotlinx.coroutines.flow.FlowCollector

class FailedToSyncCollector(private val collector: FlowCollector<List<Flow>>) :
    FlowCollector<List<FlowPojo>> {
    override suspend fun emit(value: List<FlowPojo>) = collector.emit(value.map { it.toFlow() })
}
