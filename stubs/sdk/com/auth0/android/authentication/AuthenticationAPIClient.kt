// Stand-in for the sign-in SDK's AuthenticationAPIClient: the registry serves only version 2.10.2
// of the SDK, whose UserProfile keeps id and extraInfo private, and the sign-in service cannot be
// had here. userInfo answers the profile a tester gives in a JSON file: path from the Java system
// property `auth.profile`, default `stubs/sign-in/profile.json` (relative to the working
// directory). Keys: sub, given_name, family_name, email; every other key but `_` notes goes to
// extraInfo.
package com.auth0.android.authentication

import com.auth0.android.Auth0
import com.auth0.android.result.UserProfile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class AuthenticationAPIClient(private val auth0: Auth0) {

    /** A call made when awaited. */
    class Request<T> internal constructor(private val call: () -> T) {
        suspend fun await(): T = call()
    }

    /**
     * The profile of the user the access token was issued to; fails with
     * [AuthenticationException] for a token this sign-in did not issue or an unreadable profile.
     */
    fun userInfo(accessToken: String): Request<UserProfile> = Request {
        if (accessToken !in auth0.issuedTokens) throw AuthenticationException("Invalid access token")
        val file = profileFile()
        val claims: Map<String, Any> = try {
            Gson().fromJson(file.readText(), object : TypeToken<Map<String, Any>>() {}.type)
        } catch (e: Exception) {
            throw AuthenticationException("Cannot read the profile ${file.path}", e)
        }
        UserProfile(
            id = claims["sub"] as String?,
            givenName = claims["given_name"] as String?,
            familyName = claims["family_name"] as String?,
            email = claims["email"] as String?,
            extraInfo = claims.filterKeys { it !in STANDARD_CLAIMS && !it.startsWith("_") },
        )
    }

    internal companion object {
        private const val PROFILE_PROPERTY = "auth.profile"
        private const val DEFAULT_PROFILE = "stubs/sign-in/profile.json"
        private val STANDARD_CLAIMS = setOf("sub", "given_name", "family_name", "email")

        /** The tester's profile file: the user who signs in. */
        fun profileFile() = File(System.getProperty(PROFILE_PROPERTY) ?: DEFAULT_PROFILE)
    }
}
