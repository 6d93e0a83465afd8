/*
 * Keeps the locally stored flows in step with the backend and exposes them to the UI as flows.
 * remoteGet first retries completion for flows whose earlier completion failed. It then refreshes
 * reference data and downloads flow pages. Active flows are stored, and deleted, closed and
 * canceled ones are removed; once the download succeeds, every flow-related child repository is
 * refreshed in turn. startPolling repeats this sync on a configured interval, and downloadError
 * reports whether the last download failed. setCompleted closes a flow locally before telling the
 * server, and uploads the child records only after the server accepts the completion.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

@Singleton
class FlowRepository @Inject constructor(private val database: HKDatabase,
                                         private val anomalyRepository: AnomalyRepository,
                                         private val anomalyTypeRepository: AnomalyTypeRepository,
                                         private val assetRepository: AssetRepository,
                                         private val assetTypeRepository: AssetTypeRepository,
                                         private val assetTypeOperationTypeRepository: AssetTypeOperationTypeRepository,
                                         private val attachmentRepository: AttachmentRepository,
                                         private val consumableRepository: ConsumableRepository,
                                         private val consumableAnomalyRepository: ConsumableAnomalyRepository,
                                         private val consumableTypeRepository: ConsumableTypeRepository,
                                         private val flowAnomalyRepository: FlowAnomalyRepository,
                                         private val flowAnomalySourceRepository: FlowAnomalySourceRepository,
                                         private val flowAssetRepository: FlowAssetRepository,
                                         private val flowConsumableAnomalyRepository: FlowConsumableAnomalyRepository,
                                         private val flowConsumableAnomalySourceRepository: FlowConsumableAnomalySourceRepository,
                                         private val flowEngageRepository: FlowEngageRepository,
                                         private val flowScheduleRepository: FlowScheduleRepository,
                                         private val flowTypeRepository: FlowTypeRepository,
                                         private val flowUserRepository: FlowUserRepository,
                                         private val operationRepository: OperationRepository,
                                         private val operationTypeRepository: OperationTypeRepository,
                                         private val roleFlowTypeRepository: RoleFlowTypeRepository,
                                         private val settingRepository: SettingRepository,
                                         private val tagRepository: TagRepository,
                                         private val apiManager: ApiManager,
                                         private val loggerManager: LoggerManager,
                                         private val api: Api
): IRepository<FlowEntity>() {

    override val entityName = "flow"

    // Becomes true in the download's onError and returns to false only after the flows and all
    // child repositories refreshed in onSuccess have run.
    private var _downloadError = MutableStateFlow(false)
    var downloadError: StateFlow<Boolean> = _downloadError.asStateFlow()

    // The completion retry runs before the download on purpose. A downloaded flow with status
    // Closed is removed locally, and setCompleted returns early for a flow it can no longer find.
    // So if the order were reversed, a pending completion could be dropped silently.
    override suspend fun remoteGet(onUpdate: suspend (Float) -> Unit,
                                   onSuccess: suspend () -> Unit,
                                   onError: suspend (Exception) -> Unit,
                                   force: Boolean) {

        // Retry the completion of flows whose previous sync failed
        getFailedToSync().first().forEach { setCompleted(it.id) }

        // Reference repositories are refreshed sequentially with their default arguments. The
        // flow-specific children are refreshed later with force = true.
        fetchAnagraphics()

        // Each page is split in storeData. For a page of three flows where one has status
        // "Canceled", two are inserted and one is deleted by code. Every entity is converted with
        // the FLOW_EXECUTE_ACTIVITY_ID setting, whose value is cast to String. storeData returns
        // whether insertData reported errors for that page. On success the children refresh in a
        // fixed sequence before the caller's onSuccess runs. On error the exception is logged,
        // downloadError is set and the caller's onError is invoked.
        apiManager.callPaginatedApi(force, entityName, doApiCall = {
            api.getFlows(FlowRequest(ranges = it.ranges, pagination = it.pagination, deletedHandling = it.deletedHandling))
        }, storeData = { entities ->
            // Deleted, closed and canceled flows are removed locally
            val deleted = entities.filter { it.isDeleted || it.status == "Closed" || it.status == "Canceled" }
            val active = entities - deleted
            val executeActivityId = settingRepository.get(SettingRepository.Key.FLOW_EXECUTE_ACTIVITY_ID).first()?.getFormattedValue() as String

            val results = insertData(active.map { it.toEntity(executeActivityId) }, deleted.map { it.toEntity(executeActivityId) }, database.flowDao(), FlowEntity::code)
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", results)

            results.error.isNotEmpty()
        }, onSuccess = {
            flowAssetRepository.remoteGet(force = true)
            operationRepository.remoteGet(force = true)
            flowUserRepository.remoteGet(force = true)
            flowEngageRepository.remoteGet(force = true)
            flowScheduleRepository.remoteGet(force = true)
            flowAnomalyRepository.remoteGet(force = true)
            flowAnomalySourceRepository.remoteGet(force = true)
            flowConsumableAnomalyRepository.remoteGet(force = true)
            flowConsumableAnomalySourceRepository.remoteGet(force = true)
            tagRepository.remoteGet(force = true)

            _downloadError.value = false
            onSuccess()
        }, onError = {
            it.printStackTrace()
            loggerManager.logException(it, "${entityName} error")
            _downloadError.value = true
            onError(it)
        }, onUpdate = onUpdate)
    }

    // Flows are not pushed through these generic write paths. Completion reaches the server only
    // through setCompleted, and engagements are created through flowEngageRepository.
    override suspend fun remotePost(entities: List<FlowEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}
    override suspend fun remotePatch(entities: List<FlowEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}
    override suspend fun remoteDelete(entities: List<FlowEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}

    override suspend fun localCreate(entities: List<FlowEntity>) = database.flowDao().insert(entities)
    // Editing uses the same dao insert as creation, so an update depends on how that insert
    // handles an existing key.
    override suspend fun localEdit(entities: List<FlowEntity>) = database.flowDao().insert(entities)
    // Rows never synchronized are removed outright, while synchronized rows are only marked
    // deleted by id. For example, given synced A and unsynced B, B is deleted and A is marked
    // logically deleted.
    override suspend fun localDelete(entities: List<FlowEntity>) {
        database.flowDao().apply {
            delete(entities.filterNot { it.isSynchronized })
            deleteLogicByIds(entities.filter { it.isSynchronized }.map { it.id })
        }
    }
    // The timestamp reset makes the next paginated download start over. Only the flow table and
    // the listed child repositories are cleared; tags, anomaly-source links, flow-schedule data
    // aside from what is listed, and reference data are not reset here.
    override suspend fun localReset() {
        apiManager.resetTimestamp(entityName)
        database.flowDao().deleteAll()
        flowAssetRepository.localReset()
        flowEngageRepository.localReset()
        flowUserRepository.localReset()
        operationRepository.localReset()
        flowScheduleRepository.localReset()
        flowAnomalyRepository.localReset()
        flowConsumableAnomalyRepository.localReset()
    }

    // combine emits nothing until all four sources have emitted once, then re-emits whenever any
    // of them changes. A fresh GetAllTransform is built for each emission.
    fun getAll() = combine(
        database.userDao().getFirst(),
        roleFlowTypeRepository.getLoggedUserRole(),
        settingRepository.get(SettingRepository.Key.FLOW_CAN_AUTO_ASSIGN),
        database.flowDao().getAll(),
    ) { user, roles, canAutoAssign, flows ->
        GetAllTransform()(user, roles, canAutoAssign, flows)
    }

    // setCompleted reads only the first value of this flow and treats null as an unknown flow.
    fun get(flowId: String): Flow<com.jalverex.housekeeping.data.model.presentation.Flow?> = GetMappedFlow(database.flowDao().get(flowId))

    // Each sync is bracketed by true then false, so a collector can show a busy state. The first
    // sync runs at once, then the loop waits between syncs; with flowPollingSeconds = 30 the delay
    // is 30000 ms. The setting must be non-null, or the !! throws.
    fun startPolling() = channelFlow {

        if (isClosedForSend) return@channelFlow

        send(true)
        remoteGet(force = true)
        send(false)

        while (true) {
            delay(EnvironmentConfiguration.environmentConfiguration.backend.flowPollingSeconds!!.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
            if (isClosedForSend) return@channelFlow
            send(true)
            remoteGet(force = true)
            send(false)
        }
    }

    // Each call is awaited before the next, so these downloads run strictly one after another,
    // with attachments fetched last.
    private suspend fun fetchAnagraphics() {

        flowTypeRepository.remoteGet()
        roleFlowTypeRepository.remoteGet()
        operationTypeRepository.remoteGet()
        consumableTypeRepository.remoteGet()
        assetTypeRepository.remoteGet()
        assetTypeOperationTypeRepository.remoteGet()
        anomalyTypeRepository.remoteGet()
        assetRepository.remoteGet()
        consumableRepository.remoteGet()
        anomalyRepository.remoteGet()
        consumableAnomalyRepository.remoteGet()
        attachmentRepository.fetch()
    }

    // remoteGet takes only the first snapshot of this list for each retry pass.
    fun getFailedToSync() = FailedToSyncFlow(database.flowDao().getFailedToSync())

    // Only an engagement is created here; the flow row itself is not updated by this method.
    suspend fun setOngoing(flowId: String) {
        flowEngageRepository.createEngage(flowId)
        loggerManager.logInfo("${entityName.toPascalCase()} set ongoing", listOf(KeyValue("id", flowId)))
    }

    // Local closure of engagements, operations and the flow row happens before the API call. This
    // keeps the flow closed on the device even when the server call fails.
    suspend fun setCompleted(flowId: String) {

        // An id with no local flow, for example one removed by a download, makes the method return
        // without doing anything.
        if (get(flowId).first() == null) {
            return
        }

        flowEngageRepository.closeEngage(flowId)
        operationRepository.closeOperations(flowId)
        database.flowDao().setClosed(flowId)
        // On success the flow is marked synced, and the child records are uploaded sequentially in
        // this order: engagements and operations, then anomalies with their source and flow links,
        // then consumable anomalies with theirs. On failure the local closure stays in place and
        // the flow is flagged as not synced.
        apiManager.callApi({ api.setFlowComplete(flowId) }, {
            database.flowDao().setSynced(flowId)

            flowEngageRepository.uploadByFlow(flowId)
            operationRepository.uploadByFlow(flowId)

            anomalyRepository.uploadByFlow(flowId)
            flowAnomalySourceRepository.uploadByFlow(flowId)
            flowAnomalyRepository.uploadByFlow(flowId)

            consumableAnomalyRepository.uploadByFlow(flowId)
            flowConsumableAnomalySourceRepository.uploadByFlow(flowId)
            flowConsumableAnomalyRepository.uploadByFlow(flowId)
            loggerManager.logInfo("Flow set completed", listOf(KeyValue("flow id", flowId)))
        }, {
            database.flowDao().setSynced(flowId, false)
            loggerManager.logException(it, "Flow complete sync error", listOf(KeyValue("flow Id", flowId)))
        })
    }
}
