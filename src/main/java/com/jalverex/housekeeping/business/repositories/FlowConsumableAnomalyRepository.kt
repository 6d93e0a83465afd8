/*
 * Keeps flow consumable anomaly records in the local database in step with the remote API.
 * remoteGet pulls pages through ApiManager and stores them, splitting rows the server marks
 * deleted from live ones. remotePost and remotePatch send only rows whose isSynchronized flag is
 * false and, on success, mark those rows synchronized and no longer new. updateStatus clears
 * isSynchronized through edit, and uploadByFlow later routes a flow's unsynchronized rows to post
 * or patch by their isNew flag, so these two flags decide which path each row takes.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class FlowConsumableAnomalyRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) : IRepository<FlowConsumableAnomalyEntity>() {

    /**
     * Used as the key for ApiManager's paginated fetch and timestamp reset, and in every log
     * message below.
     */
    override val entityName: String = "flowConsumableAnomaly"

    /**
     * storeData passes live and deleted rows separately to insertData, keyed by id, and returns
     * true only when insertData reported at least one error.
     */
    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) = apiManager.callPaginatedApi(
        force, entityName,
        doApiCall = { rq ->
            api.getFlowConsumableAnomalies(
                FlowRequest(
                    ranges = rq.ranges,
                    pagination = rq.pagination,
                    deletedHandling = rq.deletedHandling
                )
            )
        },
        storeData = { res ->
            val dao = database.flowConsumableAnomalyDao()
            val notDeleted = res.filter { !it.isDeleted }.map { it.toEntity() }
            val deleted = res.filter { it.isDeleted }.map { it.toEntity() }
            val result = insertData(notDeleted, deleted, dao) { it.id }
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
            result.error.isNotEmpty()
        },
        onSuccess = onSuccess, onError = onError, onUpdate = onUpdate
    )

    override suspend fun remotePost(
        entities: List<FlowConsumableAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        // Because all is true on an empty list, an empty or fully synchronized input sends nothing
        // and calls neither onSuccess nor onError.
        if (entities.all { it.isSynchronized }) return
        val entityToSync = entities.filter { !it.isSynchronized }
        apiManager.callApi(
            { api.postFlowConsumableAnomalies(PostFlowConsumableAnomalyDTO.fromEntities(entityToSync)) },
            {
                // Only the ids that were actually sent are flagged, so rows that were already
                // synchronized are left untouched.
                val dao = database.flowConsumableAnomalyDao()
                dao.setIsSynchronized(entityToSync.map { it.id }, true)
                // Clearing isNew after a successful post means uploadByFlow sends any later change
                // to these rows through remotePatch instead of posting them again.
                dao.setIsNew(entityToSync.map { it.id }, false)
                onSuccess()
            }, { e ->
                loggerManager.logException(
                    e,
                    "Post $entityName error",
                    listOf(KeyValue("ids", entityToSync.joinToString { it.id })),
                )
                // On failure the flags stay unchanged, so the same rows are picked up again by the
                // next upload.
                onError(e)
            }
        )
    }

    override suspend fun remotePatch(
        entities: List<FlowConsumableAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        // Same rule as in remotePost: nothing is sent and neither callback runs when the list is
        // empty or already synchronized.
        if (entities.all { it.isSynchronized }) return
        val entityToSync = entities.filter { !it.isSynchronized }
        apiManager.callApi(
            { api.patchFlowConsumableAnomalies(PatchFlowConsumableAnomalyDTO.fromEntities(entityToSync)) },
            {
                val dao = database.flowConsumableAnomalyDao()
                // The success path matches remotePost, so a patched row is left synchronized and
                // not new.
                dao.setIsSynchronized(entityToSync.map { it.id }, true)
                dao.setIsNew(entityToSync.map { it.id }, false)
                onSuccess()
            }, { e ->
                loggerManager.logException(
                    e,
                    "Patch $entityName error",
                    listOf(KeyValue("ids", entityToSync.joinToString { it.id })),
                )
                onError(e)
            }
        )
    }

    override suspend fun remoteDelete(
        entities: List<FlowConsumableAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
    }

    override suspend fun localCreate(entities: List<FlowConsumableAnomalyEntity>) =
        database.flowConsumableAnomalyDao().insert(entities)

    override suspend fun localEdit(entities: List<FlowConsumableAnomalyEntity>) =
        database.flowConsumableAnomalyDao().insert(entities)

    override suspend fun localDelete(entities: List<FlowConsumableAnomalyEntity>) {
        val dao = database.flowConsumableAnomalyDao()
        // Delete definitively local entities
        dao.delete(entities.filter { !it.isSynchronized })
        // Logic delete synchronized entities
        return dao.deleteLogicByIds(entities.filter { it.isSynchronized }.map { it.id })
    }

    override suspend fun localReset() {
        apiManager.resetTimestamp(entityName)
        val dao = database.flowConsumableAnomalyDao()
        return dao.deleteAll()
    }

    /**
     * Both non-null assertions throw if the anomaly has no flowConsumableAnomalyId or no local row
     * has that id. For example, with missingQty 3 and restored 3 the row becomes successful with
     * completedAt set to now, while restored 2 gives isSuccess false and completedAt null. Setting
     * isSynchronized to false queues the row for the next upload.
     */
    suspend fun updateStatus(consumableAnomaly: ConsumableAnomaly, restored: Int) {
        // Check only local data
        val dao = database.flowConsumableAnomalyDao()
        val entity = dao.getById(consumableAnomaly.flowConsumableAnomalyId!!)!!
        edit(
            listOf(
                entity.copy(
                    isSuccess = consumableAnomaly.missingQty == restored,
                    completedAt = if (consumableAnomaly.missingQty == restored) Date() else null,
                    isSynchronized = false
                )
            )
        )
    }

    suspend fun uploadByFlow(flowId: String) {
        val dao = database.flowConsumableAnomalyDao()
        // first takes a single snapshot of the flow's rows instead of observing later changes.
        val entities = dao.getByFlowId(flowId).first()
        // Upload only the unsynchronized data
        remotePost(entities.filter { !it.isSynchronized && it.isNew })
        // Rows that are new go to the post endpoint and the rest go to patch, and the post call is
        // made before the patch call.
        remotePatch(entities.filter { !it.isSynchronized && !it.isNew })
    }
}
