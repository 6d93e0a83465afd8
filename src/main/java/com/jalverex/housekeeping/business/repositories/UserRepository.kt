/*
 * Keeps one logged-in user row in the local database, refreshes it in the background from the auth
 * profile, and registers or unregisters this device with the backend. getLoggedUser returns the
 * database flow at once and starts the refresh, which saves the tenant and the user and then
 * stamps the "user" API timestamp, so callers see new data only through the flow. deleteAll clears
 * the timestamp along with the rows. postDevice and deleteDevice both send the device's ANDROID_ID
 * through apiManager.callApi, which receives a request lambda, an empty success lambda and a
 * logging failure lambda.
 */
package com.jalverex.housekeeping.business.repositories

import android.content.Context
import android.provider.Settings

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.UserEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.AuthManager
import com.jalverex.housekeeping.data.network.dto.post.PostDeviceDTO
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO
import com.jalverex.housekeeping.data.network.notification.FirebaseDataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val database: HKDatabase,
    private val tenantRepository: TenantRepository,
    private val apiTimestampRepository: ApiTimestampRepository,
    private val authManager: AuthManager,
    private val api: Api,
    private val firebaseDataStore: FirebaseDataStore,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) {
    /**
     * Resets the "user" cooldown record together with the rows, so the stored timestamp does not
     * outlive the data it refers to.
     */
    suspend fun deleteAll() {
        apiTimestampRepository.resetApiTimestamp("user")
        database.userDao().deleteAll()
    }

    /**
     * Deleting before inserting keeps the table at a single row, which getFirst relies on; saving
     * another user replaces the previous one.
     */
    internal suspend fun save(user: UserEntity) {
        database.userDao().deleteAll()
        database.userDao().insert(user)
    }

    /**
     * Launches on a new IO scope and returns at once, so callers never wait for the result and see
     * it only when the database flow emits.
     */
    private fun fetchLoggedUser() {
        CoroutineScope(Dispatchers.IO).launch {
            val apiName = "user"

            // The value is treated as seconds in the check below.
            var cooldownMinutes = EnvironmentConfiguration.environmentConfiguration.backend.apiCooldownSeconds

            val lastCall = apiTimestampRepository.getApiTimestamp(apiName)
            val currentTime = Date()
            // For example, with a cooldown of 60 seconds and a last call 45000 ms ago, diff is
            // 45000, which is below 60000, so no request is made.
            val diff = currentTime.time - lastCall.time

            if (diff >= cooldownMinutes.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) {
                // The error callback is empty, so a failed fetch leaves the timestamp unchanged
                // and the next getLoggedUser tries again.
                authManager.getUserProfile({ userProfile ->
                    // Create and update tenant entity
                    tenantRepository.save(userProfile.extraInfo)

                    // Create and update user entity
                    val user = UserEntity(
                        userProfile.id ?: "null",
                        userProfile.givenName ?: "Name",
                        userProfile.familyName ?: "Surname",
                        userProfile.email ?: "email",
                        database.userDao().getFirst().first()?.language ?: "it",
                        ((userProfile.extraInfo["role"] as List<String>?) ?: emptyList()).joinToString(
                            ","
                        )
                    )

                    // The language comes from the row already stored, defaulting to "it", so a
                    // chosen language survives a profile refresh; roles are stored comma-joined.
                    save(user)

                    // Stamped with the time taken before the request, not when it finished.
                    apiTimestampRepository.setApiTimestamp(api = "user", date = currentTime)
                }, { error ->
                })
            }
        }
    }

    /**
     * The first emission may be the cached row, before the refresh has written anything.
     */
    fun getLoggedUser(): Flow<UserEntity?> {
        fetchLoggedUser()
        return database.userDao().getFirst()
    }

    /**
     * Going through getLoggedUser also starts a refresh; the !! throws if no user row is stored
     * yet.
     */
    suspend fun changeLanguage(language: String) {
        val user = getLoggedUser().first()!!.copy(
            language = language
        )

        save(user)
    }

    suspend fun postDevice() {
        apiManager.callApi(
            {
                val id =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val token = firebaseDataStore.getFirebaseToken()
                // The !! throws if no user has been saved, for example if postDevice runs before
                // the first profile fetch.
                val userId = database.userDao().getFirst().first()!!.id

                api.postDevice(
                    PostListDTO(
                        entities = listOf(
                            PostDeviceDTO(
                                requestedId = id,
                                token = token,
                                userId = userId
                            )
                        )
                    )
                )
            },
            {

            },
            { exception ->
                val id =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // The ANDROID_ID is read again here so the failure log names the device the
                // request was for.
                loggerManager.logException(
                    exception,
                    "Post device error",
                    listOf(
                        KeyValue("id", id)
                    )
                )
            }
        )
    }

    /**
     * Removes the registration that postDevice created, using the same ANDROID_ID key.
     */
    suspend fun deleteDevice() {
        apiManager.callApi(
            {
                val id =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

                // The device is identified by ANDROID_ID, the same value postDevice sends as
                // requestedId.
                api.deleteDevice(
                    id = id
                )
            },
            {

            },
            { exception ->
                val id =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                loggerManager.logException(
                    exception,
                    "Delete device error",
                    listOf(
                        KeyValue("id", id)
                    )
                )
            }
        )
    }
}
