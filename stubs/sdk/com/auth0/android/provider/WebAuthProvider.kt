// Stand-in for the sign-in SDK's WebAuthProvider: the registry serves only version 2.10.2 of the
// SDK, which does not fit the app's calls, and the sign-in service (with its browser page) cannot
// be had here. Sign-in succeeds for the profile the tester gives (see AuthenticationAPIClient) and
// issues a new opaque access token; with no readable profile file nobody can sign in and it fails
// as the sign-in page would. Sign-out (the browser session's end) always succeeds.
package com.auth0.android.provider

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import java.util.UUID

object WebAuthProvider {

    @JvmStatic
    fun login(auth0: Auth0) = LoginBuilder(auth0)

    @JvmStatic
    fun logout(auth0: Auth0) = LogoutBuilder()

    class LoginBuilder internal constructor(private val auth0: Auth0) {
        fun withTrustedWebActivity() = this
        fun withAudience(audience: String) = this
        fun withScheme(scheme: String) = this
        fun withScope(scope: String) = this

        suspend fun await(context: Context): Credentials {
            if (!AuthenticationAPIClient.profileFile().canRead()) throw AuthenticationException("Sign-in failed: no profile to sign in with")
            val accessToken = UUID.randomUUID().toString()
            auth0.issuedTokens.add(accessToken)
            return Credentials(accessToken)
        }
    }

    class LogoutBuilder internal constructor() {
        fun withTrustedWebActivity() = this
        fun withScheme(scheme: String) = this

        suspend fun await(context: Context) {}
    }
}
