/*
 * Keeps the local flow asset table in step with the server. remoteGet pages through the remote API
 * via ApiManager, splits each page into records to keep and records to remove, and writes both to
 * the DAO through insertData. Each page's outcome is logged with a label built from entityName.
 * The local methods pass lists straight to the DAO, and localReset clears the stored timestamp for
 * this entity as well as the table.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.utils.toPascalCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlowAssetRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) : IRepository<FlowAssetEntity>() {

    /**
     * Used as the API name for paginated calls, as the key given to resetTimestamp, and in
     * PascalCase for the log label.
     */
    override val entityName = "flowAsset"

    /**
     * Each fetched page is split on isDeleted. Flagged records become deletion entities and the
     * rest are stored, with id as the key. The force flag and all three callbacks go unchanged to
     * callPaginatedApi.
     */
    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit, force: Boolean
    ) = apiManager.callPaginatedApi(
        force = force,
        apiName = entityName,
        doApiCall = { request ->
            api.getFlowAssets(
                FlowRequest(
                    ranges = request.ranges,
                    pagination = request.pagination,
                    deletedHandling = request.deletedHandling
                )
            )
        },
        storeData = { list ->
            val recordsToSync = list.filter { !it.isDeleted }.map { it.toEntity() }
            val recordsToDelete = list.filter { it.isDeleted }.map { it.toEntity() }
            val result = insertData(recordsToSync, recordsToDelete, database.flowAssetDao()) { it.id }
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
            // true when some records could not be saved
            result.error.isNotEmpty()
        },
        onSuccess = onSuccess,
        onError = onError,
        onUpdate = onUpdate
    )

    override suspend fun remotePost(
        entities: List<FlowAssetEntity>,
        onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit
    ) { }

    override suspend fun remotePatch(
        entities: List<FlowAssetEntity>,
        onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit
    ) { }

    override suspend fun remoteDelete(
        entities: List<FlowAssetEntity>,
        onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit
    ) { }

    override suspend fun localCreate(entities: List<FlowAssetEntity>) {
        database.flowAssetDao().insert(entities)
    }

    override suspend fun localEdit(entities: List<FlowAssetEntity>) {
        // Uses the same DAO insert as localCreate, so an edit is written the same way as a new
        // record.
        database.flowAssetDao().insert(entities)
    }

    override suspend fun localDelete(entities: List<FlowAssetEntity>) {
        database.flowAssetDao().delete(entities)
    }

    override suspend fun localReset() {
        // Uses the same entityName key that remoteGet passes as apiName, then empties the table.
        apiManager.resetTimestamp(entityName)
        database.flowAssetDao().deleteAll()
    }
}
