/*
 * Keeps the local operation type table in step with the server through a paginated fetch.
 * remoteGet hands ApiManager.callPaginatedApi a request lambda and a storeData lambda. For each
 * page, storeData splits items into kept and deleted ones and resolves kept icons to local files
 * through fileRepository. It then gives both lists to insertData with the operation type dao and
 * logs the result. The local methods call that same dao directly.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.OperationTypeEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.get.OperationTypeDTO
import com.jalverex.housekeeping.data.utils.toPascalCase
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OperationTypeRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val fileRepository: FileRepository,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
): IRepository<OperationTypeEntity>() {
    /**
     * Serves as the API name, the timestamp key cleared in localReset and the prefix of log
     * messages, so changing it changes all three.
     */
    override val entityName: String = "operationType"

    /**
     * callPaginatedApi runs the paging and passes force through unchanged; the wrapped onError
     * prints and logs before calling the caller's onError, while onSuccess and onUpdate go through
     * untouched.
     */
    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) = apiManager.callPaginatedApi(
        force = force,
        apiName = entityName,
        doApiCall = { paginatedRequest ->
            api.getOperationTypes(paginatedRequest)
        },
        storeData = { responseItems: List<OperationTypeDTO> ->
            val retrivedEntities = ArrayList<OperationTypeEntity>()

            // Safe items
            val safeItems = responseItems.filter { entity -> !entity.isDeleted }.map { it.toEntity() }
            for (entity in safeItems) {
                try {
                    // An item with a null icon path skips the lookup and stays null; otherwise the
                    // returned file's absolute path replaces the server path.
                    val iconFile: File? = entity.icon?.let { iconPath -> fileRepository.getIconFile(entity.id, iconPath) }
                    retrivedEntities.add(entity.copy(
                        icon = iconFile?.absolutePath
                    ))
                }catch (ex: Exception) {
                    // A failed icon lookup keeps the item with a null icon, so one bad icon does
                    // not drop its row from the insert.
                    retrivedEntities.add(entity.copy(
                        icon = null
                    ))
                    ex.printStackTrace()
                }
            }

            // Unsafe items
            val unsafeRetrivedEntities = responseItems.filter { entity -> entity.isDeleted }.map { it.toEntity() }.map { it.copy(icon = null) }

            val insertResult = insertData(
                entitiesToInsert = retrivedEntities,
                entitiesToDelete = unsafeRetrivedEntities,
                dao = database.operationTypeDao()
            ) { it.id }

            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", insertResult)
            insertResult.error.isNotEmpty()
        },
        onError = { ex ->
            ex.printStackTrace()
            loggerManager.logException(ex, "$entityName error")
            onError(ex)
        },
        onSuccess = onSuccess,
        onUpdate = onUpdate
    )

    override suspend fun remotePost(
        entities: List<OperationTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {

    }

    override suspend fun remotePatch(
        entities: List<OperationTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {

    }

    override suspend fun remoteDelete(
        entities: List<OperationTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {

    }

    override suspend fun localCreate(entities: List<OperationTypeEntity>) = database.operationTypeDao().insert(entities)
    override suspend fun localEdit(entities: List<OperationTypeEntity>) = database.operationTypeDao().insert(entities)
    override suspend fun localDelete(entities: List<OperationTypeEntity>) = database.operationTypeDao().delete(entities)
    override suspend fun localReset() {
        // Clears the timestamp stored under entityName as well as the rows, so the fetch state and
        // the table are reset together.
        apiManager.resetTimestamp(this.entityName)
        database.operationTypeDao().deleteAll()
    }
}
