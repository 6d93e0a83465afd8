/*
 * Keeps the local consumable table in step with the server. remoteGet pages through
 * api.getConsumables via ApiManager, splits each page into rows to insert and rows to delete,
 * writes them through the consumable DAO and logs the outcome. Local create, edit and delete go
 * straight to the same DAO, and localReset clears this entity's stored timestamp and then the
 * whole table.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.utils.toPascalCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsumableRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) : IRepository<ConsumableEntity>() {

    /**
     * Serves as the API name for paging and timestamps, and in PascalCase as the log label.
     */
    override val entityName = "consumable"

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) {
        // Each page is split on isDeleted by comparing it with true and false, so an item whose
        // flag is null goes into neither list and is not stored. storeData returns true when the
        // insert result holds any errors.
        return apiManager.callPaginatedApi(
            apiName = entityName,
            doApiCall = api::getConsumables,
            storeData = { list ->
                val toInsert = list.filter { it.isDeleted == false }.map { it.toEntity() }
                val toDelete = list.filter { it.isDeleted == true }.map { it.toEntity() }
                val result = insertData(toInsert, toDelete, database.consumableDao()) { it.id }
                loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
                result.error.isNotEmpty()
            },
            onSuccess = onSuccess,
            onError = onError,
            onUpdate = onUpdate,
            force = force
        )
    }

    override suspend fun remotePost(
        entities: List<ConsumableEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) { }

    override suspend fun remotePatch(
        entities: List<ConsumableEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) { }

    override suspend fun remoteDelete(
        entities: List<ConsumableEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) { }

    override suspend fun localCreate(entities: List<ConsumableEntity>) = database.consumableDao().insert(entities)

    /**
     * Edits go through the same insert call as creation.
     */
    override suspend fun localEdit(entities: List<ConsumableEntity>) = database.consumableDao().insert(entities)

    override suspend fun localDelete(entities: List<ConsumableEntity>) = database.consumableDao().delete(entities)

    /**
     * The timestamp is reset before the table is emptied, and run returns the result of deleteAll.
     */
    override suspend fun localReset() = run {
        apiManager.resetTimestamp(entityName)
        database.consumableDao().deleteAll()
    }
}
