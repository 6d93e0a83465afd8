// Stand-in for the sign-in SDK's CredentialsManager (the SDK version the registry serves, 2.10.2,
// does not fit the app's calls, and the sign-in service cannot be had here): saves, gives and
// clears the credentials of the signed-in user in its storage.
package com.auth0.android.authentication.storage

import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.result.Credentials

class CredentialsManager(
    @Suppress("unused") private val authenticationClient: AuthenticationAPIClient,
    private val storage: SharedPreferencesStorage,
) {

    fun saveCredentials(credentials: Credentials) {
        storage.store(ACCESS_TOKEN, credentials.accessToken)
    }

    fun clearCredentials() {
        storage.remove(ACCESS_TOKEN)
    }

    fun hasValidCredentials(): Boolean = storage.retrieve(ACCESS_TOKEN) != null

    /** The stored credentials; fails with [CredentialsManagerException] when none are stored. */
    suspend fun awaitCredentials(): Credentials =
        Credentials(storage.retrieve(ACCESS_TOKEN) ?: throw CredentialsManagerException("No credentials were saved"))

    private companion object {
        const val ACCESS_TOKEN = "access_token"
    }
}
