/*
 * Syncs the asset types of the local Room database (`HKDatabase`) with the server through
 * `ApiManager`'s paginated fetch. `remoteGet` sends each page of `AssetTypeDTO` results through
 * `storeData`. There, records flagged as deleted are removed and the rest are stored through
 * `insertData`. The local methods write straight to `assetTypeDao()`. `localReset` also clears the
 * timestamp that `ApiManager` keeps under `entityName`.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.AssetTypeEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.get.AssetTypeDTO
import com.jalverex.housekeeping.data.utils.toPascalCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetTypeRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) :
    IRepository<AssetTypeEntity>() {
    /**
     * This key is shared by the paginated call's `apiName`, the timestamp reset in `localReset`
     * and the log label, which `toPascalCase` turns into the "AssetType fetch" form.
     */
    override val entityName: String = "assetType"

    override suspend fun
            remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) {
        // All paging, progress reporting through `onUpdate` and error routing are left to
        // `callPaginatedApi`. This method only supplies the per-page request and the way each page
        // is stored.
        apiManager.callPaginatedApi(
            force = force,
            apiName = entityName,
            doApiCall = { request ->
                api.getAssetTypes(
                    request
                )
            },
            storeData = { results: List<AssetTypeDTO> ->
                val entities = results.filter { !it.isDeleted }.map { it.toEntity() }
                val deletedEntities = results.filter { it.isDeleted }.map { it.toEntity() }
                val dao = database.assetTypeDao()
                val info =
                    insertData(entitiesToInsert = entities, entitiesToDelete = deletedEntities, dao = dao) {
                        // Rows are matched by `id` when `insertData` applies inserts and
                        // deletions.
                        it.id
                    }
                loggerManager.logInsertResult("${
                    entityName.toPascalCase()
                } fetch", info)
                !info.error.isNullOrEmpty()
            },
            onSuccess = { onSuccess() },
            onError = { e -> onError(e) },
            onUpdate = onUpdate
        )

    }

    override suspend fun remotePost(
        entities: List<AssetTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
    }

    override suspend fun remotePatch(
        entities: List<AssetTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
    }

    override suspend fun remoteDelete(
        entities: List<AssetTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
    }

    override suspend fun localCreate(entities: List<AssetTypeEntity>) =
        database.assetTypeDao().insert(entities)

    /**
     * Editing reuses `insert`, so an edited row is written by the same DAO call that creates rows.
     */
    override suspend fun localEdit(entities: List<AssetTypeEntity>) =
        database.assetTypeDao().insert(entities)

    override suspend fun localDelete(entities: List<AssetTypeEntity>) =
        database.assetTypeDao().delete(entities)

    /**
     * The stored timestamp is reset before every row is deleted. Both steps run inside `run`, and
     * the value of `deleteAll` is the method's result.
     */
    override suspend fun localReset() = run {
        apiManager.resetTimestamp(entityName)
        database.assetTypeDao().deleteAll()
    }
}
