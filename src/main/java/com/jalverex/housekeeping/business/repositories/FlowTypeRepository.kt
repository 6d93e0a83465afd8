/*
 * Keeps a local table of flow types in step with the server. remoteGet hands a paginated fetch to
 * apiManager, and each batch of DTOs is split by its isDeleted flag, converted to FlowTypeEntity,
 * passed to insertData against the flowType DAO and then logged. No server upload happens here,
 * while local create, edit, delete and reset go straight to the DAO.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.FlowTypeEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.get.FlowTypeDTO
import com.jalverex.housekeeping.data.network.request.PaginatedRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is provided through injection.
 */
@Singleton
class FlowTypeRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) : IRepository<FlowTypeEntity>() {
    /**
     * Serves as the API name for the paginated call, the prefix of log labels and the key passed
     * to resetTimestamp.
     */
    override val entityName = "flowType"

    override suspend fun remoteGet(
        onUpdate:       suspend (Float) -> Unit,
        onSuccess:      suspend () -> Unit,
        onError:        suspend (Exception) -> Unit,
        force:          Boolean
    ) {
        // For a batch of 10 DTOs with 2 flagged isDeleted, 8 entities go to insertData as rows to
        // keep and 2 as rows to remove, together with the id property reference.
        apiManager.callPaginatedApi(
            force = force,
            apiName = entityName,
            doApiCall = { request: PaginatedRequest -> api.getFlowTypes(request) },
            storeData = { entities: List<FlowTypeDTO> ->
                val notDeleted = entities.filterNot { it.isDeleted }.map { it.toEntity() }
                val toBeDeleted = entities.filter { it.isDeleted }.map { it.toEntity() }
                database.flowTypeDao().let { dao ->
                    val insertResult = insertData(
                        notDeleted,
                        toBeDeleted,
                        dao,
                        FlowTypeEntity::id
                    )
                    // Logs the insert outcome under a label built from entityName before the error
                    // check below.
                    loggerManager.logInsertResult(
                        "${entityName.toPascalCase()} fetch",
                        insertResult
                    )
                    // The value of let, and so of storeData, is true when the insert result holds
                    // any error.
                    insertResult.error.isNotEmpty()
                }
            },
            onError         = {
                it.printStackTrace()
                loggerManager.logException(it, "$entityName error")
            },
            onSuccess       = onSuccess,
            onUpdate        = onUpdate
        )
    }

    /**
     * Does nothing and invokes neither callback, and the same holds for remotePatch and
     * remoteDelete.
     */
    override suspend fun remotePost(
        entities: List<FlowTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {}

    override suspend fun remotePatch(
        entities: List<FlowTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {}

    override suspend fun remoteDelete(
        entities: List<FlowTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {}

    override suspend fun localCreate(entities: List<FlowTypeEntity>) =
        database.flowTypeDao().insert(entities)

    /**
     * Edits use the same DAO insert call as localCreate.
     */
    override suspend fun localEdit(entities: List<FlowTypeEntity>) =
        database.flowTypeDao().insert(entities)

    override suspend fun localDelete(entities: List<FlowTypeEntity>) =
        database.flowTypeDao().delete(entities)

    /**
     * Clears the stored timestamp for entityName as well as every row in the table.
     */
    override suspend fun localReset() {
        apiManager.resetTimestamp(entityName)
        database.flowTypeDao().deleteAll()
    }
}
