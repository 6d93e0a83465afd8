/*
 * Keeps app settings in the local database in step with the server's paginated settings API.
 * remoteGet asks apiManager for pages and stores them through insertData, and the read methods
 * turn the stored rows into flows of settings. Developers keep their local rows once any exist,
 * and other users get them overwritten on each fetch. resetToDefault clears the fetch timestamp
 * and the table, then fetches again.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.SettingEntity
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.get.SettingDTO
import com.jalverex.housekeeping.data.utils.toPascalCase
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class SettingRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
) : IRepository<SettingEntity>() {

    /**
     * Each key maps to the string stored in the setting's key column, with the value type and
     * whether it may be edited.
     */
    enum class Key(val databaseKey: String, val type: Type, val editable: Boolean) {
        BASE_URL("App:BaseUrl", Type.STRING, editable = true),
        FLOW_MUST_SCAN_QR_CODE("App:Flows:MustScanQrCode", Type.BOOLEAN, editable = true),
        FLOW_ENABLE_ONLY_FIRST("App:Flows:EnableOnlyFirst", Type.BOOLEAN, editable = true),
        FLOW_CAN_AUTO_ASSIGN("App:Flows:CanAutoAssign", Type.BOOLEAN, editable = true),
        FLOW_EXECUTE_ACTIVITY_ID("App:Flows:ExecuteActivityId", Type.STRING, editable = false);

        enum class Type {
            BOOLEAN,
            STRING
        }
    }

    /**
     * Used as the apiName for the paginated fetch and its timestamp, and for the fetch log label.
     */
    override val entityName: String = "setting"

    override suspend fun remotePost(
        entities: List<SettingEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {}

    override suspend fun remotePatch(
        entities: List<SettingEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {}

    override suspend fun remoteDelete(
        entities: List<SettingEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit
    ) {}

    override suspend fun localCreate(entities: List<SettingEntity>) =
        database.settingDao().insert(entities)

    /**
     * Edits use the same insert call as creation.
     */
    override suspend fun localEdit(entities: List<SettingEntity>) =
        database.settingDao().insert(entities)

    override suspend fun localDelete(entities: List<SettingEntity>) =
        database.settingDao().delete(entities)

    /**
     * Clears this entity's fetch timestamp before deleting every setting row, so the next fetch
     * runs with no stored timestamp.
     */
    override suspend fun localReset() {
        apiManager.resetTimestamp(apiName = entityName)
        database.settingDao().deleteAll()
    }

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean
    ) {
        // A missing user gives isDeveloper false, so the fetch still runs.
        val isEmpty = database.settingDao().getAllApp().first().isEmpty()
        val user = database.userDao().getFirst().first()
        val isDeveloper =
            user?.roles?.contains(RoleFlowTypeRepository.Roles.Developer.databaseValue) ?: false
        // Developers keep their local settings once they exist
        if (isEmpty || !isDeveloper) {
            apiManager.callPaginatedApi(
                force = force,
                apiName = entityName,
                doApiCall = { api.getSettings(it) },
                storeData = { dtos ->
                    val allDtos = dtos.toMutableList()
                    // Check for base url
                    val baseUrl = dtos.find { it.key == Key.BASE_URL.databaseKey && !it.isDeleted }
                    if (baseUrl == null) {
                        allDtos.add(
                            SettingDTO(
                                id = UUID.randomUUID().toString(),
                                key = Key.BASE_URL.databaseKey,
                                value = EnvironmentConfiguration.environmentConfiguration.backend.domain,
                                isDeleted = false,
                            )
                        )
                    }
                    // Insert all
                    val insertedQrCode = insertData(
                        allDtos.filter { !it.isDeleted }.map { it.toEntity() },
                        allDtos.filter { it.isDeleted }.map { it.toEntity() },
                        database.settingDao()
                    ) { it.id }
                    loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", insertedQrCode)
                    insertedQrCode.error.isNotEmpty()
                },
                onSuccess = onSuccess,
                onError = onError,
                onUpdate = onUpdate
            )
        }
    }

    /**
     * Emits the mapped list each time the DAO's flow emits.
     */
    fun getAllApp() = database.settingDao().getAllApp().map { entities ->
        entities.map { it.toSetting() }
    }

    /**
     * Emits null while no row has the key's database key.
     */
    fun get(key: Key) = database.settingDao().get(key.databaseKey).map { entity ->
        entity?.toSetting()
    }

    suspend fun edit(id: String, value: String) {
        database.settingDao().edit(id, value)
    }

    /**
     * For a developer with stored settings, localReset empties the table first, so isEmpty is true
     * and remoteGet fetches instead of skipping.
     */
    suspend fun resetToDefault() {
        localReset()
        remoteGet()
    }

}
