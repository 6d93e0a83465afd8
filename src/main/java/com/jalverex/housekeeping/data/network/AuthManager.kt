/*
 * Runs the Auth0 browser login and logout, keeps the resulting credentials in the shared
 * CredentialsManager, and reads them back for the access token and the user profile; it also tags
 * or clears the current user in Crashlytics. Each flow saves or clears credentials only after its
 * web step completes, so isLoggedIn and getAccessToken follow the last finished flow. Outcomes go
 * to suspend callbacks, and caught exceptions are printed and passed to onError.
 */
package com.jalverex.housekeeping.data.network

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.UserProfile
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.entities.UserEntity
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import javax.inject.Inject

/**
 * offline_access requests a refresh token alongside the OpenID profile and email claims.
 */
private const val GLOBAL_SCOPES = "offline_access openid profile email"

class AuthManager @Inject constructor(
    private val auth0: Auth0,
    private val manager: CredentialsManager,
    private val authenticationAPIClient: AuthenticationAPIClient,
) {
    suspend fun login(
        context: Context,
        onSuccess: suspend () -> Unit,
        onError: suspend (AuthenticationException) -> Unit
    ) {
        // Only AuthenticationException is caught; any other exception, including coroutine
        // cancellation, propagates and neither callback runs.
        try {
            val credentials = WebAuthProvider
                .login(auth0)
                .withTrustedWebActivity()
                .withAudience(EnvironmentConfiguration.environmentConfiguration.auth0.audience)
                .withScheme(EnvironmentConfiguration.environmentConfiguration.auth0.scheme)
                .withScope(GLOBAL_SCOPES)
                .await(context)

            // Saved before onSuccess so the callback can already use getAccessToken.
            manager.saveCredentials(credentials)
            onSuccess()
        } catch (e: AuthenticationException) {
            e.printStackTrace()
            onError(e)
        }
    }

    suspend fun logout(
        context: Context,
        onSuccess: suspend () -> Unit,
        onError: suspend (AuthenticationException) -> Unit
    ) {
        try {
            WebAuthProvider.logout(auth0)
                .withTrustedWebActivity()
                .withScheme(EnvironmentConfiguration.environmentConfiguration.auth0.scheme)
                .await(context)

            // If the browser logout throws, this line is skipped and the stored credentials
            // remain.
            manager.clearCredentials()
            onSuccess()
        } catch (e: AuthenticationException) {
            e.printStackTrace()
            onError(e)
        }
    }

    suspend fun getUserProfile(
        onSuccess: suspend (UserProfile) -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        try {
            // Any failure reading or renewing the token, or in the userinfo request, reaches
            // onError through the broad catch.
            val accessToken = getAccessToken()
            val response = authenticationAPIClient.userInfo(accessToken).await()

            onSuccess(response)
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }

    fun isLoggedIn(): Boolean {
        return manager.hasValidCredentials()
    }

    /**
     * Not caught here, unlike in getUserProfile; failures propagate to the caller.
     */
    suspend fun getAccessToken(): String {
        return manager.awaitCredentials().accessToken
    }

    fun setCrashlyticsUser(user: UserEntity) {
        Firebase.crashlytics.setUserId(user.id)
        Firebase.crashlytics.setCustomKeys {
            key("user_email", user.email)
            key("user_name", user.name)
            key("user_surname", user.surname)
            key("user_language", user.language)
            key(
                "user_roles",
                user.roles
            )
        }
    }

    /**
     * Overwrites the id and keys set by setCrashlyticsUser so later reports no longer carry the
     * previous user's values.
     */
    fun clearCrashlyticsUser() {
        Firebase.crashlytics.setUserId("")
        Firebase.crashlytics.setCustomKeys {
            key("user_email", "")
            key("user_name", "")
            key("user_surname", "")
            key("user_language", "")
            key("user_roles", "")
        }
    }
}
