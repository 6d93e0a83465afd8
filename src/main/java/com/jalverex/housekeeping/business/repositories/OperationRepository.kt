/*
 * Keeps operation records in step between the local HKDatabase and the remote Api. remoteGet pages
 * through server operations via ApiManager and splits each page into active and deleted rows
 * before insertData writes them. remotePatch sends only unsynchronized rows and flags them
 * synchronized once the call succeeds. Local edits go straight to the operation DAO.
 * closeOperations and uploadByFlow read one snapshot of a flow's operations and push them through
 * edit or remotePatch.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.OperationEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.patch.PatchOperationDTO
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import kotlinx.coroutines.flow.first
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OperationRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) : IRepository<OperationEntity>() {
    override val entityName = "operation"
    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) = apiManager.callPaginatedApi(
        force,
        entityName,
        doApiCall = { api.getOperations(FlowRequest(ranges = it.ranges, pagination = it.pagination, deletedHandling = it.deletedHandling)) },
        storeData = { data ->
            val activeData = data.filter { !it.isDeleted }.map { it.toEntity() }
            val deletedData = data.filter { it.isDeleted }.map { it.toEntity() }
            val failed = insertData(activeData, deletedData, database.operationDao()) { it.id }
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", failed)
            return@callPaginatedApi failed.error.isNotEmpty()
        },
        onError = {
            it.printStackTrace()
            loggerManager.logException(it, "$entityName error")
        }
    )

    override suspend fun remotePost(entities: List<OperationEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}
    override suspend fun remotePatch(
        entities: List<OperationEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {
        // all() is true for an empty list, so empty or fully synchronized input returns without
        // any request.
        if (entities.all { it.isSynchronized }) return
        val entityToSync = entities.filter { !it.isSynchronized }
        return apiManager.callApi(
            doApiCall = { api.patchOperations(PatchOperationDTO.fromEntities(entityToSync)) },
            onSuccess = {
                database.operationDao().setIsSynchronized(entityToSync.map { it.id }, true)
                onSuccess()
            },
            onError = {
                loggerManager.logException(it, "Post $entityName error", listOf(KeyValue("ids", entityToSync.joinToString { it.id })))
                onError(it)
            }
        )
    }

    override suspend fun remoteDelete(entities: List<OperationEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}

    override suspend fun localCreate(entities: List<OperationEntity>) = database.operationDao().insert(entities)
    override suspend fun localEdit(entities: List<OperationEntity>) = database.operationDao().insert(entities)
    override suspend fun localDelete(entities: List<OperationEntity>) = database.operationDao().delete(entities)
    override suspend fun localReset(): Unit {
        apiManager.resetTimestamp(entityName)
        return database.operationDao().deleteAll()
    }

    suspend fun closeOperations(flowId: String) {
        // first() takes a single emission of the flow instead of collecting later updates.
        val operations = database.operationDao().getFlowOperations(flowId).first()
            .map { it.copy(isSuccess = true, completedAt = Date(), isSynchronized = false) }
        edit(operations)
    }

    @Suppress("Deprecation")
    suspend fun uploadByFlow(flowId: String) {
        val operations = database.operationDao().getFlowOperations(flowId).first()
        val missingOperations = operations.filter { !it.isSynchronized }
        // If every row is already synchronized, the list is empty and remotePatch returns at once.
        remotePatch(missingOperations)
    }
}
