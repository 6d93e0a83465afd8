/*
 * Keeps flow engage records in the local database and in step with the server. Fetched pages
 * arrive through apiManager and are split into live and deleted rows before storing. createEngage
 * and closeEngage open or close one engage per flow through the create and edit calls.
 * uploadByFlow then sends that engage by post or patch. The isNew and isSynchronized flags on each
 * row decide what is sent, and both are updated once a call succeeds.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowEngageDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowEngageDTO
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.utils.toPascalCase

import java.util.Date
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class FlowEngageRepository @Inject constructor(
    private val db: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
) : IRepository<FlowEngageEntity>() {

    override val entityName: String
        get() = "flowEngage"

    /**
     * Each page is split by isDeleted: live rows and deleted rows go to insertData as two lists
     * keyed by id. The insert result is logged, and storeData returns true when that result holds
     * any error.
     */
    override suspend fun remoteGet(
        onUpdate: suspend (progress: Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean,
    ) = apiManager.callPaginatedApi(
        force,
        entityName,
        doApiCall = {
            api.getFlowEngages(
                FlowRequest(
                    ranges = it.ranges,
                    pagination = it.pagination,
                    deletedHandling = it.deletedHandling
                )
            )
        },
        storeData = {
            insertData(
                it.filterNot { eng -> eng.isDeleted }.map { eng -> eng.toEntity() },
                it.filter { eng -> eng.isDeleted }.map { eng -> eng.toEntity() },
                db.flowEngageDao()
            ) { eng -> eng.id }.also { result ->
                loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
            }.error.isNotEmpty()

        },
        onSuccess = onSuccess,
        onError = onError,
        onUpdate = onUpdate,
    )

    override suspend fun remotePost(
        entities: List<FlowEngageEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (e: Exception) -> Unit,
    ) {
        // all is true on an empty list too, so an empty or fully synchronized input returns
        // without an API call and without calling onSuccess or onError.
        if (entities.all { it.isSynchronized }) return
        val entitiesToSync = entities.filterNot { it.isSynchronized }
        apiManager.callApi(
            { api.postFlowEngage(PostFlowEngageDTO.fromEntities(entitiesToSync)) },
            {
                // Only the rows actually sent are flagged, by id. Once they are synchronized and
                // no longer new, uploadByFlow skips them until a later change clears
                // isSynchronized.
                db.flowEngageDao().setIsSynchronized(entitiesToSync.map { orig -> orig.id }, true)
                db.flowEngageDao().setIsNew(entitiesToSync.map { orig -> orig.id }, false)
                onSuccess()
            },
            {
                loggerManager.logException(
                    it, "Post $entityName error",
                    listOf(
                        KeyValue("ids", entitiesToSync.joinToString { id -> id.id })
                    )
                )
                onError(it)
            },
        )
    }

    override suspend fun remotePatch(
        entities: List<FlowEngageEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (e: Exception) -> Unit,
    ) {
        // Same guard as in remotePost: nothing is sent, and no callback runs, when every entity is
        // already synchronized.
        if (entities.all { it.isSynchronized }) return
        val entitiesToSync = entities.filterNot { it.isSynchronized }
        apiManager.callApi(
            {
                api.patchFlowEngage(PatchFlowEngageDTO.fromEntities(entitiesToSync))
            },
            {
                db.flowEngageDao().setIsSynchronized(entitiesToSync.map { orig -> orig.id }, true)
                db.flowEngageDao().setIsNew(entitiesToSync.map { orig -> orig.id }, false)
                onSuccess()
            },
            {
                loggerManager.logException(
                    it, "Post $entityName error",
                    listOf(
                        KeyValue("ids", entitiesToSync.joinToString { id -> id.id })
                    )
                )
                onError(it)
            },
        )
    }

    override suspend fun remoteDelete(
        entities: List<FlowEngageEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (e: Exception) -> Unit,
    ) {

    }

    override suspend fun localCreate(entities: List<FlowEngageEntity>) {
        db.flowEngageDao().insert(entities)
    }

    override suspend fun localEdit(entities: List<FlowEngageEntity>) {
        db.flowEngageDao().insert(entities)
    }

    override suspend fun localDelete(entities: List<FlowEngageEntity>) {
        // Rows never sent to the server are removed outright. Synchronized rows are only marked
        // deleted by id through deleteLogicByIds.
        db.flowEngageDao().delete(entities.filter { !it.isSynchronized })
        db.flowEngageDao().deleteLogicByIds(entities.filter { it.isSynchronized }.map { it.id })
    }

    override suspend fun localReset() {
        // The timestamp for this entity name is reset along with removing every local row.
        apiManager.resetTimestamp(entityName)
        db.flowEngageDao().deleteAll()
    }

    suspend fun createEngage(flowId: String) {
        // The first stored user owns the engage. The !! throws if that flow emits no user.
        val userId = db.userDao().getFirst().first()!!.id

        // The new engage gets a random UUID id, the given flow and user, a start of now and no
        // end. It is new and unsynchronized, so uploadByFlow will post it.
        val newEngage = FlowEngageEntity(
            UUID.randomUUID().toString(),
            false,
            flowId,
            userId,
            Date(),
            null,
            isNew = true,
            isSynchronized = false
        )
        create(listOf(newEngage))
    }

    suspend fun closeEngage(flowId: String) {
        // The !! throws when no engage is stored for this flow.
        val engage = db.flowEngageDao().getByFlowId(flowId)!!
        // An engage not yet on the server is saved again, closed, through create and the method
        // returns. Synchronized engages get their end and go through edit.
        if (!engage.isSynchronized) {
            create(listOf(engage.copy(end = Date())))
            return
        }
        // Clearing isSynchronized marks the closed engage as changed. Its isNew is already false
        // after a successful post, so uploadByFlow sends it by patch.
        val newEngage = engage.copy(
            end = Date(),
            isSynchronized = false
        )
        edit(listOf(newEngage))
    }

    suspend fun uploadByFlow(flowId: String) {
        val engage = db.flowEngageDao().getByFlowId(flowId)!!
        // Worked case: after createEngage, isNew is true, so the engage is posted and becomes
        // synchronized and not new. closeEngage then clears isSynchronized, and the next call
        // patches it. An engage that is synchronized and not new is not sent.
        if (engage.isNew)
            remotePost(listOf(engage))
        else if (!engage.isSynchronized && !engage.isNew)
            remotePatch(listOf(engage))
    }
}
