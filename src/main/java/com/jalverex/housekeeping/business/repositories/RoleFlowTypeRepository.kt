package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.RoleFlowTypeEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.get.RoleFlowTypeDTO
import com.jalverex.housekeeping.data.utils.toPascalCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps role flow types in the local database in step with the paginated remote API. The remote
 * post, patch and delete hooks are empty, so only fetched data reaches this table.
 */
@Singleton
class RoleFlowTypeRepository @Inject constructor(
    private val database:HKDatabase,
    private val api: Api, private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
):IRepository<RoleFlowTypeEntity>() {
    /**
     * This value is the key passed to resetTimestamp and the base of the fetch log label, so
     * changing it changes which sync marker is used.
     */
    override val entityName: String = "roleFlowType"

    enum class Roles(val databaseValue:String){
        Developer("Developer")
    }

    /**
     * Records marked deleted are still sent to insertData, separately from the live ones and keyed
     * by id. The handler returns true when any operation failed, not on success.
     */
    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) = apiManager.callPaginatedApi(
        force,
        entityName,
        doApiCall = { paginatedRequest -> api.getRoleFlowTypes(paginatedRequest) },
        storeData = { onlineEntities ->
            // Dividi le entità online in due gruppi
            val (existingOnlineEntities, deletedOnlineEntities) = onlineEntities.partition { !it.isDeleted }

            // Trasforma le entità online esistenti in tipi di flusso dei ruoli
            val existingRoleFlowTypes = existingOnlineEntities.map { it.toEntity() }

            // Trasforma le entità online eliminate in tipi di flusso dei ruoli
            val deletedRoleFlowTypes = deletedOnlineEntities.map { it.toEntity() }

            // Inserisci i dati nel database
            val operationsInsertResult = insertData(
                existingRoleFlowTypes,
                deletedRoleFlowTypes,
                database.roleFlowTypeDao() as BaseDao<RoleFlowTypeEntity>
            ) { it.id }

            // The insert result is logged before the error flag is computed, so failed operations
            // are recorded even when the fetch reports errors.
            loggerManager.logInsertResult(
                entityName.toPascalCase() + " fetch",
                operationsInsertResult
            )

            // Restituisci true se ci sono errori
            operationsInsertResult.error.isNotEmpty()
        },
        onSuccess = onSuccess,
        onError = onError,
        onUpdate = onUpdate
    )

    override suspend fun remotePost(
        entities: List<RoleFlowTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {

    }

    override suspend fun remotePatch(
        entities: List<RoleFlowTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {

    }

    override suspend fun remoteDelete(
        entities: List<RoleFlowTypeEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {

    }

    override suspend fun localCreate(entities: List<RoleFlowTypeEntity>) {
        database.roleFlowTypeDao().insert(entities)
    }

    /**
     * Edit uses the same dao insert as create, so both paths depend on how that insert handles an
     * id that already exists.
     */
    override suspend fun localEdit(entities: List<RoleFlowTypeEntity>) {
        database.roleFlowTypeDao().insert(entities)
    }

    override suspend fun localDelete(entities: List<RoleFlowTypeEntity>) {
        database.roleFlowTypeDao().delete(entities)
    }

    /**
     * The sync timestamp for this entity is cleared along with the rows, so the marker never
     * survives a table wipe.
     */
    override suspend fun localReset() {
        apiManager.resetTimestamp(entityName)
        database.roleFlowTypeDao().deleteAll()
    }


    /**
     * Ottiene i tipi di flusso dei ruoli dell'utente correntemente loggato.
     *
     * Questa funzione utilizza un `Flow` che combina i dati degli utenti e dei tipi di flusso dei ruoli dal database.
     *
     * @return Un `Flow` con i tipi di flusso non eliminati il cui ruolo è contenuto nei ruoli dell'utente loggato,
     * o una lista vuota se non c'è un utente loggato.
     */
    fun getLoggedUserRole(): Flow<List<RoleFlowTypeEntity>> {
        // The result is recomputed whenever the first user or the role flow types change. A null
        // user or null roles always gives an empty list, and deleted rows are always dropped.
        return database.userDao().getFirst()
            .combine(database.roleFlowTypeDao().getAll()) { loggedUser, roleFlowTypes ->
                roleFlowTypes.filter { !it.isDeleted &&  loggedUser?.roles?.contains(it.roleId) == true}
            }
    }


}
