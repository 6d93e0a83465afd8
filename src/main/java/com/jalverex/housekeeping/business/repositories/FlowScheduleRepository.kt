/*
 * Fetches flow schedules from the API page by page and keeps them in the local flow schedule
 * table, with direct local insert, delete and reset as well. ApiManager drives the paging. Each
 * fetched page is split on its isDeleted flag into rows to store and rows to remove, both go to
 * insertData, and the result is logged. entityName is used both as the API name for paging and as
 * the name whose timestamp localReset clears.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlowScheduleRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
) : IRepository<FlowScheduleEntity>() {
    override val entityName: String = "flowSchedule"

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean,
    ) {
        // For each page, callPaginatedApi's ranges, pagination and deletedHandling are copied into
        // a FlowRequest. storeData turns the records into entities, and its result is true only
        // when insertData reported errors. For example, a page of 5 records with 2 flagged deleted
        // gives 3 rows to store and 2 to remove.
        return apiManager.callPaginatedApi(
            force = force,
            apiName = entityName,
            doApiCall = {
                api.getFlowSchedules(
                    FlowRequest(
                        ranges = it.ranges,
                        pagination = it.pagination,
                        deletedHandling = it.deletedHandling,
                    )
                )
            },
            storeData = { insert ->
                val data = insert.filter { !it.isDeleted }.map { it.toEntity() }
                val deleted = insert.filter { it.isDeleted }.map { it.toEntity() }
                val result = insertData(data, deleted, database.flowScheduleDao()) {
                    // insertData uses the entity id as the key for matching stored and deleted
                    // rows.
                    it.id
                }
                loggerManager.logInsertResult(
                    "${entityName.toPascalCase()} fetch",
                    result,
                )
                result.error.isNotEmpty()
            },
            onError = {
                it.printStackTrace()
                loggerManager.logException(it, "${entityName.toPascalCase()} error")
            },
            onSuccess = onSuccess,
        )
    }

    override suspend fun remotePost(
        entities: List<FlowScheduleEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {
        return
    }

    override suspend fun remotePatch(
        entities: List<FlowScheduleEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {
        return
    }

    override suspend fun remoteDelete(
        entities: List<FlowScheduleEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {
        return
    }

    override suspend fun localCreate(entities: List<FlowScheduleEntity>) {
        return database.flowScheduleDao().insert(entities)
    }

    override suspend fun localEdit(entities: List<FlowScheduleEntity>) {
        return database.flowScheduleDao().insert(entities)
    }

    override suspend fun localDelete(entities: List<FlowScheduleEntity>) {
        return database.flowScheduleDao().delete(entities)
    }

    override suspend fun localReset() {
        // Both the stored timestamp for this entity name and every local row are cleared, so the
        // local table and the sync state are reset together.
        apiManager.resetTimestamp(entityName)
        return database.flowScheduleDao().deleteAll()
    }
}
