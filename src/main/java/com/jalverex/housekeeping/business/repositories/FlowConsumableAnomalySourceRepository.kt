/*
 * Keeps the local table of links between a flow and its consumable anomaly records in step with
 * the backend. Fetching goes through apiManager's paginated call, and each page is split into live
 * and deleted rows before insertData stores it. Uploads post only the rows not yet synchronized,
 * then mark them synchronized and no longer new. The add method routes new rows through the base
 * create, while saveLocal writes them straight to the DAO.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.post.PostFlowConsumableAnomalySourceDTO
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.network.request.PaginatedRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import kotlinx.coroutines.flow.first
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlowConsumableAnomalySourceRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) : IRepository<FlowConsumableAnomalySourceEntity>() {

    /**
     * Used as the key for paginated fetching and for resetTimestamp, and as the prefix of log
     * messages.
     */
    override val entityName = "flowConsumableAnomalySource"

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit, onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit, force: Boolean
    ) = apiManager.callPaginatedApi(
        force,
        entityName,
        0,
        EnvironmentConfiguration.environmentConfiguration.backend.defaultPageSize,
        { request: PaginatedRequest ->
            api.getFlowConsumableAnomalySource(
                FlowRequest(
                    ranges = request.ranges,
                    pagination = request.pagination,
                    deletedHandling = request.deletedHandling
                )
            )
        },
        { data ->
            val entities = data.filter { x -> !x.isDeleted }.map { x -> x.toEntity() }
            // Deleted rows are passed to insertData separately from live ones. For example, a page
            // of 5 rows with 2 flagged deleted yields 3 entities and 2 deletedEntities.
            val deletedEntities = data.filter { x -> x.isDeleted }.map { x -> x.toEntity() }

            val result = insertData(entities, deletedEntities, database.flowConsumableAnomalySourceDao()) { x -> x.id }
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
            // This lambda tells callPaginatedApi whether insertData reported any error for this
            // page.
            result.error.isNotEmpty()
        },
        onSuccess,
        onError,
        onUpdate
    )

    override suspend fun remotePost(
        entities: List<FlowConsumableAnomalySourceEntity>,
        onSuccess: suspend () -> Unit, onError: suspend (e: Exception) -> Unit
    ) {
        // Returns without calling onSuccess or onError when nothing is pending. This includes an
        // empty list, since all is true on an empty list.
        if (entities.all { x -> x.isSynchronized }) return

        // Only pending rows are sent and later flagged, so rows that are already synchronized are
        // never posted again.
        val entitiesToSync = entities.filter { x -> !x.isSynchronized }
        apiManager.callApi({
            api.postFlowConsumableAnomalySource(
                PostFlowConsumableAnomalySourceDTO.fromEntities(entitiesToSync)
            )
        }, {
            // Runs only after the post succeeds, and flags exactly the ids that were sent. A
            // failed post leaves those rows pending for a later upload.
            database.flowConsumableAnomalySourceDao()
                .setIsSynchronized(entitiesToSync.map { it.id }, true)
            database.flowConsumableAnomalySourceDao().setIsNew(entitiesToSync.map { it.id }, false)
            onSuccess()
        }, { e ->
            loggerManager.logException(
                e,
                "Post $entityName error",
                listOf(KeyValue("ids", entitiesToSync.joinToString { it.id })))
            // The failing ids are logged as one comma-joined string before the caller's onError
            // runs.
            onError(e)
        })
    }

    override suspend fun remotePatch(
        entities: List<FlowConsumableAnomalySourceEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (e: Exception) -> Unit
    ) {
    }

    override suspend fun remoteDelete(
        entities: List<FlowConsumableAnomalySourceEntity>, onSuccess: suspend () -> Unit,
        onError: suspend (e: Exception) -> Unit
    ) {
    }

    override suspend fun localCreate(entities: List<FlowConsumableAnomalySourceEntity>) {
        database.flowConsumableAnomalySourceDao().insert(entities)
    }

    override suspend fun localEdit(entities: List<FlowConsumableAnomalySourceEntity>) {
        // Edits reuse the same insert call as creation.
        database.flowConsumableAnomalySourceDao().insert(entities)
    }

    override suspend fun localDelete(entities: List<FlowConsumableAnomalySourceEntity>) {
        database.flowConsumableAnomalySourceDao().delete(entities)
    }

    override suspend fun localReset() {
        // Clears the timestamp stored under entityName together with all local rows.
        apiManager.resetTimestamp(entityName)
        database.flowConsumableAnomalySourceDao().deleteAll()
    }

    /**
     * Each anomaly id becomes one row with a fresh random UUID, marked new and unsynchronized, and
     * the rows go through the base create. An empty id list produces no rows.
     */
    suspend fun add(flowId: String, consumableAnomalyIds: List<String>) = create(consumableAnomalyIds.map {
        FlowConsumableAnomalySourceEntity(
            id = UUID.randomUUID().toString(),
            isSynchronized = false,
            flowId = flowId,
            consumableAnomalyId = it,
            isNew = true,
            isDeleted = false
        )
    })

    /**
     * Builds the same rows as add but writes them directly with localCreate, bypassing create.
     */
    suspend fun saveLocal(flowId: String, consumableAnomalyIds: List<String>) = localCreate(consumableAnomalyIds.map {
        FlowConsumableAnomalySourceEntity(
            id = UUID.randomUUID().toString(),
            isSynchronized = false,
            flowId = flowId,
            consumableAnomalyId = it,
            isNew = true,
            isDeleted = false
        )
    })

    suspend fun uploadByFlow(flowId: String) {
        // first() takes the current list once instead of observing later changes.
        val entities = database.flowConsumableAnomalySourceDao().getByFlowId(flowId).first()
        // Unsynchronized rows are split by isNew: new ones are posted and the rest go to patch.
        remotePost(entities.filter { x -> !x.isSynchronized && x.isNew })
        remotePatch(entities.filter { x -> !x.isSynchronized && !x.isNew })
    }
}
