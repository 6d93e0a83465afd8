/*
 * Mirrors consumable types from the server into the local database, with no writes back to it.
 * remoteGet lets ApiManager page through the API, splits each page into live records and records
 * flagged as deleted, and passes both to insertData with the DAO and id key. Post, patch and
 * delete do nothing remotely. Local create, edit and delete go straight to the DAO, and localReset
 * clears the stored timestamp before emptying the table.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.utils.toPascalCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsumableTypeRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
) : IRepository<ConsumableTypeEntity>() {
    /**
     * Serves as the key for ApiManager's timestamp handling and as the base of log labels.
     */
    override val entityName = "consumableType"

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) {
        // storeData returns true when the insert result holds any errors; what ApiManager does
        // with that flag is up to it.
        apiManager.callPaginatedApi(
            force, entityName,
            doApiCall = { request -> api.getConsumableTypes(request) },
            storeData = { list ->
                val entities = list
                .filter { entity -> !entity.isDeleted }
                .map { entity -> entity.toEntity() }

                val entitiesToDelete = list
                .filter { entity -> entity.isDeleted }
                .map { entity -> entity.toEntity() }

                insertData(
                entities,
                entitiesToDelete,
                database.consumableTypeDao(),
                ConsumableTypeEntity::id
            ).also {
                loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", it)
            }.error.isNotEmpty()

            },
            onSuccess = onSuccess, onError = onError, onUpdate = onUpdate
        )
    }

    /**
     * This method, remotePatch and remoteDelete return Unit without touching the API, so local
     * changes to consumable types never reach the server.
     */
    override suspend fun remotePost(
        entities: List<ConsumableTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) = Unit

    override suspend fun remotePatch(
        entities: List<ConsumableTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) = Unit

    override suspend fun remoteDelete(
        entities: List<ConsumableTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) = Unit

    override suspend fun localCreate(entities: List<ConsumableTypeEntity>) = database.consumableTypeDao().insert(entities)

    /**
     * Edits reuse insert, so whether an existing row is replaced depends on the DAO's conflict
     * handling.
     */
    override suspend fun localEdit(entities: List<ConsumableTypeEntity>) = database.consumableTypeDao().insert(entities)

    override suspend fun localDelete(entities: List<ConsumableTypeEntity>) = database.consumableTypeDao().delete(entities)

    override suspend fun localReset() {
        // The timestamp for entityName is reset together with the table wipe, so the stored sync
        // point does not outlive the rows it describes.
        apiManager.resetTimestamp(entityName)
        database.consumableTypeDao().deleteAll()
    }
}
