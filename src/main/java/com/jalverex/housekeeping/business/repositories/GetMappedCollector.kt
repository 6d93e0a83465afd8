/*
 * Adapts a collector of nullable presentation Flow so it accepts nullable FlowPojo values.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.pojos.FlowPojo
import com.jalverex.housekeeping.data.model.presentation.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetMappedCollector(private val collector: FlowCollector<Flow?>) : FlowCollector<FlowPojo?> {
    /**
     * A null input is forwarded as null rather than converted.
     */
    override suspend fun emit(value: FlowPojo?) = collector.emit(value?.toFlow())
}
