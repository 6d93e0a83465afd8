/*
 * Builds the business layer by hand for Robolectric tests. An in-memory Room database, the Auth0
 * and network modules' providers and every reference repository share one ApiManager and one
 * LoggerManager. Construction starts the BackendServer, stores its URL as the base-URL setting and
 * signs in, and only then does the object return. Tests read the database through count, and close
 * must run after each test to stop the server and release the database.
 */
package com.jalverex.housekeeping.business

import android.app.Application
import androidx.room.Room
import com.jalverex.housekeeping.business.repositories.AnomalyRepository
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository
import com.jalverex.housekeeping.business.repositories.ApiTimestampRepository
import com.jalverex.housekeeping.business.repositories.AssetRepository
import com.jalverex.housekeeping.business.repositories.AssetTypeOperationTypeRepository
import com.jalverex.housekeeping.business.repositories.AssetTypeRepository
import com.jalverex.housekeeping.business.repositories.AttachmentRepository
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository
import com.jalverex.housekeeping.business.repositories.ConsumableRepository
import com.jalverex.housekeeping.business.repositories.ConsumableTypeRepository
import com.jalverex.housekeeping.business.repositories.FlowAnomalyRepository
import com.jalverex.housekeeping.business.repositories.FlowAnomalySourceRepository
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalyRepository
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalySourceRepository
import com.jalverex.housekeeping.business.repositories.FlowTypeRepository
import com.jalverex.housekeeping.business.repositories.LogRepository
import com.jalverex.housekeeping.business.repositories.OperationTypeRepository
import com.jalverex.housekeeping.business.repositories.RoleFlowTypeRepository
import com.jalverex.housekeeping.business.repositories.SettingRepository
import com.jalverex.housekeeping.business.repositories.TenantRepository
import com.jalverex.housekeeping.business.repositories.UserRepository
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.SettingEntity
import com.jalverex.housekeeping.data.network.AuthManager
import com.jalverex.housekeeping.data.network.LoggingInterceptor
import com.jalverex.housekeeping.data.network.notification.FirebaseDataStore
import com.jalverex.housekeeping.di.Auth0Module
import com.jalverex.housekeeping.di.NetworkModule
import com.jalverex.housekeeping.di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/**
 * The business layer as the Dagger graph builds it (provider methods of the modules, @Inject
 * constructors), on an in-memory database whose App:BaseUrl setting points at a fresh backend
 * stand-in, signed in through the sign-in stand-in.
 */
class AppGraph {
    /**
     * Created here, but it only listens once init calls start, which returns the URL the app
     * should call.
     */
    val backend = BackendServer()
    val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed so that test code, count included, can query on the calling
     * thread.
     */
    val database: HKDatabase = Room.inMemoryDatabaseBuilder(context, HKDatabase::class.java).allowMainThreadQueries().build()

    private val auth0Module = Auth0Module()
    /**
     * One authentication client is shared by the credentials manager and AuthManager.
     */
    private val authClient = auth0Module.provideAuthenticationAPIClient(auth0Module.provideAuth0Instance())
    val authManager = AuthManager(
        auth0Module.provideAuth0Instance(),
        auth0Module.provideCredentialsManager(authClient, auth0Module.provideSharedPreferencesStorage(context)),
        authClient,
    )

    val loggerManager = LoggerManager(LogRepository(database))
    val apiTimestampRepository = ApiTimestampRepository(database)
    val apiManager = ApiManager(apiTimestampRepository)
    private val network = NetworkModule()
    /**
     * The base-URL interceptor is given the database, which is where init stores the server's URL.
     * The header interceptor gets authManager, and logging goes through loggerManager.
     */
    val api = network.provideApi(
        network.provideRetrofit(
            network.providesOkHttpClient(
                network.providerBaseUrlInterceptor(database),
                network.providerHeaderInteceptor(authManager),
                LoggingInterceptor(loggerManager),
            ),
            network.provideGson(),
        )
    )
    private val fileRepository = RepositoryModule().provideFileRepository(context, database)

    /**
     * Kotlin runs these initialisers top to bottom before init, so every repository exists before
     * the server starts and before sign-in.
     */
    val settingRepository = SettingRepository(database, api, apiManager, loggerManager)
    val flowTypeRepository = FlowTypeRepository(database, api, apiManager, loggerManager)
    val roleFlowTypeRepository = RoleFlowTypeRepository(database, api, apiManager, loggerManager)
    val operationTypeRepository = OperationTypeRepository(database, api, fileRepository, apiManager, loggerManager)
    val consumableTypeRepository = ConsumableTypeRepository(database, api, apiManager, loggerManager)
    val assetTypeRepository = AssetTypeRepository(database, api, apiManager, loggerManager)
    val assetTypeOperationTypeRepository = AssetTypeOperationTypeRepository(database, api, apiManager, loggerManager)
    val anomalyTypeRepository = AnomalyTypeRepository(database, api, apiManager, loggerManager)
    val consumableRepository = ConsumableRepository(database, api, apiManager, loggerManager)
    /**
     * This is declared before assetRepository, which takes it. A property declared further down
     * would still be null when read at this point.
     */
    val consumableAnomalyRepository = ConsumableAnomalyRepository(
        database, api, apiManager, loggerManager,
        FlowConsumableAnomalyRepository(database, api, apiManager, loggerManager),
        FlowConsumableAnomalySourceRepository(database, api, apiManager, loggerManager),
    )
    val assetRepository = AssetRepository(database, api, apiManager, loggerManager, consumableAnomalyRepository)
    val attachmentRepository = AttachmentRepository(context, database, api, apiManager, loggerManager, fileRepository)
    /**
     * This takes attachmentRepository, declared just above, and builds its own flow anomaly
     * repositories.
     */
    val anomalyRepository = AnomalyRepository(
        database, api, apiManager, loggerManager,
        FlowAnomalySourceRepository(database, api, apiManager, loggerManager),
        attachmentRepository,
        FlowAnomalyRepository(database, api, apiManager, loggerManager),
    )
    val firebaseDataStore = FirebaseDataStore(context)
    val tenantRepository = TenantRepository(database)
    /**
     * This receives the same apiTimestampRepository the ApiManager uses, so both see the same
     * cooldown timestamps.
     */
    val userRepository = UserRepository(
        context, database, tenantRepository, apiTimestampRepository, authManager, api, firebaseDataStore, apiManager, loggerManager,
    )

    init {
        val url = backend.start()
        // The setting is inserted before login. onError rethrows, so a failed sign-in fails the
        // graph's construction and with it the test.
        runBlocking {
            database.settingDao().insert(SettingEntity("local-base-url", false, SettingRepository.Key.BASE_URL.databaseKey, url))
            authManager.login(context, onSuccess = {}, onError = { throw it })
        }
    }

    /** Rows stored in a table of the database. */
    fun count(table: String): Int = database.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    fun close() {
        backend.stop()
        database.close()
    }
}
