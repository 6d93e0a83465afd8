/*
 * Keeps anomalies in a local database and in step with a remote API, and hands them to callers as
 * flows of presentation Anomaly objects. Two flags on each AnomalyEntity drive syncing:
 * unsynchronized rows that are still new are posted, and the other unsynchronized rows are
 * patched. A successful post or patch sets isSynchronized and clears isNew. remoteGet pulls paged
 * data, storing live items and removing deleted ones. save and updateStatus also update
 * attachments, flow links and flow-level status through the injected sibling repositories.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.model.toJsonString
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.patch.PatchAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostAnomalyDTO
import com.jalverex.housekeeping.data.utils.toPascalCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnomalyRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
    private val flowAnomalySourceRepository: FlowAnomalySourceRepository,
    private val attachmentRepository: AttachmentRepository,
    private val flowAnomalyRepository: FlowAnomalyRepository
) : IRepository<AnomalyEntity>() {

    /**
     * Used as the API name for paging, as the key for resetTimestamp and in log messages.
     */
    override val entityName: String = "anomaly"

    fun getFlowAnomalySources(flowId: String): Flow<List<Anomaly>> =
        database.anomalyDao().getFlowAnomalySources(flowId).map { pojos -> pojos.map { it.toAnomaly() } }

    fun getFlowAnomalies(flowId: String): Flow<List<Anomaly>> =
        database.anomalyDao().getFlowAnomalies(flowId).map { pojos -> pojos.map { it.toAnomaly() } }

    /**
     * A missing row gives null, and the mapping passes that null through rather than failing.
     */
    fun getFlowAnomaly(flowAnomalyId: String): Flow<Anomaly?> =
        database.anomalyDao().getFlowAnomaly(flowAnomalyId).map { it?.toAnomaly() }

    fun get(anomalyId: String): Flow<Anomaly?> =
        database.anomalyDao().get(anomalyId).map { it?.toAnomaly() }

    suspend fun uploadByFlow(flowId: String) {
        // first() reads one snapshot of the flow's anomalies, so rows changed after this read wait
        // for the next upload.
        val flowEntities = database.anomalyDao().getAllFlowAnomalies(flowId).first()
        // Example: with A (new, unsynchronized), B (old, unsynchronized) and C (synchronized),
        // only A is posted here, B is patched on the next line and C is skipped.
        flowEntities.filter { !it.isSynchronized && it.isNew }.also { remotePost(it) }
        flowEntities.filter { !it.isSynchronized && !it.isNew }.also { remotePatch(it) }
    }

    suspend fun save(flowId: String, anomaly: AnomalyEntity, attachments: List<AttachmentEntity>) {
        loggerManager.logInfo(
            "Anomaly request save",
            listOf(KeyValue("Anomaly", anomaly.toJsonString()))
        )
        // The anomaly is stored before its attachments so that they are saved under an id that
        // already exists locally.
        create(listOf(anomaly))
        attachmentRepository.save(anomaly.id, attachments)
        // An edited anomaly keeps the link it already has to this flow.
        if (database.flowAnomalySourceDao().getByFlowId(flowId).first().none { it.anomalyId == anomaly.id })
            // This link is added only when no source row for this flow already holds the anomaly's
            // id, which keeps duplicate links out.
            flowAnomalySourceRepository.add(flowId, anomaly.id)
    }

    suspend fun delete(anomalyId: String) {
        // An id with no row gives null, and the call then does nothing.
        database.anomalyDao().getById(anomalyId).first()
            ?.also { delete(listOf(it)) }
    }

    suspend fun updateStatus(anomaly: Anomaly, status: Anomaly.AnomalyStatus) {
        // flowAnomalyId must be non-null here, or the call throws before the anomaly row is
        // touched.
        flowAnomalyRepository.updateStatus(anomaly.flowAnomalyId!!, status)
        database.anomalyDao().getById(anomaly.id).first()
            .let {
                // The row must exist, or this throws. Only SOLVED sets isClosed to true, and every
                // other status sets it to false. isSynchronized is cleared so that the next upload
                // sends the row again.
                it!!.copy(
                    isClosed = status == Anomaly.AnomalyStatus.SOLVED,
                    isSynchronized = false
                )
            }
            .also { edit(listOf(it)) }
    }

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) {
        // storeData splits each page: items flagged deleted go to insertData as the second list,
        // and the rest are stored. It returns true when insertData reported any error.
        apiManager.callPaginatedApi(
            force = force,
            apiName = entityName,
            doApiCall = { api.getAnomalies(it) },
            storeData = { items ->
                val insertResult = insertData(
                        items.filter { !it.isDeleted }.map { it.toEntity() },
                        items.filter { it.isDeleted }.map { it.toEntity() },
                        database.anomalyDao()
                    ) { it.id }
                loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", insertResult)
                insertResult.error.isNotEmpty()
            },
            onSuccess = onSuccess,
            onError = onError,
            onUpdate = onUpdate
        )
    }

    override suspend fun remotePost(
        entities: List<AnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        // An empty list also returns here, because all on an empty list is true, so no request is
        // made.
        if (entities.all { it.isSynchronized }) return
        val entityToSync = entities.filter { !it.isSynchronized }
        apiManager.callApi(
            doApiCall = { api.postAnomalies(PostAnomalyDTO.fromEntities(entityToSync)) },
            onSuccess = {
                database.anomalyDao().apply {
                    entityToSync.map { it.id }.let {
                        // The ids are marked synchronized and no longer new before onSuccess runs,
                        // so a later uploadByFlow skips them.
                        setIsSynchronized(it, true)
                        setIsNew(it, false)
                        onSuccess()
                    }
                }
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

    override suspend fun remotePatch(
        entities: List<AnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        // Same guard as remotePost: an empty or fully synchronized list makes no request.
        if (entities.all { it.isSynchronized }) return
        val entityToSync = entities.filter { !it.isSynchronized }
        apiManager.callApi(
            doApiCall = { api.patchAnomalies(PatchAnomalyDTO.fromEntities(entityToSync)) },
            onSuccess = {
                database.anomalyDao().apply {
                    entityToSync.map { it.id }.let {
                        setIsSynchronized(it, true)
                        setIsNew(it, false)
                        onSuccess()
                    }
                }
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
        entities: List<AnomalyEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        // One call per synchronized entity, the only ones the backend has. A failure is logged
        // and passed to onError, but the loop goes on with the next entity.
        var failed = false
        // Unsynchronized rows are skipped. If no row is synchronized, no call is made and
        // onSuccess runs at once.
        entities.filter { it.isSynchronized }.forEach {
            // Example: with three synchronized rows where the second delete fails, onError runs
            // once, the third delete is still tried, and onSuccess is not called.
            apiManager.callApi(
                doApiCall = { api.deleteAnomaly(it.id) },
                onSuccess = {},
                onError = { exception ->
                    loggerManager.logException(
                        exception, "Delete $entityName error",
                        listOf(KeyValue("id", it.id))
                    )
                    failed = true
                    onError(exception)
                }
            )
        }
        // Runs once after the loop, only when no delete reported an error.
        if (!failed) onSuccess()
    }

    override suspend fun localCreate(entities: List<AnomalyEntity>) =
        database.anomalyDao().insert(entities)

    /**
     * Edits use the same insert as creation, so whether an existing row is overwritten depends on
     * that DAO method.
     */
    override suspend fun localEdit(entities: List<AnomalyEntity>) =
        database.anomalyDao().insert(entities)

    // Unsynchronized rows are removed, synchronized ones are only marked as deleted
    override suspend fun localDelete(entities: List<AnomalyEntity>) =
        database.anomalyDao().delete(entities.filter { !it.isSynchronized }).let {
            // The result of the physical delete is discarded by let, and the logical delete's
            // result is what this method returns.
            database.anomalyDao()
                .deleteLogicByIds(entities.filter { it.isSynchronized }.map { it.id })
        }

    /**
     * The stored timestamp for this entity name is reset first, and then every anomaly row is
     * removed.
     */
    override suspend fun localReset() = apiManager.resetTimestamp(entityName).let {
        database.anomalyDao().deleteAll()
    }

}
