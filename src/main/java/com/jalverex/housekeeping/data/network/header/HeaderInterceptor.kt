package com.jalverex.housekeeping.data.network.header

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.jalverex.housekeeping.data.network.AuthManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class HeaderInterceptor @Inject constructor(
    private val authManager : AuthManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // intercept is not a suspend function, so this blocks the OkHttp thread until the token is
        // returned. Without stored credentials (e.g. a call still running at logout) the call fails
        // with an IOException, the failure OkHttp hands to the caller; any other exception would be
        // thrown on OkHttp's thread and end the app.
        val accessToken = runBlocking {
            try {
                authManager.getAccessToken()
            } catch (e: CredentialsManagerException) {
                throw IOException(e)
            }
        }
        // addHeader appends, so headers already on the request are kept alongside these.
        val requestBuilder = original.newBuilder()
            .addHeader(HeaderBuilder.KEYS.AUTHORIZATION, "Bearer $accessToken")
            .addHeader(HeaderBuilder.KEYS.CONTENT_TYPE, HeaderBuilder.VALUES.ACCEPT_JSON)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
