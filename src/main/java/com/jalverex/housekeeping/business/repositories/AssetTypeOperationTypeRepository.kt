/*
 * Keeps the local table of asset-type/operation-type records in step with the remote API, pulling
 * data only. remoteGet has apiManager page through the API; each page is split into live and
 * deleted records, which insertData applies to the DAO, and the result is logged. The remote write
 * methods have empty bodies, while the local writes go straight to the DAO. localReset clears this
 * entity's stored timestamp as well as its rows.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.utils.toPascalCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetTypeOperationTypeRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) : IRepository<AssetTypeOperationTypeEntity>() {
    /**
     * Serves as the API name for the paginated call, the key passed to resetTimestamp, and, in
     * PascalCase, the log label.
     */
    override val entityName = "assetTypeOperationType"

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) = apiManager.callPaginatedApi(
        force = force,
        apiName = entityName,
        doApiCall = { api.getAssetTypeOperationTypes(it) },
        storeData = {
            val localList = it.filterNot { it.isDeleted }.map { it.toEntity() }
            val localListDeleted = it.filter { it.isDeleted }.map { it.toEntity() }
            val result = insertData(localList, localListDeleted, database.assetTypeOperationTypeDao()) {
                // Records are matched by id when live rows are stored and deleted ones removed.
                it.id
            }
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
            // true when the insert reported errors
            result.error.isNotEmpty()
        }, onSuccess = onSuccess, onError = onError, onUpdate = onUpdate
    )

    /**
     * Empty bodies, so neither onSuccess nor onError is ever called for remote writes.
     */
    override suspend fun remotePost(entities: List<AssetTypeOperationTypeEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}
    override suspend fun remotePatch(entities: List<AssetTypeOperationTypeEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}
    override suspend fun remoteDelete(entities: List<AssetTypeOperationTypeEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}
    override suspend fun localCreate(entities: List<AssetTypeOperationTypeEntity>) = database.assetTypeOperationTypeDao().insert(entities)
    /**
     * Edits use the same DAO insert call as creation.
     */
    override suspend fun localEdit(entities: List<AssetTypeOperationTypeEntity>) = database.assetTypeOperationTypeDao().insert(entities)
    override suspend fun localDelete(entities: List<AssetTypeOperationTypeEntity>) = database.assetTypeOperationTypeDao().delete(entities)

    override suspend fun localReset() {
        // Clears the stored timestamp for entityName before all rows are deleted.
        apiManager.resetTimestamp(entityName)
        database.assetTypeOperationTypeDao().deleteAll()
    }
}
