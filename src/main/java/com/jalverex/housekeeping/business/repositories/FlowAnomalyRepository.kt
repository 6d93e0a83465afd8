/*
 * Keeps flow anomaly records in the local database in step with the remote API. Fetches arrive in
 * pages through apiManager, and each page is split into upserts and deletions before it is stored.
 * Posts and patches send only unsynchronized rows, and on success they mark those rows
 * synchronized and no longer new. Local changes write straight to the DAO. updateStatus marks a
 * record unsynchronized through edit, and uploadByFlow later pushes a flow's pending rows, posting
 * new ones and patching the rest.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.model.presentation.Anomaly.AnomalyStatus
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowAnomalyDTO
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import kotlinx.coroutines.flow.first
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlowAnomalyRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
): IRepository<FlowAnomalyEntity>() {
    /**
     * Serves as the API name for paginated fetches, as the key for resetTimestamp in localReset,
     * and as the label in log messages.
     */
    override val entityName: String = "flowAnomaly"

    /**
     * Records flagged isDeleted go to the delete list and the rest are upserted, both keyed by id.
     * storeData returns true when insertData reported any error for the page.
     */
    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) = apiManager.callPaginatedApi(
        force = force,
        apiName = entityName,
        doApiCall = {
            api.getFlowAnomalies(
                FlowRequest(
                    ranges = it.ranges,
                    pagination = it.pagination,
                    deletedHandling = it.deletedHandling
                )
            )
        },
        storeData = { data ->
            //convert data to entity
            val upserts = data.filter { !it.isDeleted }.map { it.toEntity() }
            val deletes = data.filter { it.isDeleted }.map { it.toEntity() }

            //insert the converted data
            val result = insertData(upserts, deletes, database.flowAnomalyDao()) { it.id }
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
            result.error.isNotEmpty()
        },
        onError = onError,
        onSuccess = onSuccess,
        onUpdate = onUpdate
    )

    /**
     * If every row is already synchronized, which includes an empty list because all() is true on
     * empty, the method returns without calling onSuccess or onError.
     */
    override suspend fun remotePost(
        entities: List<FlowAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        //validation
        if (entities.all { it.isSynchronized }) return

        //filter out what is already synchronized
        val entityToSync = entities.filter { !it.isSynchronized }

        //call the api
        try {
            val response = api.postFlowAnomalies(
                PostFlowAnomalyDTO.fromEntities(
                    entityToSync
                ))
            //process the result
            if (response.isSuccessful) {
                //set to synchronized
                database.flowAnomalyDao().setIsSynchronized(entityToSync.map { it.id }, true)
                // Clearing isNew makes uploadByFlow send any later change to these rows through
                // remotePatch instead of remotePost.
                database.flowAnomalyDao().setIsNew(entityToSync.map { it.id }, false)

                //finish
                onSuccess()
            } else {
                // A response without success is reported as a RuntimeException carrying the
                // response message, and unlike the catch branch it is not logged.
                onError(java.lang.RuntimeException(response.message()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The ids of the whole unsynchronized batch are joined into a single log entry.
            loggerManager.logException(
                e,
                "Post $entityName error",
                listOf(KeyValue("ids", entityToSync.joinToString { it.id }))
            )
            onError(e)
        }
    }

    /**
     * Uses the same early return and filtering as remotePost, but the call and both outcomes are
     * routed through apiManager.callApi.
     */
    override suspend fun remotePatch(
        entities: List<FlowAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        //validation
        if (entities.all { it.isSynchronized }) return

        //filter out what is already synchronized
        val entityToSync = entities.filter { !it.isSynchronized }

        //call the api
        return apiManager.callApi(
            doApiCall = {
                api.patchFlowAnomalies(
                    PatchFlowAnomalyDTO.fromEntities(
                    entityToSync
                ))
            },
            onSuccess = {
                //set to synchronized
                database.flowAnomalyDao().setIsSynchronized(entityToSync.map { it.id }, true)
                database.flowAnomalyDao().setIsNew(entityToSync.map { it.id }, false)

                //finish
                onSuccess()
            },
            onError = {
                loggerManager.logException(it, "Patch $entityName error", listOf(KeyValue("ids", entityToSync.joinToString { it.id })))
                onError(it)
            }
        )
    }

    override suspend fun remoteDelete(
        entities: List<FlowAnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        return
    }

    override suspend fun localCreate(entities: List<FlowAnomalyEntity>) {
        database.flowAnomalyDao().insert(entities)
    }

    /**
     * Creation and editing both go through the same DAO insert.
     */
    override suspend fun localEdit(entities: List<FlowAnomalyEntity>) {
        database.flowAnomalyDao().insert(entities)
    }

    /**
     * The list is split by isSynchronized: unsynchronized rows are removed with delete, while
     * synchronized ones are only passed by id to deleteLogicByIds.
     */
    override suspend fun localDelete(entities: List<FlowAnomalyEntity>) {
        database.flowAnomalyDao().delete(entities.filter { !it.isSynchronized })
        database.flowAnomalyDao().deleteLogicByIds(
            entities.filter { it.isSynchronized }.map { it.id }
        )
    }

    override suspend fun localReset() {
        // The stored timestamp for entityName is reset together with clearing every row of the
        // table.
        apiManager.resetTimestamp(entityName)
        database.flowAnomalyDao().deleteAll()
    }

    /**
     * For SOLVED, completedAt is set to now and isSuccess to true. For IN_PROGRESS, completedAt is
     * null and isSuccess false. Any other status gets now and false. The !! throws if no row has
     * this id.
     */
    suspend fun updateStatus(flowAnomalyId: String, status: AnomalyStatus) {
        edit(
            listOf(database.flowAnomalyDao().getById(flowAnomalyId)!!.copy(
                completedAt = if (status != AnomalyStatus.IN_PROGRESS) Date() else null,
                isSuccess = status == AnomalyStatus.SOLVED,
                isSynchronized = false
            ))
        )
    }

    suspend fun uploadByFlow(flowId: String) {
        // first() reads the DAO flow's current list once instead of collecting it.
        database.flowAnomalyDao().getByFlowId(flowId).first().apply {
            // Each unsynchronized row meets exactly one of the two filters, since both run on the
            // same snapshot and split it by isNew.
            remotePost(filter { !it.isSynchronized && it.isNew })
            remotePatch(filter { !it.isSynchronized && !it.isNew })
        }
    }
}
