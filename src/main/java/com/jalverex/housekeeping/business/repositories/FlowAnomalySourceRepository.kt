/*
 * Mirrors flow-to-anomaly links between the server and the local flowAnomalySource table. Fetching
 * goes through apiManager's paginated call: each page is split into live rows to store and rows
 * the server flags as deleted, and both lists go to insertData with the DAO and the id as key. add
 * creates a link locally as an unsynchronized, new row through create. remotePost sends pending
 * rows and then flags them as synchronized and no longer new. uploadByFlow picks one flow's
 * pending rows from a single read of the DAO flow.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.post.PostFlowAnomalySourceDTO
import com.jalverex.housekeeping.data.network.request.PaginatedRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import kotlinx.coroutines.flow.first
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps local flow-to-anomaly links in sync with the server, storing them in the local database.
 */
@Singleton
class FlowAnomalySourceRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) : IRepository<FlowAnomalySourceEntity>() {

    /**
     * Passed as the api name to apiManager and to resetTimestamp, and used in the log labels.
     */
    override val entityName = "flowAnomalySource"

    /**
     * storeData returns true only when insertData reports errors, and rows with isDeleted set go
     * in the deleted list rather than being stored as live rows.
     */
    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit, onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit, force: Boolean
    ) = apiManager.callPaginatedApi(
        force = force,
        apiName = entityName,
        // Unlike the consumable sources, this query takes the paginated request as it is.
        doApiCall = { request: PaginatedRequest -> api.getFlowAnomalySource(request) },
        storeData = { data ->
            val entities = data.filter { x -> !x.isDeleted }.map { x -> x.toEntity() }
            val deletedEntities = data.filter { x -> x.isDeleted }.map { x -> x.toEntity() }

            val result = insertData(entities, deletedEntities, database.flowAnomalySourceDao()) { x -> x.id }
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
            result.error.isNotEmpty()
        },
        onSuccess = onSuccess,
        onError = onError,
        onUpdate = onUpdate
    )

    override suspend fun remotePost(
        entities: List<FlowAnomalySourceEntity>,
        onSuccess: suspend () -> Unit, onError: suspend (e: Exception) -> Unit
    ) {
        // An empty list also returns here, because all is true when there are no elements, so no
        // request is sent.
        if (entities.all { x -> x.isSynchronized }) return

        // Computed once, so the posted ids, the ids flagged on success and the ids logged on
        // failure are the same list.
        val entitiesToSync = entities.filter { x -> !x.isSynchronized }
        apiManager.callApi({
            api.postFlowAnomalySource(
                PostFlowAnomalySourceDTO.fromEntities(entitiesToSync)
            )
        }, {
            // Marking the rows synchronized and not new keeps uploadByFlow from posting them
            // again.
            database.flowAnomalySourceDao().setIsSynchronized(entitiesToSync.map { it.id }, true)
            database.flowAnomalySourceDao().setIsNew(entitiesToSync.map { it.id }, false)
            onSuccess()
        }, { e ->
            loggerManager.logException(
                e,
                "Post $entityName error",
                listOf(KeyValue("ids", entitiesToSync.joinToString { it.id })))
            onError(e)
        })
    }

    override suspend fun remotePatch(
        entities: List<FlowAnomalySourceEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (e: Exception) -> Unit
    ) {
    }

    override suspend fun remoteDelete(
        entities: List<FlowAnomalySourceEntity>, onSuccess: suspend () -> Unit,
        onError: suspend (e: Exception) -> Unit
    ) {
    }

    override suspend fun localCreate(entities: List<FlowAnomalySourceEntity>) {
        database.flowAnomalySourceDao().insert(entities)
    }

    override suspend fun localEdit(entities: List<FlowAnomalySourceEntity>) {
        database.flowAnomalySourceDao().insert(entities)
    }

    override suspend fun localDelete(entities: List<FlowAnomalySourceEntity>) {
        database.flowAnomalySourceDao().delete(entities)
    }

    override suspend fun localReset() {
        // Resets the fetch timestamp kept under entityName together with the rows, so the local
        // data and its sync marker are cleared at the same time.
        apiManager.resetTimestamp(entityName)
        database.flowAnomalySourceDao().deleteAll()
    }

    /**
     * Links the anomaly to the flow under a fresh UUID, stored locally and posted.
     */
    suspend fun add(flowId: String, anomalyId: String) = create(listOf(
        FlowAnomalySourceEntity(
            id = UUID.randomUUID().toString(),
            isSynchronized = false,
            flowId = flowId,
            anomalyId = anomalyId,
            isNew = true,
            isDeleted = false
        )
    ))

    suspend fun uploadByFlow(flowId: String) {
        // first takes a single snapshot of the flow rather than observing it.
        val entities = database.flowAnomalySourceDao().getByFlowId(flowId).first()
        // Pending rows are split by isNew: rows the server has never seen go to remotePost, and
        // the others go to remotePatch.
        remotePost(entities.filter { x -> !x.isSynchronized && x.isNew })
        remotePatch(entities.filter { x -> !x.isSynchronized && !x.isNew })
    }
}
