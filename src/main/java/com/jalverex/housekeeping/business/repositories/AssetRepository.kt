/*
 * Keeps the local asset table filled from the paginated remote asset endpoint and builds a live
 * inventory view for one asset. remoteGet gives ApiManager a lambda that fetches one page and a
 * lambda that stores it. The store lambda splits each page into present and deleted rows before
 * handing both to insertData. localReset clears this entity's API timestamp together with the
 * table. getAssetInventoryComplete combines the asset's consumables from the database with
 * anomalies from ConsumableAnomalyRepository, and emits a new inventory list whenever either
 * source emits.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.AssetEntity
import com.jalverex.housekeeping.data.database.pojos.AssetInventoryPojo
import com.jalverex.housekeeping.data.database.pojos.AssetTypeComposablePojo
import com.jalverex.housekeeping.data.model.presentation.AssetInventory
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.get.AssetDTO
import com.jalverex.housekeeping.data.network.request.PaginatedRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Singleton
class AssetRepository @Inject internal constructor(
    private val database : HKDatabase,
    private val api : Api,
    private val apiManager : ApiManager,
    private val loggerManager : LoggerManager,
    private val consumableAnomalyRepository : ConsumableAnomalyRepository
) : IRepository<AssetEntity>() {

    /**
     * This name is the key for the API timestamp, the API name passed to callPaginatedApi and, in
     * PascalCase, the log label.
     */
    override val entityName: String = "asset"

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean,
    ) {
        // The store lambda returns true when insertData reported any errors and false otherwise.
        // The DTO isDeleted flag decides whether a row goes to the present list or the deleted
        // list, so each DTO lands in exactly one of them.
        apiManager.callPaginatedApi(
            force = force,
            apiName = entityName,
            doApiCall = { request : PaginatedRequest -> api.getAsset(request) },
            storeData = { dtos: List<AssetDTO> ->
                val entitiesPresent: List<AssetEntity> = dtos.filter { !it.isDeleted }.map { it.toEntity() }
                val entitiesDeleted: List<AssetEntity> = dtos.filter { it.isDeleted }.map { it.toEntity() }
                val result = insertData(entitiesPresent, entitiesDeleted, database.assetDao()) { it.id }
                loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", result)
                result.error.isNotEmpty()
            },
            onUpdate = onUpdate,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    override suspend fun remotePost(entities: List<AssetEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}

    override suspend fun remotePatch(entities: List<AssetEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}

    override suspend fun remoteDelete(entities: List<AssetEntity>, onSuccess: suspend () -> Unit, onError: suspend (Exception) -> Unit) {}

    override suspend fun localCreate(entities: List<AssetEntity>) {
        database.assetDao().insert(entities)
    }

    /**
     * Edits go through the same insert call as creates.
     */
    override suspend fun localEdit(entities: List<AssetEntity>) {
        database.assetDao().insert(entities)
    }

    override suspend fun localDelete(entities: List<AssetEntity>) {
        database.assetDao().delete(entities)
    }

    override suspend fun localReset() {
        // The stored timestamp is cleared along with the rows, so the timestamp is not left
        // pointing at data that no longer exists locally.
        apiManager.resetTimestamp(entityName)
        database.assetDao().deleteAll()
    }

    /**
     * assetId selects whose consumables are listed, while flowId selects which anomaly set is
     * matched against them.
     */
    fun getAssetInventoryComplete(
        assetId : String,
        flowId : String
    ): Flow<List<AssetInventory>> {
        // combine emits nothing until both flows have emitted once. Each consumable is matched to
        // the first anomaly whose item id equals the consumable type id, and any later duplicates
        // are ignored. For example, a consumable with max 5 and a matching anomaly with missingQty
        // 2 gives total 5 and missing 2, and takes isFixed and anomalyId from that anomaly. With
        // no match, the result is missing 0, isFixed true and anomalyId null.
        return database
            .assetDao()
            .getAssetInventoryComplete(assetId)
            .combine(
                consumableAnomalyRepository
                    .getFlowConsumableAnomalySource(flowId),
            ) { inventory: AssetInventoryPojo, consumableAnomalies: List<ConsumableAnomaly> ->
                inventory.consumables.map { consumable : AssetTypeComposablePojo ->
                    AssetInventory(
                        id = consumable.consumableEntity.id,
                        item = AssetInventory.InventoryItem(
                            id = consumable.consumableType.id,
                            name = consumable.consumableType.description
                        ),
                        count = AssetInventory.InventoryCount(
                            total = consumable.consumableEntity.max,
                            missing = consumableAnomalies
                                .firstOrNull { it.item.id == consumable.consumableType.id }
                                ?.missingQty ?: 0
                        ),
                        isFixed = consumableAnomalies
                            .firstOrNull { it.item.id == consumable.consumableType.id }
                            ?.isFixed ?: true,
                        anomalyId = consumableAnomalies
                            .firstOrNull { it.item.id == consumable.consumableType.id }
                            ?.id
                    )
                }
            }
    }
}
