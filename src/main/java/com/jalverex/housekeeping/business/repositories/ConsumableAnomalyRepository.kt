/*
 * Keeps consumable anomaly rows in the local HKDatabase in step with the backend Api, with all
 * network calls going through ApiManager. Downloads come in pages, and each page is split into
 * rows to store and rows to remove. Uploads send only rows not yet synchronized, then flag them as
 * synchronized and not new. New rows are posted and changed rows are patched, so that flag decides
 * the route on the next upload. Flow-scoped saves replace a flow's anomalies and pass the new ids
 * to FlowConsumableAnomalySourceRepository so they are linked to the flow.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.model.toJsonString
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.delete.DeleteListDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostConsumableAnomalyDTO
import com.jalverex.housekeeping.data.utils.toPascalCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@Singleton
class ConsumableAnomalyRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
    private val flowConsumableAnomalyRepository: FlowConsumableAnomalyRepository,
    private val flowConsumableAnomalySourceRepository: FlowConsumableAnomalySourceRepository
) : IRepository<ConsumableAnomalyEntity>() {
    /**
     * One key serves three uses: the paginated API name, the timestamp reset in localReset, and
     * the log labels (PascalCased in the fetch log).
     */
    override val entityName = "consumableAnomaly"

    /**
     * The force flag goes unchanged to callPaginatedApi, and progress, success and error go out
     * through the callbacks passed in.
     */
    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) {
        // storeData runs once per page and splits the page on isDeleted. For example, a page of 5
        // with 2 deleted gives 3 rows to insert and 2 to delete, both handed to insertData
        // together.
        apiManager.callPaginatedApi(
            force = force,
            apiName = entityName,
            doApiCall = { api.getConsumableAnomalies(it) },
            storeData = { response ->
                val itemsToDelete = response.filter { it.isDeleted }.map { it.toEntity() }
                val itemsToInsert = response.filter { !it.isDeleted }.map { it.toEntity() }

                // Returns true when some rows could not be stored
                insertData(
                    entitiesToInsert = itemsToInsert,
                    entitiesToDelete = itemsToDelete,
                    dao = database.consumableAnomalyDao(),
                    getId = { it.id }
                ).also {
                    // Because also comes before the error check, the insert result is logged
                    // whether or not some rows failed.
                    loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", it)
                }.error.isNotEmpty()
            },
            onSuccess = onSuccess,
            onError = onError,
            onUpdate = onUpdate
        )
    }

    /**
     * all is true on an empty list, so an empty or fully synchronized input returns without
     * calling either callback.
     */
    override suspend fun remotePost(
        entities: List<ConsumableAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {
        if (entities.all { it.isSynchronized }) return
        val entityToSync = entities.filter { !it.isSynchronized }
        // Only unsynchronized rows are sent. For example, 3 rows with 2 already synchronized post
        // a single row.
        apiManager.callApi(
            doApiCall = {
                api.postConsumableAnomalies(PostConsumableAnomalyDTO.fromEntities(entityToSync))
            },
            onSuccess = {
                entityToSync.map { it.id }.also { ids ->
                    database.consumableAnomalyDao().setIsSynchronized(ids, true)
                    // isNew is cleared after a successful post, so uploadByFlow sends any later
                    // change of these rows through remotePatch instead of posting them again.
                    database.consumableAnomalyDao().setIsNew(ids, false)
                }
                onSuccess()
            },
            onError = {
                loggerManager.logException(
                    it, "Post $entityName error",
                    listOf(KeyValue("ids", entityToSync.joinToString { it.id }))
                )
                onError(it)
            }
        )
    }

    /**
     * Same filtering and early return as remotePost, but it calls the patch endpoint; isNew is
     * also cleared on success.
     */
    override suspend fun remotePatch(
        entities: List<ConsumableAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {
        if (entities.all { it.isSynchronized }) return
        val entityToSync = entities.filter { !it.isSynchronized }
        apiManager.callApi(
            doApiCall = {
                api.patchConsumableAnomalies(PatchConsumableAnomalyDTO.fromEntities(entityToSync))
            },
            onSuccess = {
                entityToSync.map { it.id }.also { ids ->
                    database.consumableAnomalyDao().setIsSynchronized(ids, true)
                    database.consumableAnomalyDao().setIsNew(ids, false)
                }
                onSuccess()
            },
            onError = {
                loggerManager.logException(
                    it, "Patch $entityName error",
                    listOf(KeyValue("ids", entityToSync.joinToString { it.id }))
                )
                onError(it)
            }
        )
    }

    override suspend fun remoteDelete(
        entities: List<ConsumableAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {
        // Only synchronized rows exist on the backend. Without any (an empty list too) this
        // returns, and then neither onSuccess nor onError is called.
        if (entities.none { it.isSynchronized }) return
        val entityToDelete = entities.filter { it.isSynchronized }
        // The local rows are not touched here, and the callbacks go straight to callApi, so unlike
        // post and patch nothing is logged on failure.
        apiManager.callApi(
            doApiCall = {
                api.deleteConsumableAnomalies(DeleteListDTO(entityToDelete.map { it.id }))
            },
            onSuccess = onSuccess,
            onError = onError
        )
    }

    override suspend fun localCreate(entities: List<ConsumableAnomalyEntity>) =
        database.consumableAnomalyDao().insert(entities)

    /**
     * An edit uses the same insert call as a create, so the whole entity is written again.
     */
    override suspend fun localEdit(entities: List<ConsumableAnomalyEntity>) =
        database.consumableAnomalyDao().insert(entities)

    // Unsynchronized rows are removed, synchronized ones are only marked as deleted
    override suspend fun localDelete(entities: List<ConsumableAnomalyEntity>) =
        database.consumableAnomalyDao().run {
            delete(entities.filter { !it.isSynchronized })
            deleteLogicByIds(entities.filter { it.isSynchronized }.map { it.id })
        }

    /**
     * The stored timestamp for entityName is reset together with removing every anomaly row.
     */
    override suspend fun localReset() = with(database) {
        apiManager.resetTimestamp(entityName)
        consumableAnomalyDao().deleteAll()
    }

    /**
     * Each emission of the DAO flow is mapped from query rows to the presentation model, so
     * observers get fresh lists as the table changes.
     */
    fun getFlowConsumableAnomalySource(flowId: String): Flow<List<ConsumableAnomaly>> =
        database.consumableAnomalyDao()
            .getFlowConsumableAnomalySource(flowId)
            .map { pojos -> pojos.map { it.toConsumableAnomaly() } }

    fun getFlowConsumableAnomalies(flowId: String): Flow<List<ConsumableAnomaly>> =
        database.consumableAnomalyDao()
            .getFlowConsumableAnomalies(flowId)
            .map { pojos -> pojos.map { it.toConsumableAnomaly() } }

    /**
     * Takes one snapshot of the flow's current rows with first(), then removes them and writes the
     * new list; deletion must run before creation so the re-inserted rows are not removed.
     */
    suspend fun saveLocal(flowId: String, assetId: String, consumableAnomalies: List<ConsumableAnomalyEntity>) {
        database.consumableAnomalyDao()
            .getFlowConsumableAnomaliesEntities(flowId)
            .first()
            .let { anomalies ->
                val deleteItems = consumableAnomalies.filter { it.quantity == 0 }
                // Example: the flow holds A and B, and the input is A(qty 2), C(qty 0), D(qty 1).
                // C is dropped, A, B and C go to localDelete, A and D are created, and only D is
                // newly linked.
                val insertItems = consumableAnomalies.minus(deleteItems)
                localDelete(anomalies + deleteItems)
                localCreate(insertItems)
                // Only the inserted ids are linked, so deleted quantity 0 items never reach the
                // source table; those already linked to the flow keep their link.
                flowConsumableAnomalySourceRepository.saveLocal(flowId, insertItems.map { it.id } - anomalies.map { it.id }.toSet())
            }

        // runBlocking blocks the calling thread until the info log call returns, even though the
        // method is itself suspend.
        runBlocking {
            loggerManager.logInfo(
                "Consumable anomaly save", listOf(KeyValue("AssetId", assetId)) +
                    if (consumableAnomalies.isEmpty()) {
                        listOf(KeyValue("ConsumableAnomalyEntity", "no entities"))
                    } else {
                        consumableAnomalies.map { KeyValue("ConsumableAnomalyEntity", it.toJsonString()) }
                    }
            )
        }
    }

    suspend fun deleteByFlowId(flowId: String) {
        database.consumableAnomalyDao()
            .getFlowConsumableAnomaliesEntities(flowId)
            .first()
            .let {
                // The flow's rows, read once, are handed to the base class delete with no further
                // filtering here.
                delete(it)
            }
    }

    suspend fun uploadByFlow(flowId: String) {
        // Reads all of the flow's anomalies once. Unsynchronized rows with isNew go to post and
        // the other unsynchronized rows go to patch; the post finishes before the patch starts.
        database.consumableAnomalyDao().getAllFlowAnomalies(flowId).first().let {
            remotePost(it.filter { !it.isSynchronized && it.isNew })
            remotePatch(it.filter { !it.isSynchronized && !it.isNew })
        }
    }

    /**
     * The flow repository status is updated first and the local row second. The row's boolean is
     * true only when restored equals missingQty; for example, missingQty 3 with restored 3 gives
     * true, and restored 2 gives false.
     */
    suspend fun changeConsumableAnomalyRestoredChange(consumableAnomaly: ConsumableAnomaly, restored: Int) {
        flowConsumableAnomalyRepository.updateStatus(consumableAnomaly, restored)
        database.consumableAnomalyDao().updateStatus(
            consumableAnomaly.id, consumableAnomaly.missingQty == restored, restored
        )
        // The row is read again after the update so that the patch carries the new status. The !!
        // throws if no row has this id. On failure the error is only logged, and the row stays
        // unsynchronized.
        database.consumableAnomalyDao().getById(consumableAnomaly.id).first()!!.let { anomaly ->
            apiManager.callApi(
                doApiCall = {
                    api.patchConsumableAnomalies(PatchConsumableAnomalyDTO.fromEntities(listOf(anomaly)))
                },
                onSuccess = {
                    database.consumableAnomalyDao().setIsSynchronized(listOf(anomaly.id), true)
                },
                onError = {
                    loggerManager.logException(
                        it, "Patch anomaly error",
                        listOf(KeyValue("AnomalyId", anomaly.id))
                    )
                }
            )
        }
    }
}
