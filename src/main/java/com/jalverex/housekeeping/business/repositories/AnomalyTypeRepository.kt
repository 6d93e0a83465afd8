/*
 * Keeps anomaly types in the local database in step with the server and serves the ones that match
 * an asset's type. remoteGet pages through the API with apiManager under the entityName key. It
 * removes rows the server flags as deleted and stores the rest. getByAssetId reads them back as a
 * flow of presentation objects, and localReset clears both the rows and the saved timestamp.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.utils.toPascalCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@Singleton
class AnomalyTypeRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager) : IRepository<AnomalyTypeEntity>() {

    /**
     * Key for apiManager's paging and timestamp calls; its PascalCase form also labels the
     * insert-result log line.
     */
    override val entityName: String = "anomalyTypes"

    fun getByAssetId(assetId: String): Flow<List<Anomaly.AnomalyType>> {
        // flatMapLatest follows the asset row. If the asset's typeId changes, the previous type's
        // query is dropped and the new type's list is emitted.
        return database.assetDao().get(assetId)
            .flatMapLatest { assetEntity ->
                database.anomalyTypeDao().getByAssetTypeId(assetEntity.typeId)
            }
            .map { list ->
                list.map { it.toAnomalyType() }
            }
    }

    override suspend fun remotePost(entities: List<AnomalyTypeEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {

    }

    override suspend fun remotePatch(entities: List<AnomalyTypeEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {

    }

    override suspend fun remoteDelete(entities: List<AnomalyTypeEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {

    }

    /**
     * Per page, storeData splits by isDeleted: a page of 5 with 2 flagged sends 3 entities to
     * insert and 2 to delete through insertData, keyed by id.
     */
    override suspend fun remoteGet(onUpdate: suspend (Float) -> Unit, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit, force: Boolean) {
        return apiManager.callPaginatedApi(
            apiName = entityName,
            onUpdate = onUpdate,
            onSuccess = onSuccess,
            onError = onError,
            force = force,
            doApiCall = {api.getAnomalyTypes(it)},
            storeData = {anomalyTypeDTOList ->
                val validDTOs = anomalyTypeDTOList.filter { !it.isDeleted }.map { it.toEntity() }
                val toDeleteDTOs = anomalyTypeDTOList.filter { it.isDeleted }.map { it.toEntity() }
                val result = insertData(validDTOs, toDeleteDTOs, database.anomalyTypeDao()) { it.id }
                loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)

                // true when some rows failed to be stored
                result.error.isNotEmpty()
            }
        )
    }

    override suspend fun localCreate(entities: List<AnomalyTypeEntity>) {
        database.anomalyTypeDao().insert(entities)
    }

    override suspend fun localEdit(entities: List<AnomalyTypeEntity>) {
        // Edits go through the same DAO insert as localCreate, so the DAO's insert decides what
        // happens to an existing id.
        database.anomalyTypeDao().insert(entities)
    }

    override suspend fun localDelete(entities: List<AnomalyTypeEntity>) {
        database.anomalyTypeDao().delete(entities)
    }

    override suspend fun localReset() {
        // The timestamp kept under entityName is reset together with the rows.
        apiManager.resetTimestamp(entityName)
        database.anomalyTypeDao().deleteAll()
    }
}
