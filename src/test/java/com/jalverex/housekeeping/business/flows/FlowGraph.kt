/*
 * Builds the flow repositories over an AppGraph, waits for the signed-in user, syncs the settings
 * and, by default, the flows, leaving the state Splash and Home leave. It also offers lookups of
 * the server's rows and Home's flow status. close must be called to stop the server and close the
 * database.
 */
package com.jalverex.housekeeping.business.flows

import com.jalverex.housekeeping.business.AppGraph
import com.jalverex.housekeeping.business.repositories.AnomalyRepository
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository
import com.jalverex.housekeeping.business.repositories.FlowAnomalyRepository
import com.jalverex.housekeeping.business.repositories.FlowAnomalySourceRepository
import com.jalverex.housekeeping.business.repositories.FlowAssetRepository
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalyRepository
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalySourceRepository
import com.jalverex.housekeeping.business.repositories.FlowEngageRepository
import com.jalverex.housekeeping.business.repositories.FlowRepository
import com.jalverex.housekeeping.business.repositories.FlowScheduleRepository
import com.jalverex.housekeeping.business.repositories.FlowUserRepository
import com.jalverex.housekeeping.business.repositories.OperationRepository
import com.jalverex.housekeeping.business.repositories.TagRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * The flow repositories joined over [AppGraph]'s business layer as the Dagger graph joins them
 * (one instance each), with the stand-in's user signed in and stored and the settings synced, as
 * Splash leaves them. [syncFlows] runs the Home sync too.
 */
class FlowGraph(syncFlows: Boolean = true) {
    val app = AppGraph()
    private val db = app.database
    private val api = app.api
    private val manager = app.apiManager
    private val logger = app.loggerManager

    /**
     * These are new instances, passed both to the anomaly repositories below and to
     * flowRepository, so FlowRepository and those repositories share them. app's anomalyRepository
     * keeps its own separate copies.
     */
    val flowAnomalyRepository = FlowAnomalyRepository(db, api, manager, logger)
    val flowAnomalySourceRepository = FlowAnomalySourceRepository(db, api, manager, logger)
    val flowConsumableAnomalyRepository = FlowConsumableAnomalyRepository(db, api, manager, logger)
    val flowConsumableAnomalySourceRepository = FlowConsumableAnomalySourceRepository(db, api, manager, logger)
    val flowUserRepository = FlowUserRepository(db, api, manager, logger)
    val anomalyRepository = AnomalyRepository(db, api, manager, logger, flowAnomalySourceRepository, app.attachmentRepository, flowAnomalyRepository)
    val consumableAnomalyRepository = ConsumableAnomalyRepository(db, api, manager, logger, flowConsumableAnomalyRepository, flowConsumableAnomalySourceRepository)
    /**
     * Arguments are positional and must follow FlowRepository's constructor order.
     */
    val flowRepository = FlowRepository(
        db, anomalyRepository, app.anomalyTypeRepository, app.assetRepository, app.assetTypeRepository,
        app.assetTypeOperationTypeRepository, app.attachmentRepository, app.consumableRepository,
        consumableAnomalyRepository, app.consumableTypeRepository, flowAnomalyRepository,
        flowAnomalySourceRepository, FlowAssetRepository(db, api, manager, logger), flowConsumableAnomalyRepository,
        flowConsumableAnomalySourceRepository, FlowEngageRepository(db, api, manager, logger),
        FlowScheduleRepository(db, api, manager, logger), app.flowTypeRepository, flowUserRepository,
        OperationRepository(db, api, manager, logger), app.operationTypeRepository, app.roleFlowTypeRepository,
        app.settingRepository, TagRepository(db, api, manager, logger), manager, logger, api,
    )

    /**
     * The property initialisers have already run, so flowRepository exists. The user must be
     * stored, within 10 seconds, before the syncs start.
     */
    init {
        runBlocking {
            withTimeout(10_000) { app.userRepository.getLoggedUser().filterNotNull().first() }
            app.settingRepository.remoteGet()
            // force bypasses any cooldown left from the settings or sign-in calls.
            if (syncFlows) flowRepository.remoteGet(force = true)
        }
    }

    /** The backend's row of [table] with this id. */
    fun serverRow(table: String, id: String): JsonObject = app.backend.rows(table).single { it["id"].asString == id }

    /** The backend's rows of [table] for this flow. */
    fun serverRows(table: String, flowId: String) = app.backend.rows(table).filter { it["flow_id"].asString == flowId }

    /** Home's status of a flow. */
    fun status(flowId: String) = runBlocking { flowRepository.getAll().first().single { it.id == flowId }.status }

    /**
     * Stops the server and closes the in-memory database through AppGraph.
     */
    fun close() = app.close()
}
