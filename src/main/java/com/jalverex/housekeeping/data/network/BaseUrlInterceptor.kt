/*
 * Points each outgoing request at the base URL stored in settings, or at the environment's backend
 * domain when none is stored, keeping the request's path, query, method, headers and body.
 */
package com.jalverex.housekeeping.data.network

import com.jalverex.housekeeping.business.repositories.SettingRepository
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.HKDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(private val database: HKDatabase) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url

        // Blocks the OkHttp thread on the first emission of the setting; toHttpUrl throws on a
        // malformed stored value.
        val newBaseUrl = runBlocking {
            database.settingDao().get(SettingRepository.Key.BASE_URL.databaseKey).first()?.value
                ?: EnvironmentConfiguration.environmentConfiguration.backend.domain
        }.toHttpUrl()

        // Appends the original path without its leading slash, e.g. base path "/api/" plus
        // "/users/1" gives "/api/users/1".
        val newUrl = newBaseUrl.newBuilder()
            .encodedPath(newBaseUrl.encodedPath + originalUrl.encodedPath.removePrefix("/"))
            .encodedQuery(originalUrl.encodedQuery)
            .build()

        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
