/*
 * Keeps flow-user records in the local database in step with the remote API. remoteGet pulls pages
 * through apiManager, inserting live records and removing deleted ones. remotePost and remotePatch
 * send only unsynchronized entities and, on success, mark those same ids as synchronized and not
 * new. remoteDelete sends one delete call per unsynchronized entity. The local operations go
 * straight to the flow-user DAO, and takeOver builds a new entity linking a flow to the current
 * user.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowUserEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.get.FlowUserDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowUserDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowUserDTO
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class FlowUserRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
) : IRepository<FlowUserEntity>() {

    /**
     * This name is the key passed to callPaginatedApi and resetTimestamp, and it also appears in
     * every log message here.
     */
    override val entityName = "flowUser"

    override suspend fun remoteGet(onUpdate: suspend (Float) -> Unit, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit, force: Boolean) {
        // Each page is split by isDeleted: live results are inserted and deleted ones are removed,
        // both matched by id.
        return apiManager.callPaginatedApi(
            force,
            entityName,
            doApiCall = { paginatedRequest ->
                api.getFlowUsers(
                    FlowRequest(
                        ranges = paginatedRequest.ranges,
                        pagination = paginatedRequest.pagination,
                        deletedHandling = paginatedRequest.deletedHandling,
                    )
                )
            },
            storeData = { results ->
                val entities = results.filter { !it.isDeleted }.map { it.toEntity() }
                val entitiesToRemove = results.filter { it.isDeleted }.map { it.toEntity() }

                val insertResult = insertData(entities, entitiesToRemove, database.flowUserDao()) { it.id }

                loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", insertResult)

                // true when some entities could not be stored
                insertResult.error.isNotEmpty()
            },
            onError = { exception ->
                exception.printStackTrace()
                loggerManager.logException(exception, "$entityName error")
            }
        )
    }

    override suspend fun remotePost(entities: List<FlowUserEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {
        // An empty list also returns here, because all() is true on an empty list, so neither the
        // API call nor onSuccess happens.
        if (entities.all { it.isSynchronized }) return

        // The callbacks capture this filtered list, so the ids marked as synchronized and the ids
        // logged on error are exactly the ones sent.
        val entityToSync = entities.filter { !it.isSynchronized }

        return apiManager.callApi(
            doApiCall = {
                api.postFlowUsers(PostFlowUserDTO.fromEntities(entityToSync))
            },
            onSuccess = {
                database.flowUserDao().also {dao ->
                    dao.setIsSynchronized(entityToSync.map { it.id }, true)
                    // Both flags are set on the same id list, so a sent entity leaves this call
                    // both synchronized and no longer new.
                    dao.setIsNew(entityToSync.map { it.id }, false)
                }

                onSuccess()
            },
            onError = {
                loggerManager.logException(it, "Post $entityName error", listOf(KeyValue("ids", entityToSync.joinToString { it.id })))

                onError(it)
            },
        )
    }

    override suspend fun remotePatch(entities: List<FlowUserEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {
        // This mirrors remotePost: when every entity is already synchronized, including an empty
        // list, nothing is sent and onSuccess is not called.
        if (entities.all { it.isSynchronized }) return

        val entityToSync = entities.filter { !it.isSynchronized }

        return apiManager.callApi(
            doApiCall = {
                api.patchFlowUsers(PatchFlowUserDTO.fromEntities(entityToSync))
            },
            onSuccess = {
                database.flowUserDao().also {dao ->
                    dao.setIsSynchronized(entityToSync.map { it.id }, true)
                    dao.setIsNew(entityToSync.map { it.id }, false)
                }

                onSuccess()
            },
            onError = {
                loggerManager.logException(it, "Patch $entityName error", listOf(KeyValue("ids", entityToSync.joinToString { it.id })))

                onError(it)
            },
        )
    }

    override suspend fun remoteDelete(entities: List<FlowUserEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {
        // Every unsynchronized entity gets its own call. A failure is logged with that id and
        // reported through onError, and the loop then goes on to the remaining entities.
        entities.filter { !it.isSynchronized }.forEach { entity ->
            apiManager.callApi(
                doApiCall = {
                    api.deleteFlowUser(id = entity.id)
                },
                onSuccess = {},
                onError = {
                    loggerManager.logException(it, "Delete $entityName error", listOf(KeyValue("id", entity.id)))

                    onError(it)
                },
            )
        }

        // This runs after the loop even if some deletes failed, so onError and onSuccess can both
        // fire. It also runs when nothing was sent, unlike post and patch.
        onSuccess()
    }

    override suspend fun localCreate(entities: List<FlowUserEntity>) = database.flowUserDao().insert(entities)
    /**
     * Edits are written with the same DAO insert as creation.
     */
    override suspend fun localEdit(entities: List<FlowUserEntity>) = database.flowUserDao().insert(entities)
    override suspend fun localDelete(entities: List<FlowUserEntity>) = database.flowUserDao().delete(entities)

    override suspend fun localReset() {
        // The stored timestamp for this entity name is cleared along with every flow-user row.
        apiManager.resetTimestamp(entityName)
        database.flowUserDao().deleteAll()
    }

    /**
     * Only the first value from the current-user flow is taken. If no user is stored, the !!
     * throws, and a fresh random UUID becomes the new entity's id.
     */
    suspend fun takeOver(flowId: String) = database.userDao().getFirst().first()!!.let { currentUser ->
        create(listOf(
            FlowUserEntity(
                UUID.randomUUID().toString(),
                false,
                flowId,
                currentUser.id,
                true,
                0,
                true,
                false,
            )
        ))
    }
}
